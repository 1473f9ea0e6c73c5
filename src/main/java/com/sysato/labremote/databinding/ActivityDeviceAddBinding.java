/*
 * Gives typed access to the activity_device_add layout: an input field with a clear icon, a
 * swipe-to-refresh container, a device list and an included title bar. Each inflate ends in bind,
 * which checks five IDs in declaration order, wraps the title include in LayoutCommonTitleBinding
 * and throws a NullPointerException naming the first absent ID. Fields are final and filled only
 * by the private constructor, so a binding is either complete or never returned.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Resolved by findViewById on this root, so only a view inside this layout's tree can match
   * R.id.iv_clear.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvDevice;

  private ActivityDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller is responsible for placing getRoot() in the view
   * hierarchy.
   */
  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Five lookups run in the order et_input, iv_clear, refresh_layout, rl_title, rv_device; if
    // refresh_layout and rv_device are both missing, only refresh_layout is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Created mid-sequence, before rv_device is checked, so it runs even when the binding is
      // later abandoned for a missing list.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_device;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      return new ActivityDeviceAddBinding((LinearLayout) rootView, etInput, ivClear, refreshLayout,
          binding_rlTitle, rvDevice);
    }
    // id still holds the value set just before the failed lookup, and that value is turned into a
    // readable name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
