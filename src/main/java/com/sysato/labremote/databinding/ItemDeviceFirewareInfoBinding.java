/*
 * Binds a firmware-info row: a LinearLayout root with a nested LinearLayout and four TextViews.
 * Callers either inflate the layout through one of the inflate overloads or wrap an already-built
 * tree with bind. Both paths end in bind, which resolves all five children by ID and returns a
 * binding only when every one is present.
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

public final class ItemDeviceFirewareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  private ItemDeviceFirewareInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvSn, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvSn = tvSn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFirewareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no parent to build
    // params from until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFirewareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_fireware_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFirewareInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each find assigns id first, so on a break id names the view that was null. With ll_order and
    // tv_name present but tv_order absent, id ends as R.id.tv_order, and tv_sn and tv_version are
    // skipped.
    missingId: {
      LinearLayout llOrder = (LinearLayout) rootView.findViewById(id = R.id.ll_order);
      if (llOrder == null) {
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      TextView tvOrder = (TextView) rootView.findViewById(id = R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      TextView tvSn = (TextView) rootView.findViewById(id = R.id.tv_sn);
      if (tvSn == null) {
        break missingId;
      }

      TextView tvVersion = (TextView) rootView.findViewById(id = R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what allows the
      // fields to be declared NonNull.
      return new ItemDeviceFirewareInfoBinding((LinearLayout) rootView, llOrder, tvName, tvOrder,
          tvSn, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This turns the numeric id into a readable name such as "com.sysato.labremote:id/tv_sn" for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
