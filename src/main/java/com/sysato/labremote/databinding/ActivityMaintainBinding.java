/*
 * Holds typed references to the activity_maintain layout: a SwipeRefreshLayout, a nested title bar
 * binding and a RecyclerView. inflate returns the layout root to bind, which looks up
 * refresh_layout, rl_title and rv_tube_list in that order and throws on the first one missing, so
 * callers either get all three or an exception.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvTubeList;

  private ActivityMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull RecyclerView rvTubeList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvTubeList = rvTubeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the returned view is the layout root that bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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
      // Only reached once rl_title is found, so LayoutCommonTitleBinding.bind never receives null
      // from this call site.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_tube_list;
      RecyclerView rvTubeList = rootView.findViewById(id);
      if (rvTubeList == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to build an instance and every
      // instance has passed all three lookups.
      return new ActivityMaintainBinding((LinearLayout) rootView, refreshLayout, binding_rlTitle,
          rvTubeList);
    }
    // Example: if refresh_layout is absent, id still holds refresh_layout and the message names
    // it; rl_title and rv_tube_list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
