/*
 * Inflates the activity_home layout and binds its two Buttons and one TextView to final fields, so
 * callers reach them without repeated lookups. Both inflate overloads lead to bind, which looks
 * each view up by ID in a fixed order and calls the private constructor only when all three are
 * found. A binding therefore exists only with every field non-null.
 */
package com.zalmelia.iotconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmelia.iotconnect.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMaster;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final TextView textView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMaster,
      @NonNull Button btnSetup, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnMaster = btnMaster;
    this.btnSetup = btnSetup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the parent only supplies layout parameters. The next line
    // attaches on request, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // The ID is set before each lookup so that a break reports the view that failed. If btn_master
    // is found but btn_setup is not, id holds R.id.btn_setup when control leaves the block.
    missingId: {
      id = R.id.btn_master;
      Button btnMaster = ViewBindings.findChildViewById(rootView, id);
      if (btnMaster == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      Button btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnMaster, btnSetup, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
