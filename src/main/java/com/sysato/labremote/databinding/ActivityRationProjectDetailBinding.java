/*
 * Holds typed references to the views of the activity_ration_project_detail layout so callers can
 * reach them without their own lookups. A caller either calls inflate, which builds the tree from
 * that layout and passes it to bind, or calls bind on a tree it already has. bind looks up
 * twenty-two views by id in a fixed order and wraps the title view in a LayoutCommonTitleBinding.
 * The first id it cannot find ends the lookup and is named in a NullPointerException. Once built,
 * an instance only hands out these references and the root.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is set once
 * to a view that bind has already found.
 */
public final class ActivityRationProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llFlowRate;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llRunningTime;

  @NonNull
  public final LinearLayout llRunningVolume;

  @NonNull
  public final LinearLayout llTargetTimes;

  /**
   * Holds a nested binding rather than a view: LayoutCommonTitleBinding.bind is applied to the
   * view found under rl_title.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvCumulativeTop;

  @NonNull
  public final TextView tvCumulativeTopTip;

  @NonNull
  public final TextView tvCycleTimes;

  @NonNull
  public final TextView tvFlowRate;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvRunningVolume;

  @NonNull
  public final TextView tvRunningVolumeTop;

  @NonNull
  public final TextView tvRunningVolumeTopTip;

  @NonNull
  public final TextView tvTargetTimes;

  @NonNull
  public final TextView tvUnit;

  private ActivityRationProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivMenu, @NonNull LinearLayout llFlowRate,
      @NonNull LinearLayout llInterval, @NonNull LinearLayout llRunningTime,
      @NonNull LinearLayout llRunningVolume, @NonNull LinearLayout llTargetTimes,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvChangeMode,
      @NonNull TextView tvCumulativeTop, @NonNull TextView tvCumulativeTopTip,
      @NonNull TextView tvCycleTimes, @NonNull TextView tvFlowRate, @NonNull TextView tvGeneral,
      @NonNull TextView tvInterval, @NonNull TextView tvRemaining, @NonNull TextView tvRunningTime,
      @NonNull TextView tvRunningVolume, @NonNull TextView tvRunningVolumeTop,
      @NonNull TextView tvRunningVolumeTopTip, @NonNull TextView tvTargetTimes,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivMenu = ivMenu;
    this.llFlowRate = llFlowRate;
    this.llInterval = llInterval;
    this.llRunningTime = llRunningTime;
    this.llRunningVolume = llRunningVolume;
    this.llTargetTimes = llTargetTimes;
    this.rlTitle = rlTitle;
    this.tvChangeMode = tvChangeMode;
    this.tvCumulativeTop = tvCumulativeTop;
    this.tvCumulativeTopTip = tvCumulativeTopTip;
    this.tvCycleTimes = tvCycleTimes;
    this.tvFlowRate = tvFlowRate;
    this.tvGeneral = tvGeneral;
    this.tvInterval = tvInterval;
    this.tvRemaining = tvRemaining;
    this.tvRunningTime = tvRunningTime;
    this.tvRunningVolume = tvRunningVolume;
    this.tvRunningVolumeTop = tvRunningVolumeTop;
    this.tvRunningVolumeTopTip = tvRunningVolumeTopTip;
    this.tvTargetTimes = tvTargetTimes;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type, because bind
   * casts the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityRationProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityRationProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would make it return
    // parent instead of the layout root, and bind needs the layout root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.activity_ration_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each view may sit at any depth; the
   * root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityRationProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching and breaks out on null, so the lookups stop at the
    // first missing view. If tv_change_mode is absent, the eight lookups before it succeed, the
    // break leaves id equal to the tv_change_mode id, and the thirteen lookups after it never run.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_flow_rate;
      LinearLayout llFlowRate = rootView.findViewById(id);
      if (llFlowRate == null) {
        break missingId;
      }

      id = R.id.ll_interval;
      LinearLayout llInterval = rootView.findViewById(id);
      if (llInterval == null) {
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

      id = R.id.ll_target_times;
      LinearLayout llTargetTimes = rootView.findViewById(id);
      if (llTargetTimes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The title is fetched as a plain View and checked only for presence here; any further
      // checks on its children happen inside LayoutCommonTitleBinding.bind, before the remaining
      // lookups.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_change_mode;
      TextView tvChangeMode = rootView.findViewById(id);
      if (tvChangeMode == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_top;
      TextView tvCumulativeTop = rootView.findViewById(id);
      if (tvCumulativeTop == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_top_tip;
      TextView tvCumulativeTopTip = rootView.findViewById(id);
      if (tvCumulativeTopTip == null) {
        break missingId;
      }

      id = R.id.tv_cycle_times;
      TextView tvCycleTimes = rootView.findViewById(id);
      if (tvCycleTimes == null) {
        break missingId;
      }

      id = R.id.tv_flow_rate;
      TextView tvFlowRate = rootView.findViewById(id);
      if (tvFlowRate == null) {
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

      id = R.id.tv_remaining;
      TextView tvRemaining = rootView.findViewById(id);
      if (tvRemaining == null) {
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

      id = R.id.tv_running_volume_top;
      TextView tvRunningVolumeTop = rootView.findViewById(id);
      if (tvRunningVolumeTop == null) {
        break missingId;
      }

      id = R.id.tv_running_volume_top_tip;
      TextView tvRunningVolumeTopTip = rootView.findViewById(id);
      if (tvRunningVolumeTopTip == null) {
        break missingId;
      }

      id = R.id.tv_target_times;
      TextView tvTargetTimes = rootView.findViewById(id);
      if (tvTargetTimes == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; a root of any other class fails
      // this cast with ClassCastException.
      return new ActivityRationProjectDetailBinding((LinearLayout) rootView, ivClear, ivMenu,
          llFlowRate, llInterval, llRunningTime, llRunningVolume, llTargetTimes, binding_rlTitle,
          tvChangeMode, tvCumulativeTop, tvCumulativeTopTip, tvCycleTimes, tvFlowRate, tvGeneral,
          tvInterval, tvRemaining, tvRunningTime, tvRunningVolume, tvRunningVolumeTop,
          tvRunningVolumeTopTip, tvTargetTimes, tvUnit);
    }
    // Converts the failing id to its full resource name for the message, for instance one ending
    // in id/tv_change_mode. The local variable may reuse the label's name because Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
