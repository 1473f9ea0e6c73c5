/*
 * Binds the activity_device_info layout, whose root is a RelativeLayout, to an included title bar,
 * a swipe-to-refresh container, a pump list and an upgrade TextView. The inflate overloads load
 * the layout without attaching it, optionally add it to a parent and pass the root to bind. bind
 * finds each required ID in order and constructs the binding only when all are present, otherwise
 * throwing with the missing ID's name.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the neighbouring bindings, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ll_title, whereas the bindings with LinearLayout roots use rl_title for the
   * same title binding type.
   */
  @NonNull
  public final LayoutCommonTitleBinding llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityDeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding llTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPump, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvPump = rvPump;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Any exception from the title binding surfaces before refresh_layout, rv_pump and
      // tv_upgrade are checked.
      LayoutCommonTitleBinding binding_llTitle = LayoutCommonTitleBinding.bind(llTitle);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_pump;
      RecyclerView rvPump = rootView.findViewById(id);
      if (rvPump == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the layout's root element; a different root type
      // throws ClassCastException after all lookups pass.
      return new ActivityDeviceInfoBinding((RelativeLayout) rootView, binding_llTitle, refreshLayout,
          rvPump, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
