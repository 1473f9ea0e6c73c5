/*
 * Wraps a row with a RelativeLayout root and two TextViews. inflate builds it from its layout, and
 * bind looks up both children, failing with the resource name of the first one missing.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ItemDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPumpName;

  private ItemDirectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDirection,
      @NonNull TextView tvPumpName) {
    this.rootView = rootView;
    this.tvDirection = tvDirection;
    this.tvPumpName = tvPumpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps the return value the new root, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // tv_direction is checked before tv_pump_name, so when both are absent the error names
    // tv_direction.
    missingId: {
      TextView tvDirection = (TextView) rootView.findViewById(id = R.id.tv_direction);
      if (tvDirection == null) {
        break missingId;
      }

      TextView tvPumpName = (TextView) rootView.findViewById(id = R.id.tv_pump_name);
      if (tvPumpName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout with another root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemDirectionBinding((RelativeLayout) rootView, tvDirection, tvPumpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
