/*
 * Inflates the fragment_bulbs layout and binds its ImageView bulbImg and Button bulnBtn, under a
 * FrameLayout root, to final fields. Both inflate overloads lead to bind, which reaches the
 * private constructor only when both views exist. So neither field is ever null in a built
 * instance.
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

public final class FragmentBulbsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bulbImg;

  @NonNull
  public final Button bulnBtn;

  private FragmentBulbsBinding(@NonNull FrameLayout rootView, @NonNull ImageView bulbImg,
      @NonNull Button bulnBtn) {
    this.rootView = rootView;
    this.bulbImg = bulbImg;
    this.bulnBtn = bulnBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulbsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bulbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulbsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // bulb_img, 2131230831, is checked before buln_btn, 2131230832. If only buln_btn is missing,
    // id holds 2131230832 at the break, and getResourceName turns that into the reported name.
    missingId: {
      id = R.id.bulb_img;
      ImageView bulbImg = ViewBindings.findChildViewById(rootView, id);
      if (bulbImg == null) {
        break missingId;
      }

      id = R.id.buln_btn;
      Button bulnBtn = ViewBindings.findChildViewById(rootView, id);
      if (bulnBtn == null) {
        break missingId;
      }

      return new FragmentBulbsBinding((FrameLayout) rootView, bulbImg, bulnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
