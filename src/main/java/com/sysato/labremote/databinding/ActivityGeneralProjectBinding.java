/*
 * Binds the activity_general_project layout: two LinearLayouts, the shared title view and five
 * TextViews. inflate inflates the layout detached and hands the root to bind, which looks up each
 * id in the order written and wraps the title view in a LayoutCommonTitleBinding. bind then
 * returns a new binding; the first id with no matching view instead produces a
 * NullPointerException carrying its resource name.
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

public final class ActivityGeneralProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ll_ containers are held as LinearLayout, so changing ll_apply_pumps or ll_direction to
   * another container type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llApplyPumps;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvApplyPumps;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvRev;

  private ActivityGeneralProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyPumps, @NonNull LinearLayout llDirection,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAngle,
      @NonNull TextView tvApplyPumps, @NonNull TextView tvDelay, @NonNull TextView tvDirection,
      @NonNull TextView tvRev) {
    this.rootView = rootView;
    this.llApplyPumps = llApplyPumps;
    this.llDirection = llDirection;
    this.rlTitle = rlTitle;
    this.tvAngle = tvAngle;
    this.tvApplyPumps = tvApplyPumps;
    this.tvDelay = tvDelay;
    this.tvDirection = tvDirection;
    this.tvRev = tvRev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, which skips the addView step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general_project, parent, false);
    // Adding the root here, rather than in the inflater, keeps the returned view equal to the
    // inflated layout root, which bind casts to LinearLayout. Letting the inflater attach would
    // return the parent, which could be any ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_apply_pumps;
      LinearLayout llApplyPumps = rootView.findViewById(id);
      if (llApplyPumps == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      // The title is checked after both containers, so a layout missing both ll_direction and
      // rl_title reports ll_direction.
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_angle;
      TextView tvAngle = rootView.findViewById(id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_apply_pumps;
      TextView tvApplyPumps = rootView.findViewById(id);
      if (tvApplyPumps == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_rev;
      TextView tvRev = rootView.findViewById(id);
      if (tvRev == null) {
        break missingId;
      }

      // Every constructor argument is non-null here, matching the @NonNull fields, and no other
      // path creates a binding.
      return new ActivityGeneralProjectBinding((LinearLayout) rootView, llApplyPumps, llDirection,
          binding_rlTitle, tvAngle, tvApplyPumps, tvDelay, tvDirection, tvRev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
