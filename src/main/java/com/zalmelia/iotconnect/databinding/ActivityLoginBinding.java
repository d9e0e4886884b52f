/*
 * Inflates the activity_login layout and binds its two buttons, Login and Signup, and its two text
 * fields, ipPassword and ipUsername, to final fields. inflate always goes through bind, which
 * finds the four views in that order and builds the binding only when all are present. So every
 * public field is non-null once an instance exists, and a missing view ends in a
 * NullPointerException carrying its resource name.
 */
package com.zalmelia.iotconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmelia.iotconnect.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Login;

  @NonNull
  public final Button Signup;

  @NonNull
  public final EditText ipPassword;

  @NonNull
  public final EditText ipUsername;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button Login,
      @NonNull Button Signup, @NonNull EditText ipPassword, @NonNull EditText ipUsername) {
    this.rootView = rootView;
    this.Login = Login;
    this.Signup = Signup;
    this.ipPassword = ipPassword;
    this.ipUsername = ipUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while parent still shapes the layout
    // parameters. addView below attaches only on request, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Each lookup sets id first. If Login and Signup are found but ip_password is not, the break
    // leaves id equal to R.id.ip_password, 2131230973, and that is the name reported.
    missingId: {
      id = R.id.Login;
      Button Login = ViewBindings.findChildViewById(rootView, id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.Signup;
      Button Signup = ViewBindings.findChildViewById(rootView, id);
      if (Signup == null) {
        break missingId;
      }

      id = R.id.ip_password;
      EditText ipPassword = ViewBindings.findChildViewById(rootView, id);
      if (ipPassword == null) {
        break missingId;
      }

      id = R.id.ip_username;
      EditText ipUsername = ViewBindings.findChildViewById(rootView, id);
      if (ipUsername == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, Login, Signup, ipPassword,
          ipUsername);
    }
    // getResourceName turns the numeric ID into its full name for the message, e.g.
    // "com.zalmelia.iotconnect:id/ip_username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
