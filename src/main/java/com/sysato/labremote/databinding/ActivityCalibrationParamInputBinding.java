/*
 * Wraps the activity_calibration_param_input layout: a custom number field, a clear icon and the
 * shared title binding. inflate creates the tree and passes it to bind, which resolves the three
 * ids in order. bind returns a binding only when all three are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.view.MyEditText;

public final class ActivityCalibrationParamInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyEditText, so bind throws ClassCastException if the view with id et_number is a
   * plain EditText.
   */
  @NonNull
  public final MyEditText etNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityCalibrationParamInputBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etNumber, @NonNull ImageView ivClear,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationParamInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationParamInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true, the addView
    // call below attaches the view once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_calibration_param_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationParamInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_number;
      MyEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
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
      // The title view is found in this tree and then wrapped by its own binding; this lookup is
      // last, so both fields above are already resolved.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityCalibrationParamInputBinding((LinearLayout) rootView, etNumber, ivClear,
          binding_rlTitle);
    }
    // For example, if iv_clear is absent, the message ends with id/iv_clear, and rl_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
