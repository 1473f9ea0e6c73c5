/*
 * Wraps the activity_connect_device_wifi layout, holding the shared title binding and the
 * tv_set_device_wifi text. inflate creates the tree and passes it to bind, which finds both ids in
 * turn. bind builds the binding only when both are present and throws, naming the first absent id,
 * when one is not.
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

public final class ActivityConnectDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvSetDeviceWifi;

  private ActivityConnectDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvSetDeviceWifi) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvSetDeviceWifi = tvSetDeviceWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; the conditional addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDeviceWifiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // A failure inside the nested title bind propagates, so tv_set_device_wifi is never checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_set_device_wifi;
      TextView tvSetDeviceWifi = rootView.findViewById(id);
      if (tvSetDeviceWifi == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityConnectDeviceWifiBinding((LinearLayout) rootView, binding_rlTitle,
          tvSetDeviceWifi);
    }
    // If both views are missing, only rl_title is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
