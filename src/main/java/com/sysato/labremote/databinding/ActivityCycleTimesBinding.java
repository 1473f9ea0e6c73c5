/*
 * Maps the activity_cycle_times layout onto typed fields: a MyEditText for the times input, a
 * clear icon and an included title bar. bind walks the required IDs in a fixed order, stops at the
 * first one not found and throws with that ID's resource name. Otherwise it builds the instance
 * with all references set, and the inflate overloads only load the layout and delegate to bind.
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

public final class ActivityCycleTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText, so the view under R.id.et_times must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyEditText etTimes;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityCycleTimesBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etTimes,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etTimes = etTimes;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflater.inflate keeps the inflater from attaching; attachment, if requested,
   * is done afterwards with addView on the same parent.
   */
  @NonNull
  public static ActivityCycleTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cycle_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleTimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // For example, a layout lacking iv_clear but having et_times leaves id at R.id.iv_clear when
    // the break fires, and that is the ID the error reports.
    missingId: {
      id = R.id.et_times;
      MyEditText etTimes = rootView.findViewById(id);
      if (etTimes == null) {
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
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      return new ActivityCycleTimesBinding((LinearLayout) rootView, etTimes, ivClear,
          binding_rlTitle);
    }
    // The ID is turned back into a name only on the failure path, so a successful bind does no
    // resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
