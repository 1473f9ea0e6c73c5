/*
 * Binds a device row whose RelativeLayout root holds two ImageViews and two TextViews, with the
 * root also exposed as rlDevice. inflate creates the tree and passes it to bind. bind resolves the
 * four child views by ID in order and throws, naming the first one that is missing.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ItemDeviceBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOnlineState;

  private ItemDeviceBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvOnlineState) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivMore = ivMore;
    this.rlDevice = rlDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvOnlineState = tvOnlineState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run top to bottom. If iv_more is absent, id is R.id.iv_more and the remaining views
    // are not searched.
    missingId: {
      ImageView ivDevice = (ImageView) rootView.findViewById(id = R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      ImageView ivMore = (ImageView) rootView.findViewById(id = R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // rlDevice is the root itself, taken by cast with no lookup, so it can never be missing, and
      // rlDevice and getRoot() return the same object. id is not updated by this step.
      RelativeLayout rlDevice = (RelativeLayout) rootView;

      // The root step leaves id unchanged, but each later lookup reassigns id before its null
      // check, so a missing tv_device_name still reports its own ID.
      TextView tvDeviceName = (TextView) rootView.findViewById(id = R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      TextView tvOnlineState = (TextView) rootView.findViewById(id = R.id.tv_online_state);
      if (tvOnlineState == null) {
        break missingId;
      }

      return new ItemDeviceBindBinding((RelativeLayout) rootView, ivDevice, ivMore, rlDevice,
          tvDeviceName, tvOnlineState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
