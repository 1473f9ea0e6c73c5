/*
 * Connects the activity_device_upgrading layout to a ProgressBar and an included title bar. The
 * inflate methods inflate without attaching, add the root to the parent if asked and hand it to
 * bind. bind checks progressbar and then rl_title, and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityDeviceUpgradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a layout missing both this view and the title reports progressbar.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityDeviceUpgradingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpgradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs layout parameters during inflation; the view joins it
   * solely through the addView call below.
   */
  @NonNull
  public static ActivityDeviceUpgradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_upgrading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpgradingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The include's root View is looked up and then bound separately, so rlTitle holds a binding
      // object, not a view.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      return new ActivityDeviceUpgradingBinding((LinearLayout) rootView, progressbar, binding_rlTitle
          );
    }
    // Both failure branches share this exit; only the id value differs between them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
