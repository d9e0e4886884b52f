/*
 * Inflates the fragment_fans layout and exposes two Buttons, btnFanOne and btnFanTwo, and the
 * ImageView imageFanStatus as final fields over a FrameLayout root. inflate always defers
 * attachment and then calls bind, which looks the three views up in declaration order. It
 * constructs the binding only if each view is present, and the first absent one is named in a
 * NullPointerException.
 */
package com.zalmelia.iotconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmelia.iotconnect.R;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFanOne;

  @NonNull
  public final Button btnFanTwo;

  @NonNull
  public final ImageView imageFanStatus;

  private FragmentFansBinding(@NonNull FrameLayout rootView, @NonNull Button btnFanOne,
      @NonNull Button btnFanTwo, @NonNull ImageView imageFanStatus) {
    this.rootView = rootView;
    this.btnFanOne = btnFanOne;
    this.btnFanTwo = btnFanTwo;
    this.imageFanStatus = imageFanStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the fragment layout's own root. When attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // If btnFanOne and btnFanTwo resolve but imageFanStatus does not, id is R.id.imageFanStatus at
    // the break and that name is reported.
    missingId: {
      id = R.id.btnFanOne;
      Button btnFanOne = ViewBindings.findChildViewById(rootView, id);
      if (btnFanOne == null) {
        break missingId;
      }

      id = R.id.btnFanTwo;
      Button btnFanTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnFanTwo == null) {
        break missingId;
      }

      id = R.id.imageFanStatus;
      ImageView imageFanStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageFanStatus == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentFansBinding((FrameLayout) rootView, btnFanOne, btnFanTwo, imageFanStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
