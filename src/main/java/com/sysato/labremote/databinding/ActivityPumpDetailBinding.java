/*
 * Gives direct references to the views in the activity_pump_detail layout, so callers don't have
 * to look them up themselves. The inflate methods create the layout and end in bind. A root that
 * was inflated elsewhere can go straight to bind. bind finds each required view by id in a fixed
 * order and throws at the first one missing, so an instance exists only when all of them were
 * found. The root must be a LinearLayout, and the title area is held as its own
 * LayoutCommonTitleBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * Each view field is public and final and is set once in the private constructor, so an instance
 * keeps pointing at the views under the one root it was bound to.
 */
public final class ActivityPumpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRunMode;

  @NonNull
  public final LinearLayout llModeCycle2;

  @NonNull
  public final LinearLayout llModeCycleFunction;

  @NonNull
  public final LinearLayout llModeManual;

  @NonNull
  public final LinearLayout llRunningUnit;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding built from the rl_title view rather than the view itself; the title's views
   * are reached through that binding.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvApplyToOthers;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunVolume;

  @NonNull
  public final TextView tvRunningUnit;

  @NonNull
  public final TextView tvRunningVolume;

  @NonNull
  public final TextView tvSingleTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetCount;

  @NonNull
  public final TextView tvUnitTip;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityPumpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivRunMode, @NonNull LinearLayout llModeCycle2,
      @NonNull LinearLayout llModeCycleFunction, @NonNull LinearLayout llModeManual,
      @NonNull LinearLayout llRunningUnit, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvApplyToOthers,
      @NonNull TextView tvCumulative, @NonNull TextView tvGeneral, @NonNull TextView tvInterval,
      @NonNull TextView tvMode, @NonNull TextView tvRunTime, @NonNull TextView tvRunVolume,
      @NonNull TextView tvRunningUnit, @NonNull TextView tvRunningVolume,
      @NonNull TextView tvSingleTime, @NonNull TextView tvTarget, @NonNull TextView tvTargetCount,
      @NonNull TextView tvUnitTip) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivRunMode = ivRunMode;
    this.llModeCycle2 = llModeCycle2;
    this.llModeCycleFunction = llModeCycleFunction;
    this.llModeManual = llModeManual;
    this.llRunningUnit = llRunningUnit;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvApplyToOthers = tvApplyToOthers;
    this.tvCumulative = tvCumulative;
    this.tvGeneral = tvGeneral;
    this.tvInterval = tvInterval;
    this.tvMode = tvMode;
    this.tvRunTime = tvRunTime;
    this.tvRunVolume = tvRunVolume;
    this.tvRunningUnit = tvRunningUnit;
    this.tvRunningVolume = tvRunningVolume;
    this.tvSingleTime = tvSingleTime;
    this.tvTarget = tvTarget;
    this.tvTargetCount = tvTargetCount;
    this.tvUnitTip = tvUnitTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout attributes have no parent to resolve against
    // and are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent then only
    // supplies layout params, and the returned view is the layout root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pump_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below; reaching the
    // return means every view was found. Only the first missing id in this order is reported. For
    // example, if iv_clear is found but iv_run_mode is absent, id holds R.id.iv_run_mode at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_run_mode;
      ImageView ivRunMode = rootView.findViewById(id);
      if (ivRunMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_cycle_2;
      LinearLayout llModeCycle2 = rootView.findViewById(id);
      if (llModeCycle2 == null) {
        break missingId;
      }

      id = R.id.ll_mode_cycle_function;
      LinearLayout llModeCycleFunction = rootView.findViewById(id);
      if (llModeCycleFunction == null) {
        break missingId;
      }

      id = R.id.ll_mode_manual;
      LinearLayout llModeManual = rootView.findViewById(id);
      if (llModeManual == null) {
        break missingId;
      }

      id = R.id.ll_running_unit;
      LinearLayout llRunningUnit = rootView.findViewById(id);
      if (llRunningUnit == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because it is passed to LayoutCommonTitleBinding.bind, which
      // builds the nested binding stored in rlTitle.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_apply_to_others;
      TextView tvApplyToOthers = rootView.findViewById(id);
      if (tvApplyToOthers == null) {
        break missingId;
      }

      id = R.id.tv_cumulative;
      TextView tvCumulative = rootView.findViewById(id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = rootView.findViewById(id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = rootView.findViewById(id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_volume;
      TextView tvRunVolume = rootView.findViewById(id);
      if (tvRunVolume == null) {
        break missingId;
      }

      id = R.id.tv_running_unit;
      TextView tvRunningUnit = rootView.findViewById(id);
      if (tvRunningUnit == null) {
        break missingId;
      }

      id = R.id.tv_running_volume;
      TextView tvRunningVolume = rootView.findViewById(id);
      if (tvRunningVolume == null) {
        break missingId;
      }

      id = R.id.tv_single_time;
      TextView tvSingleTime = rootView.findViewById(id);
      if (tvSingleTime == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_count;
      TextView tvTargetCount = rootView.findViewById(id);
      if (tvTargetCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_tip;
      TextView tvUnitTip = rootView.findViewById(id);
      if (tvUnitTip == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type fails here with a
      // ClassCastException, even after every lookup succeeded.
      return new ActivityPumpDetailBinding((LinearLayout) rootView, ivClear, ivRunMode,
          llModeCycle2, llModeCycleFunction, llModeManual, llRunningUnit, refreshLayout,
          binding_rlTitle, tvApplyToOthers, tvCumulative, tvGeneral, tvInterval, tvMode, tvRunTime,
          tvRunVolume, tvRunningUnit, tvRunningVolume, tvSingleTime, tvTarget, tvTargetCount,
          tvUnitTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
