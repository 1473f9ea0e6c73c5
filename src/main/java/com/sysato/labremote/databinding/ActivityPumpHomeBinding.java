/*
 * Binds the activity_pump_home layout: a LinearLayout root with a swipe-refresh container, a
 * selectable area, a title area, a RecyclerView and two text views. Callers get an instance from
 * inflate, which ends in bind, or by calling bind on a tree they already have. bind checks every
 * view in declaration order and stops at the first missing one, so the public fields are never
 * null once an instance exists.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityPumpHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFillOrRecycle;

  private ActivityPumpHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlSelect,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvPump,
      @NonNull TextView tvAll, @NonNull TextView tvFillOrRecycle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlSelect = rlSelect;
    this.rlTitle = rlTitle;
    this.rvPump = rvPump;
    this.tvAll = tvAll;
    this.tvFillOrRecycle = tvFillOrRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested; the parent here only shapes layout
    // params, and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pump_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the returned fields refer to views already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPumpHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup jumps past the return to the throw. For example, if refresh_layout and
    // rl_select exist but rl_title does not, id equals R.id.rl_title at the break and the message
    // names it.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title is stored as a nested binding built from the found view, not as a View.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_pump;
      RecyclerView rvPump = rootView.findViewById(id);
      if (rvPump == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fill_or_recycle;
      TextView tvFillOrRecycle = rootView.findViewById(id);
      if (tvFillOrRecycle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here.
      return new ActivityPumpHomeBinding((LinearLayout) rootView, refreshLayout, rlSelect,
          binding_rlTitle, rvPump, tvAll, tvFillOrRecycle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
