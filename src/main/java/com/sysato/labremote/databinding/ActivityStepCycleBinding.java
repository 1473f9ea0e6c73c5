/*
 * Turns the activity_step_cycle layout into a holder of typed view references. inflate creates the
 * view tree and passes its root to bind, which resolves nine ids in a fixed order. The rl_title
 * entry is an included layout, so it is wrapped by LayoutCommonTitleBinding.bind and exposed as a
 * nested binding rather than a plain view. The root is kept privately and returned by getRoot.
 * Every other field is public and final, set once in the private constructor. The first id not
 * found aborts binding with a NullPointerException.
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

public final class ActivityStepCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlways;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final LinearLayout llAlways;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llStepBeginning;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Nested binding for the included title layout. Its child views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvStepBeginning;

  @NonNull
  public final TextView tvTimes;

  private ActivityStepCycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlways,
      @NonNull ImageView ivCustom, @NonNull LinearLayout llAlways,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llStepBeginning,
      @NonNull LinearLayout llTime, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvStepBeginning, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivAlways = ivAlways;
    this.ivCustom = ivCustom;
    this.llAlways = llAlways;
    this.llCustom = llCustom;
    this.llStepBeginning = llStepBeginning;
    this.llTime = llTime;
    this.rlTitle = rlTitle;
    this.tvStepBeginning = tvStepBeginning;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind expects.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_step_cycle, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepCycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups below decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_always;
      ImageView ivAlways = rootView.findViewById(id);
      if (ivAlways == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ll_always;
      LinearLayout llAlways = rootView.findViewById(id);
      if (llAlways == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_step_beginning;
      LinearLayout llStepBeginning = rootView.findViewById(id);
      if (llStepBeginning == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because it is the root of an included layout. Its concrete type
      // is left to LayoutCommonTitleBinding.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind is raised before
      // tv_step_beginning and tv_times are checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_step_beginning;
      TextView tvStepBeginning = rootView.findViewById(id);
      if (tvStepBeginning == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityStepCycleBinding((LinearLayout) rootView, ivAlways, ivCustom, llAlways,
          llCustom, llStepBeginning, llTime, binding_rlTitle, tvStepBeginning, tvTimes);
    }
    // id still holds the value set just before the failing lookup. For example, if everything up
    // to ll_time is found but rl_title is not, the exception names rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
