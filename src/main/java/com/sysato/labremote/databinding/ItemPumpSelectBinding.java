/*
 * Wraps the item_pump_select row, a LinearLayout root holding a select image and a pump-name text,
 * in typed fields. Both inflate paths inflate the layout without letting the inflater attach it,
 * optionally add it to a parent, then call bind. bind resolves the two children by id and throws
 * if either is absent. Unlike the head and tube select rows, the root is reachable only through
 * getRoot().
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
 * View binding for the {@code item_pump_select} layout.
 */
public final class ItemPumpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPumpName;

  private ItemPumpSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvPumpName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvPumpName = tvPumpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_pump_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_pump_name;
      TextView tvPumpName = rootView.findViewById(id);
      if (tvPumpName == null) {
        break missingId;
      }

      return new ItemPumpSelectBinding((LinearLayout) rootView, ivSelect, tvPumpName);
    }
    // On a miss, id holds whichever of the two lookups failed, and it is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
