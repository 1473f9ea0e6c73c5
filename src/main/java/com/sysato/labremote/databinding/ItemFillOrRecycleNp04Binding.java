/*
 * Binds the item_fill_or_recycle_np04 row: a RelativeLayout root with two ImageViews and a
 * TextView. It uses the same IDs as the item_fill_or_recycle row but reads them from its own
 * layout file. inflate builds the tree, and bind resolves the three children, throwing for the
 * first missing one.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ItemFillOrRecycleNp04Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvPumpName;

  private ItemFillOrRecycleNp04Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull ImageView ivSwitch,
      @NonNull TextView tvPumpName) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.ivSwitch = ivSwitch;
    this.tvPumpName = tvPumpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillOrRecycleNp04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillOrRecycleNp04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here alone decides which row file is inflated; passing false keeps
    // the return value the new root.
    View root = inflater.inflate(R.layout.item_fill_or_recycle_np04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillOrRecycleNp04Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order, and on a break id holds the failing ID. If only tv_pump_name is
    // absent, the message names tv_pump_name.
    missingId: {
      ImageView ivSelectState = (ImageView) rootView.findViewById(id = R.id.iv_select_state);
      if (ivSelectState == null) {
        break missingId;
      }

      ImageView ivSwitch = (ImageView) rootView.findViewById(id = R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      TextView tvPumpName = (TextView) rootView.findViewById(id = R.id.tv_pump_name);
      if (tvPumpName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemFillOrRecycleNp04Binding((RelativeLayout) rootView, ivSelectState, ivSwitch,
          tvPumpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
