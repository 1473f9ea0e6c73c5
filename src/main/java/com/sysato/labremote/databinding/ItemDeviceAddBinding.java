/*
 * Binds a device-list row: a LinearLayout root holding an ImageView, a nested LinearLayout and two
 * TextViews. Inflation goes through the three-argument inflate, which always inflates detached and
 * then optionally adds the root to the parent before bind resolves the four children. bind checks
 * the children in declaration order and stops at the first missing one, so the constructor only
 * ever receives non-null views.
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

public final class ItemDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvLocalOrSupport;

  @NonNull
  public final TextView tvName;

  private ItemDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDevice, @NonNull TextView tvLocalOrSupport,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llDevice = llDevice;
    this.tvLocalOrSupport = tvLocalOrSupport;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so that inflate returns the new root itself. With true,
    // the inflater would return parent instead, and bind would receive that rather than the row.
    View root = inflater.inflate(R.layout.item_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set by the most recent assignment. For example, id is R.id.ll_device when the image
    // was found but the nested layout was not.
    missingId: {
      ImageView ivDevice = (ImageView) rootView.findViewById(id = R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      LinearLayout llDevice = (LinearLayout) rootView.findViewById(id = R.id.ll_device);
      if (llDevice == null) {
        break missingId;
      }

      TextView tvLocalOrSupport = (TextView) rootView.findViewById(id = R.id.tv_local_or_support);
      if (tvLocalOrSupport == null) {
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceAddBinding((LinearLayout) rootView, ivDevice, llDevice,
          tvLocalOrSupport, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.sysato.labremote:id/tv_name". A
    // missing view fails here and never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
