/*
 * Inflates the fragment_a_c layout, whose root is a FrameLayout, and exposes its ImageView acImg
 * and Button acOn as final fields. inflate passes the inflated view to bind, which needs both
 * children. If one cannot be found, bind throws a NullPointerException naming the first missing
 * one.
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

public final class FragmentACBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView acImg;

  @NonNull
  public final Button acOn;

  private FragmentACBinding(@NonNull FrameLayout rootView, @NonNull ImageView acImg,
      @NonNull Button acOn) {
    this.rootView = rootView;
    this.acImg = acImg;
    this.acOn = acOn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is this layout's root, which
    // bind casts to FrameLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentACBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // ac_img is looked up before ac_on, so with both missing the message names ac_img.
    missingId: {
      id = R.id.ac_img;
      ImageView acImg = ViewBindings.findChildViewById(rootView, id);
      if (acImg == null) {
        break missingId;
      }

      id = R.id.ac_on;
      Button acOn = ViewBindings.findChildViewById(rootView, id);
      if (acOn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentACBinding((FrameLayout) rootView, acImg, acOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
