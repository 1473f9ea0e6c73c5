/*
 * Binds the activity_fill_or_recycle_np04 layout to eleven typed fields. inflate inflates the
 * layout and delegates to bind, which resolves each child id against the root in declaration
 * order. Only if all eleven are found does bind build the binding through the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id. The binding holds no
 * other state than these view references.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * Each field is final and set once by the constructor, so one instance always refers to the views
 * under the single root it was bound to.
 */
public final class ActivityFillOrRecycleNp04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStart;

  private ActivityFillOrRecycleNp04Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llDirection, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSelectAll, @NonNull RecyclerView rvPump,
      @NonNull TextView tvDirection, @NonNull TextView tvFill, @NonNull TextView tvRecycle,
      @NonNull TextView tvSelectAll, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectState = ivSelectState;
    this.llDirection = llDirection;
    this.refreshLayout = refreshLayout;
    this.rlSelectAll = rlSelectAll;
    this.rvPump = rvPump;
    this.tvDirection = tvDirection;
    this.tvFill = tvFill;
    this.tvRecycle = tvRecycle;
    this.tvSelectAll = tvSelectAll;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillOrRecycleNp04Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must put getRoot into a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillOrRecycleNp04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given. The
    // parent only shapes the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fill_or_recycle_np04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillOrRecycleNp04Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the same order as the fields, so when several views are missing, the error
    // names whichever comes first, for instance iv_back before tv_start.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      // llDirection is declared as LinearLayout, so the view under ll_direction must be a
      // LinearLayout or a subclass, or this assignment throws ClassCastException.
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = rootView.findViewById(id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_pump;
      RecyclerView rvPump = rootView.findViewById(id);
      if (rvPump == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = rootView.findViewById(id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_recycle;
      TextView tvRecycle = rootView.findViewById(id);
      if (tvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eleven ids have resolved.
      return new ActivityFillOrRecycleNp04Binding((LinearLayout) rootView, ivBack, ivSelectState,
          llDirection, refreshLayout, rlSelectAll, rvPump, tvDirection, tvFill, tvRecycle,
          tvSelectAll, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
