/*
 * Wraps the activity_calibration_home layout, holding the shared title binding and the rv_pump
 * RecyclerView. inflate creates the tree and delegates to bind, which finds both ids in turn and
 * throws, naming the first missing one, before building the binding.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityCalibrationHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvPump;

  private ActivityCalibrationHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvPump) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvPump = rvPump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params match the parent; attaching
    // happens only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // If rl_title is found but its nested bind fails, that failure propagates and rv_pump is
      // never looked up.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_pump;
      RecyclerView rvPump = rootView.findViewById(id);
      if (rvPump == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCalibrationHomeBinding((LinearLayout) rootView, binding_rlTitle, rvPump);
    }
    // If rl_title is missing, rv_pump is not checked, and the message names rl_title even when
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
