/*
 * Binds the activity_fill_or_recycle_select layout: inflate inflates it without attaching and
 * passes the root to bind. bind fetches seven children by id, including the rv_pump_list
 * RecyclerView and the rl_cancel RelativeLayout, and returns them in a binding whose fields never
 * change. A missing child ends the search with a NullPointerException, and a root that is not a
 * LinearLayout ends it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot.
 */
public final class ActivityFillOrRecycleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RecyclerView rvPumpList;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStart;

  private ActivityFillOrRecycleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlCancel,
      @NonNull RecyclerView rvPumpList, @NonNull TextView tvFill, @NonNull TextView tvRecycle,
      @NonNull TextView tvSelectAll, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlCancel = rlCancel;
    this.rvPumpList = rvPumpList;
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
  public static ActivityFillOrRecycleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillOrRecycleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this method returns the layout root in both
    // cases. With attachToParent true, the root is then added as the last child of parent.
    View root = inflater.inflate(R.layout.activity_fill_or_recycle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillOrRecycleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup writes id before calling findViewById, so on a break id always holds the id
    // that just failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rv_pump_list;
      RecyclerView rvPumpList = rootView.findViewById(id);
      if (rvPumpList == null) {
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

      // Reached only when all seven lookups returned non-null. The argument order must match the
      // constructor's parameter order, since four of the parameters share the TextView type.
      return new ActivityFillOrRecycleSelectBinding((LinearLayout) rootView, ivBack, rlCancel,
          rvPumpList, tvFill, tvRecycle, tvSelectAll, tvStart);
    }
    // For example, a missing tv_start gives "Missing required view with ID:
    // com.sysato.labremote:id/tv_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
