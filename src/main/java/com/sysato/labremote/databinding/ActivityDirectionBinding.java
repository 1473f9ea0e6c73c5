/*
 * Binds the activity_direction layout to a swipe-to-refresh container, an included title bar and a
 * pump list. bind resolves refresh_layout, rl_title and rv_pump_list in that order, turning the
 * title include into a LayoutCommonTitleBinding, and throws a NullPointerException naming the
 * first ID it cannot find. Both inflate overloads finish by calling it.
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

public final class ActivityDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, ahead of the title and the list.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * Looked up under R.id.rv_pump_list, the last check before the binding is built.
   */
  @NonNull
  public final RecyclerView rvPumpList;

  private ActivityDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull RecyclerView rvPumpList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvPumpList = rvPumpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the root is added at most once, by the
   * explicit addView when attachToParent is true.
   */
  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Example: a root that has rl_title and rv_pump_list but not refresh_layout fails on the very
    // first lookup, and the other two are never searched.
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
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_pump_list;
      RecyclerView rvPumpList = rootView.findViewById(id);
      if (rvPumpList == null) {
        break missingId;
      }

      return new ActivityDirectionBinding((LinearLayout) rootView, refreshLayout, binding_rlTitle,
          rvPumpList);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
