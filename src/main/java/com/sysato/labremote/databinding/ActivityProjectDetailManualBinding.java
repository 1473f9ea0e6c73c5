/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each view through a field instead of searching for it. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required id in a fixed order
 * and builds the holder only when all of them are present; otherwise it throws, naming the first
 * id it could not find. The fields are final, so one instance stays tied to the single view tree
 * it was bound from.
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

public final class ActivityProjectDetailManualBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed as LinearLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRunUnit;

  @NonNull
  public final LinearLayout llFlowRate;

  @NonNull
  public final LinearLayout llGeneral;

  /**
   * This field holds a nested LayoutCommonTitleBinding built from the rl_title view, not a plain
   * view, so the title's own child views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvFlowRate;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolumeAlready;

  /**
   * The constructor is private, so code outside this class gets an instance only through bind,
   * after every argument has passed its null check.
   */
  private ActivityProjectDetailManualBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenu, @NonNull ImageView ivRunUnit, @NonNull LinearLayout llFlowRate,
      @NonNull LinearLayout llGeneral, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvChangeMode, @NonNull TextView tvFlowRate, @NonNull TextView tvRun,
      @NonNull TextView tvUnit, @NonNull TextView tvVolumeAlready) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivRunUnit = ivRunUnit;
    this.llFlowRate = llFlowRate;
    this.llGeneral = llGeneral;
    this.rlTitle = rlTitle;
    this.tvChangeMode = tvChangeMode;
    this.tvFlowRate = tvFlowRate;
    this.tvRun = tvRun;
    this.tvUnit = tvUnit;
    this.tvVolumeAlready = tvVolumeAlready;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root has no parent from which
    // layout parameters could be derived.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; the inflater
    // is always told not to attach, and attaching is done by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_project_detail_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailManualBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A full pass returns from inside this labeled block, and each break jumps past it to the
    // throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_run_unit;
      ImageView ivRunUnit = rootView.findViewById(id);
      if (ivRunUnit == null) {
        break missingId;
      }

      id = R.id.ll_flow_rate;
      LinearLayout llFlowRate = rootView.findViewById(id);
      if (llFlowRate == null) {
        break missingId;
      }

      id = R.id.ll_general;
      LinearLayout llGeneral = rootView.findViewById(id);
      if (llGeneral == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested title binding is built right after its view is found, before the remaining
      // views are searched.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_change_mode;
      TextView tvChangeMode = rootView.findViewById(id);
      if (tvChangeMode == null) {
        break missingId;
      }

      id = R.id.tv_flow_rate;
      TextView tvFlowRate = rootView.findViewById(id);
      if (tvFlowRate == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume_already;
      TextView tvVolumeAlready = rootView.findViewById(id);
      if (tvVolumeAlready == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; with any other root type this line
      // throws ClassCastException.
      return new ActivityProjectDetailManualBinding((LinearLayout) rootView, ivMenu, ivRunUnit,
          llFlowRate, llGeneral, binding_rlTitle, tvChangeMode, tvFlowRate, tvRun, tvUnit,
          tvVolumeAlready);
    }
    // This line is reached only through a break. For example, if tv_run and tv_unit were both
    // missing, the break after tv_run fires first, so id is R.id.tv_run and the message gives that
    // entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
