/*
 * Wraps the activity_calibration_function_np12 layout. It has the same three buttons, title
 * binding and rate, volume, rotation-rate and time texts as the function screen, but no direction,
 * pump-type, tube-type or apply-to-pumps views. inflate hands the new tree to bind, which checks
 * the eight ids in a fixed order and throws, naming the first absent one, before any instance
 * exists. A returned binding therefore has all fields non-null.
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

public final class ActivityCalibrationFunctionNp12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalibrate;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnInput;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvRealVolume;

  @NonNull
  public final TextView tvRotationRate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it reaches this line only after all eight lookups
   * succeed.
   */
  private ActivityCalibrationFunctionNp12Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalibrate, @NonNull Button btnEmpty, @NonNull Button btnInput,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvRateTip,
      @NonNull TextView tvRealVolume, @NonNull TextView tvRotationRate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCalibrate = btnCalibrate;
    this.btnEmpty = btnEmpty;
    this.btnInput = btnInput;
    this.rlTitle = rlTitle;
    this.tvRateTip = tvRateTip;
    this.tvRealVolume = tvRealVolume;
    this.tvRotationRate = tvRotationRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationFunctionNp12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not turned into layout
    // params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationFunctionNp12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call so that it can
    // be made conditional, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_calibration_function_np12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationFunctionNp12Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order below, and the first null leaves the block, so later ids are never
    // checked.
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

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // rl_title must be present before its nested binding is created; errors from that nested
      // bind propagate out of this method.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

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

      // The root cast to LinearLayout throws ClassCastException if the layout's top element has
      // another type.
      return new ActivityCalibrationFunctionNp12Binding((LinearLayout) rootView, btnCalibrate,
          btnEmpty, btnInput, binding_rlTitle, tvRateTip, tvRealVolume, tvRotationRate, tvTime);
    }
    // For instance, if tv_rate_tip and tv_time are both missing, the message names only
    // tv_rate_tip, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
