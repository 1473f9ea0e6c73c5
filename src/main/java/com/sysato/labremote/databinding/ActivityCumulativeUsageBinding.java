/*
 * Binds the activity_cumulative_usage layout to typed fields: an included title bar, a
 * RecyclerView for devices and a clear TextView. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated root to bind directly. bind checks each required ID in turn
 * and throws naming the first one absent, so a returned instance never has a null field.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityCumulativeUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Found by R.id.tv_clear; it is the last lookup in bind, so it is reported missing only when the
   * title and device list are present.
   */
  @NonNull
  public final TextView tvClear;

  private ActivityCumulativeUsageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvDevice = rvDevice;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent, so the inflater has no container to
   * build layout parameters for the root.
   */
  @NonNull
  public static ActivityCumulativeUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCumulativeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cumulative_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCumulativeUsageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The include's root is fetched as a plain View and handed to LayoutCommonTitleBinding.bind,
      // so rlTitle is exposed as that binding rather than as a View.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_device;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is cast to LinearLayout,
      // matching getRoot's return type.
      return new ActivityCumulativeUsageBinding((LinearLayout) rootView, binding_rlTitle, rvDevice,
          tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
