/*
 * Wraps the activity_calibration_fast layout and holds typed references to its four required
 * children, one of which is the nested common-title binding. Both inflate overloads pass the new
 * tree to bind. bind looks up each id in a fixed order and builds an instance only when every view
 * is present. Otherwise it throws, naming the first id it could not find.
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

public final class ActivityCalibrationFastBinding implements ViewBinding {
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

  private ActivityCalibrationFastBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etValue, @NonNull ImageView ivClear,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvTip) {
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
  public static ActivityCalibrationFastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_* XML attributes into layout
    // params, so prefer the three-argument overload when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be built; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calibration_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationFastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_value;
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
      // The title view is found in this tree and then handed to the nested binding, so anything
      // that binding throws surfaces here before tv_tip is checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityCalibrationFastBinding((LinearLayout) rootView, etValue, ivClear,
          binding_rlTitle, tvTip);
    }
    // id still holds the lookup that failed; for example, if only tv_tip is absent, the message
    // ends with id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
