/*
 * Wraps the activity_calibration_function layout, exposing three buttons, the ll_direction row,
 * the shared title binding and eight text views as final public fields. inflate builds the view
 * tree and passes it to bind, which resolves all thirteen ids in the order written and returns an
 * instance only when none is missing. The fields refer to the views inside the tree returned by
 * getRoot, so changing one changes what that tree shows. After construction nothing is reassigned.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityCalibrationFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalibrate;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnInput;

  /**
   * Typed as LinearLayout, so the lookup in bind throws ClassCastException if the view with id
   * ll_direction is some other class; the same holds for every typed local there.
   */
  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvApplyToPumps;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPumpType;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvRealVolume;

  @NonNull
  public final TextView tvRotationRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTubeType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCalibrationFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalibrate, @NonNull Button btnEmpty, @NonNull Button btnInput,
      @NonNull LinearLayout llDirection, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvApplyToPumps, @NonNull TextView tvDirection, @NonNull TextView tvPumpType,
      @NonNull TextView tvRateTip, @NonNull TextView tvRealVolume, @NonNull TextView tvRotationRate,
      @NonNull TextView tvTime, @NonNull TextView tvTubeType) {
    this.rootView = rootView;
    this.btnCalibrate = btnCalibrate;
    this.btnEmpty = btnEmpty;
    this.btnInput = btnInput;
    this.llDirection = llDirection;
    this.rlTitle = rlTitle;
    this.tvApplyToPumps = tvApplyToPumps;
    this.tvDirection = tvDirection;
    this.tvPumpType = tvPumpType;
    this.tvRateTip = tvRateTip;
    this.tvRealVolume = tvRealVolume;
    this.tvRotationRate = tvRotationRate;
    this.tvTime = tvTime;
    this.tvTubeType = tvTubeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, with the narrower LinearLayout type in place of the
    // interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root's layout_*
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the view is added exactly once,
    // by the addView call below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_calibrate;
      Button btnCalibrate = rootView.findViewById(id);
      if (btnCalibrate == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      Button btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_input;
      Button btnInput = rootView.findViewById(id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as rl_title is found, before the remaining text views
      // are checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_apply_to_pumps;
      TextView tvApplyToPumps = rootView.findViewById(id);
      if (tvApplyToPumps == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_pump_type;
      TextView tvPumpType = rootView.findViewById(id);
      if (tvPumpType == null) {
        break missingId;
      }

      id = R.id.tv_rate_tip;
      TextView tvRateTip = rootView.findViewById(id);
      if (tvRateTip == null) {
        break missingId;
      }

      id = R.id.tv_real_volume;
      TextView tvRealVolume = rootView.findViewById(id);
      if (tvRealVolume == null) {
        break missingId;
      }

      id = R.id.tv_rotation_rate;
      TextView tvRotationRate = rootView.findViewById(id);
      if (tvRotationRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tube_type;
      TextView tvTubeType = rootView.findViewById(id);
      if (tvTubeType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new ActivityCalibrationFunctionBinding((LinearLayout) rootView, btnCalibrate, btnEmpty,
          btnInput, llDirection, binding_rlTitle, tvApplyToPumps, tvDirection, tvPumpType, tvRateTip,
          tvRealVolume, tvRotationRate, tvTime, tvTubeType);
    }
    // Only the first gap is reported: if btn_empty and tv_time are both absent, btn_empty is
    // checked first, so the message names btn_empty alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
