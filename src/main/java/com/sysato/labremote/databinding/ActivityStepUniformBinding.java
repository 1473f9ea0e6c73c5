/*
 * Binds the activity_step_uniform layout to typed fields. inflate builds the tree, and bind
 * resolves fifteen children beneath a LinearLayout root. These are five rows, the included title
 * layout and nine text views. The holder is built only after every one is found. The title entry
 * is wrapped through LayoutCommonTitleBinding.bind and exposed as a nested binding. The fields are
 * public and final, fixed at construction, while the root is private and exposed through getRoot.
 * Any absent id aborts binding with a NullPointerException naming the first lookup, in the order
 * below, that returned null.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityStepUniformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container row for the apply-to-pumps entry. The text itself is held separately in
   * tvApplyPumps.
   */
  @NonNull
  public final LinearLayout llApplyToPumps;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llFlowRate;

  @NonNull
  public final LinearLayout llRunningTime;

  @NonNull
  public final LinearLayout llRunningVolume;

  /**
   * Nested binding for the included title layout; its views are accessed through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvApplyPumps;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFlowRate;

  /**
   * Bound independently of tvFlowRate, so the unit text and the rate text can be set separately.
   */
  @NonNull
  public final TextView tvFlowUnit;

  /**
   * tvMl and tvUl are separate views in the layout and are bound as such. This class does not
   * decide which is shown.
   */
  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvRunningVolume;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUl;

  /**
   * Private, with sixteen arguments that must match the field order. bind is the only caller and
   * passes them positionally.
   */
  private ActivityStepUniformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyToPumps, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llFlowRate, @NonNull LinearLayout llRunningTime,
      @NonNull LinearLayout llRunningVolume, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvApplyPumps, @NonNull TextView tvDirection, @NonNull TextView tvFlowRate,
      @NonNull TextView tvFlowUnit, @NonNull TextView tvMl, @NonNull TextView tvRunningTime,
      @NonNull TextView tvRunningVolume, @NonNull TextView tvTime, @NonNull TextView tvUl) {
    this.rootView = rootView;
    this.llApplyToPumps = llApplyToPumps;
    this.llDirection = llDirection;
    this.llFlowRate = llFlowRate;
    this.llRunningTime = llRunningTime;
    this.llRunningVolume = llRunningVolume;
    this.rlTitle = rlTitle;
    this.tvApplyPumps = tvApplyPumps;
    this.tvDirection = tvDirection;
    this.tvFlowRate = tvFlowRate;
    this.tvFlowUnit = tvFlowUnit;
    this.tvMl = tvMl;
    this.tvRunningTime = tvRunningTime;
    this.tvRunningVolume = tvRunningVolume;
    this.tvTime = tvTime;
    this.tvUl = tvUl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepUniformBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepUniformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.activity_step_uniform, parent, false);
    // parent must be non-null on this path, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepUniformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The row lookups come first, then the title, then the text views. That order decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.ll_apply_to_pumps;
      LinearLayout llApplyToPumps = rootView.findViewById(id);
      if (llApplyToPumps == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_flow_rate;
      LinearLayout llFlowRate = rootView.findViewById(id);
      if (llFlowRate == null) {
        break missingId;
      }

      id = R.id.ll_running_time;
      LinearLayout llRunningTime = rootView.findViewById(id);
      if (llRunningTime == null) {
        break missingId;
      }

      id = R.id.ll_running_volume;
      LinearLayout llRunningVolume = rootView.findViewById(id);
      if (llRunningVolume == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Fetched as a plain View because it is the root of an included layout, not one of the
      // widget types used above.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs before the nine text lookups, so an exception from the nested bind prevents those
      // lookups from running.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_apply_pumps;
      TextView tvApplyPumps = rootView.findViewById(id);
      if (tvApplyPumps == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_flow_rate;
      TextView tvFlowRate = rootView.findViewById(id);
      if (tvFlowRate == null) {
        break missingId;
      }

      id = R.id.tv_flow_unit;
      TextView tvFlowUnit = rootView.findViewById(id);
      if (tvFlowUnit == null) {
        break missingId;
      }

      // tv_ml and tv_ul are looked up as two distinct ids, and each must exist for binding to
      // succeed.
      id = R.id.tv_ml;
      TextView tvMl = rootView.findViewById(id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      TextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_running_volume;
      TextView tvRunningVolume = rootView.findViewById(id);
      if (tvRunningVolume == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ul;
      TextView tvUl = rootView.findViewById(id);
      if (tvUl == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups passed. The cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityStepUniformBinding((LinearLayout) rootView, llApplyToPumps, llDirection,
          llFlowRate, llRunningTime, llRunningVolume, binding_rlTitle, tvApplyPumps, tvDirection,
          tvFlowRate, tvFlowUnit, tvMl, tvRunningTime, tvRunningVolume, tvTime, tvUl);
    }
    // id holds the last value assigned before the break. For example, if all rows and the title
    // are found but tv_direction is not, the exception names tv_direction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
