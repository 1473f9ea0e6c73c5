/*
 * Wraps the activity_fill_or_recycle layout: inflate inflates it and passes the root to bind,
 * which looks up seven child views by id in a fixed order and stores them in final public fields.
 * The first id that finds nothing stops the lookups and becomes a NullPointerException naming that
 * id. A binding therefore only exists when every view is present.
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

public final class ActivityFillOrRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvRecycle;

  /**
   * Reached only from bind; the root is kept as rootView and returned by getRoot.
   */
  private ActivityFillOrRecycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlSelect,
      @NonNull RecyclerView rvPump, @NonNull TextView tvAll, @NonNull TextView tvFill,
      @NonNull TextView tvRecycle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlSelect = rlSelect;
    this.rvPump = rvPump;
    this.tvAll = tvAll;
    this.tvFill = tvFill;
    this.tvRecycle = tvRecycle;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to LinearLayout, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillOrRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillOrRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_or_recycle, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillOrRecycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result. A view of another class under iv_back therefore throws ClassCastException here
      // rather than breaking out.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      // The cast to LinearLayout happens only after every lookup has succeeded, so a root of
      // another type passes all the id checks and then fails here with ClassCastException.
      return new ActivityFillOrRecycleBinding((LinearLayout) rootView, ivBack, refreshLayout,
          rlSelect, rvPump, tvAll, tvFill, tvRecycle);
    }
    // The name has the form package:type/entry, for example "com.sysato.labremote:id/iv_back" when
    // the back icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
