/*
 * Inflates the activity_signup layout and binds its signup Button, the two EditText fields for
 * password and username, and an ImageView to final fields. Callers get an instance from either
 * inflate overload or from bind on an existing view, and every route ends in bind. bind resolves
 * the four views in a fixed order and calls the private constructor only when none is missing.
 * getRoot returns the ConstraintLayout root that holds them.
 */
package com.zalmelia.iotconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmelia.iotconnect.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSignup;

  @NonNull
  public final EditText editTextPasswordSignup;

  @NonNull
  public final EditText editTextUsernameSignup;

  @NonNull
  public final ImageView imageView;

  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSignup, @NonNull EditText editTextPasswordSignup,
      @NonNull EditText editTextUsernameSignup, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonSignup = buttonSignup;
    this.editTextPasswordSignup = editTextPasswordSignup;
    this.editTextUsernameSignup = editTextUsernameSignup;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. addView then attaches it if asked.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Lookups run buttonSignup, editTextPasswordSignup, editTextUsernameSignup, then imageView.
    // With both text fields missing, only R.id.editTextPasswordSignup is reported, since the first
    // break ends the checks.
    missingId: {
      id = R.id.buttonSignup;
      Button buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.id.editTextPasswordSignup;
      EditText editTextPasswordSignup = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordSignup == null) {
        break missingId;
      }

      id = R.id.editTextUsernameSignup;
      EditText editTextUsernameSignup = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsernameSignup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivitySignupBinding((ConstraintLayout) rootView, buttonSignup,
          editTextPasswordSignup, editTextUsernameSignup, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
