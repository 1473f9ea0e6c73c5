/*
 * Holds typed references for the item_pump_type_and_tube row: a LinearLayout root, a select image
 * and a name text. The inflate overloads produce the view tree and hand it to bind. bind checks
 * each required id and builds the instance only when all are present. The root is exposed both as
 * getRoot() and as llType, which are the same object.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * View binding for the {@code item_pump_type_and_tube} layout.
 */
public final class ItemPumpTypeAndTubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvName;

  private ItemPumpTypeAndTubeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llType = llType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpTypeAndTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpTypeAndTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout parameters without attaching;
    // attaching is done explicitly below only if requested.
    View root = inflater.inflate(R.layout.item_pump_type_and_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpTypeAndTubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // llType is the root cast to LinearLayout, not a child lookup. A root of another type fails
      // here with ClassCastException before tv_name is checked.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPumpTypeAndTubeBinding((LinearLayout) rootView, ivSelect, llType, tvName);
    }
    // Reached only by a break, with id set to the first lookup that returned null. For example, a
    // missing tv_name reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
