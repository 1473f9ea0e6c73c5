/*
 * Gives typed access to the item_tube_select row, a RelativeLayout root holding a select image and
 * a text exposed as tvPumpName. Both inflate overloads create the tree and pass it to bind. bind
 * looks up each child by id and constructs the binding only when both are found. The root is
 * available through getRoot() and through rlSelect, which refer to one object.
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

/**
 * View binding for the {@code item_tube_select} layout.
 */
public final class ItemTubeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvPumpName;

  private ItemTubeSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvPumpName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.tvPumpName = tvPumpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTubeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTubeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, when given, only determines the root's layout
    // parameters, and the following addView does the attach on request.
    View root = inflater.inflate(R.layout.item_tube_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTubeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlSelect is the root cast to RelativeLayout, not a searched child; a root of another type
      // throws ClassCastException here.
      RelativeLayout rlSelect = (RelativeLayout) rootView;

      id = R.id.tv_pump_name;
      TextView tvPumpName = rootView.findViewById(id);
      if (tvPumpName == null) {
        break missingId;
      }

      return new ItemTubeSelectBinding((RelativeLayout) rootView, ivSelect, rlSelect, tvPumpName);
    }
    // Because id is reassigned just before each lookup, it names the failed one. For example, a
    // missing iv_select stops bind before tv_pump_name is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
