/*
 * Holds typed references to the activity_maximum_rev layout: a MyEditText value field, a clear
 * icon, a nested title bar binding and a tip TextView. inflate produces the layout root and passes
 * it to bind, which resolves et_value, iv_clear, rl_title and tv_tip in order, throwing with the
 * first missing id's resource name so no field is ever left null.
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

public final class ActivityMaximumRevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etValue;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvTip;

  private ActivityMaximumRevBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etValue,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etValue = etValue;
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
  public static ActivityMaximumRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is left to place getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaximumRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the result as the layout root; passing true to inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_maximum_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaximumRevBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_value;
      // A view under et_value of another class fails the implicit cast with ClassCastException
      // instead of yielding null.
      MyEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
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
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityMaximumRevBinding((LinearLayout) rootView, etValue, ivClear,
          binding_rlTitle, tvTip);
    }
    // Example: with et_value and iv_clear found but rl_title absent, id is rl_title; tv_tip is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
