/*
 * Inflates the activity_master_switch layout and exposes one Button, one EditText and one TextView
 * from it as final fields. The inflate overloads delegate to bind, which resolves check_btn,
 * pin_ip and pin_tv in that order. It builds the binding through the private constructor only
 * after all three are found.
 */
package com.zalmelia.iotconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmelia.iotconnect.R;

public final class ActivityMasterSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final EditText pinIp;

  @NonNull
  public final TextView pinTv;

  private ActivityMasterSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkBtn, @NonNull EditText pinIp, @NonNull TextView pinTv) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.pinIp = pinIp;
    this.pinTv = pinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested, so the parent can contribute
    // layout parameters before addView. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // A labelled block stands in for nested ifs: the first null lookup jumps past the return to
    // the error path and skips the remaining checks. So when pin_ip is missing, pin_tv is never
    // looked up.
    missingId: {
      id = R.id.check_btn;
      Button checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.pin_ip;
      EditText pinIp = ViewBindings.findChildViewById(rootView, id);
      if (pinIp == null) {
        break missingId;
      }

      id = R.id.pin_tv;
      TextView pinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMasterSwitchBinding((ConstraintLayout) rootView, checkBtn, pinIp, pinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
