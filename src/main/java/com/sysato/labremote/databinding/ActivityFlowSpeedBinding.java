/*
 * Binds the activity_flow_speed layout, pairing its MyEditText, ImageView and tip TextView with
 * the shared title view. inflate inflates the layout and defers to bind, which resolves four ids
 * in order and wraps the title view in a LayoutCommonTitleBinding. bind then returns the binding,
 * or throws a NullPointerException naming the first id not found.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.view.MyEditText;

public final class ActivityFlowSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText, so the view under et_speed must be a MyEditText or a subclass; a plain
   * EditText there would fail the cast in bind.
   */
  @NonNull
  public final MyEditText etSpeed;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvTip;

  private ActivityFlowSpeedBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSpeed,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etSpeed = etSpeed;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flow_speed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_speed;
      MyEditText etSpeed = rootView.findViewById(id);
      if (etSpeed == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // LayoutCommonTitleBinding.bind runs before tv_tip is checked, so the title is already bound
      // when the call later fails on a missing tv_tip.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; its type is not checked until this cast.
      return new ActivityFlowSpeedBinding((LinearLayout) rootView, etSpeed, ivClear,
          binding_rlTitle, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
