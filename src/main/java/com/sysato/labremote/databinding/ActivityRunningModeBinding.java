/*
 * Binds the activity_running_mode layout, collecting two ImageViews, two LinearLayouts and the
 * title binding from a LinearLayout root. inflate builds the tree from the layout and hands it to
 * bind; bind can also be called on an existing tree. A missing view stops binding with a
 * NullPointerException naming its id.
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

public final class ActivityRunningModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModeCycle;

  @NonNull
  public final ImageView ivModeManual;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llManual;

  /**
   * Holds the LayoutCommonTitleBinding built from the rl_title view, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityRunningModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModeCycle, @NonNull ImageView ivModeManual,
      @NonNull LinearLayout llCycle, @NonNull LinearLayout llManual,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.ivModeCycle = ivModeCycle;
    this.ivModeManual = ivModeManual;
    this.llCycle = llCycle;
    this.llManual = llManual;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater itself never attaches,
   * which keeps the returned root equal to the layout root.
   */
  @NonNull
  public static ActivityRunningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_running_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If ll_cycle and ll_manual are
    // both missing, only ll_cycle is reported, because the break leaves id set to it.
    missingId: {
      id = R.id.iv_mode_cycle;
      ImageView ivModeCycle = rootView.findViewById(id);
      if (ivModeCycle == null) {
        break missingId;
      }

      id = R.id.iv_mode_manual;
      ImageView ivModeManual = rootView.findViewById(id);
      if (ivModeManual == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayout llCycle = rootView.findViewById(id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = rootView.findViewById(id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs only after rl_title was found. It is the last lookup here, so the title binding is
      // built only when all four other views exist.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      return new ActivityRunningModeBinding((LinearLayout) rootView, ivModeCycle, ivModeManual,
          llCycle, llManual, binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
