/*
 * Gives typed access to the activity_wifi_connect_sure layout: its root, an included title section
 * and two text views. The inflate overloads build the layout and pass its root to bind, which
 * returns a binding only after finding every required view.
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

public final class ActivityWifiConnectSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvConnectGo;

  @NonNull
  public final TextView tvConnected;

  private ActivityWifiConnectSureBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvConnectGo,
      @NonNull TextView tvConnected) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvConnectGo = tvConnectGo;
    this.tvConnected = tvConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand keeps the parent's layout
    // params while letting the caller choose whether it is attached.
    View root = inflater.inflate(R.layout.activity_wifi_connect_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported; views after it are
    // never checked.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_connect_go;
      TextView tvConnectGo = (TextView) rootView.findViewById(id);
      if (tvConnectGo == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = (TextView) rootView.findViewById(id);
      if (tvConnected == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a view of any
      // other type.
      return new ActivityWifiConnectSureBinding((LinearLayout) rootView, binding_rlTitle,
          tvConnectGo, tvConnected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
