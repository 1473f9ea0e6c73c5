/*
 * Exposes the views of the activity_device_wifi_connecting layout: a back icon, a circular
 * progress bar and two TextViews. It has no included title binding, so bind performs four plain
 * findViewById lookups in order and throws naming the first ID that returns null. The inflate
 * overloads load the layout without attaching and end in bind.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityDeviceWifiConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressCircle;

  /**
   * Bound from R.id.tv_connct_tip; the ID in the layout must keep that exact spelling for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView tvConnctTip;

  /**
   * A separate TextView from tvConnctTip; bind checks it last.
   */
  @NonNull
  public final TextView tvProgress;

  private ActivityDeviceWifiConnectingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressCircle,
      @NonNull TextView tvConnctTip, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressCircle = progressCircle;
    this.tvConnctTip = tvConnctTip;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent before bind runs, so if attachToParent is true and bind then
   * throws, the root is already in the parent.
   */
  @NonNull
  public static ActivityDeviceWifiConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_wifi_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWifiConnectingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // If progress_circle is absent but the other three exist, id holds R.id.progress_circle when
    // the break fires, and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      ProgressBar progressCircle = rootView.findViewById(id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.tv_connct_tip;
      TextView tvConnctTip = rootView.findViewById(id);
      if (tvConnctTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The four non-null views and the cast root go to the private constructor, the only place
      // the fields are assigned.
      return new ActivityDeviceWifiConnectingBinding((LinearLayout) rootView, ivBack, progressCircle,
          tvConnctTip, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
