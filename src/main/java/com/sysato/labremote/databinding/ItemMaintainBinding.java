/*
 * Wraps a row with a LinearLayout root and three TextViews. inflate creates it from its layout and
 * passes it to bind. bind finds the three children in order and either returns the binding or
 * throws, naming the first missing ID.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ItemMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvTubeName;

  @NonNull
  public final TextView tvUsed;

  private ItemMaintainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLife,
      @NonNull TextView tvTubeName, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.tvLife = tvLife;
    this.tvTubeName = tvTubeName;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from
    // parent while returning the root itself.
    View root = inflater.inflate(R.layout.item_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If tv_life is present but tv_tube_name is not, id is R.id.tv_tube_name at the break and
    // tv_used is never looked up.
    missingId: {
      TextView tvLife = (TextView) rootView.findViewById(id = R.id.tv_life);
      if (tvLife == null) {
        break missingId;
      }

      TextView tvTubeName = (TextView) rootView.findViewById(id = R.id.tv_tube_name);
      if (tvTubeName == null) {
        break missingId;
      }

      TextView tvUsed = (TextView) rootView.findViewById(id = R.id.tv_used);
      if (tvUsed == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The unchecked cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemMaintainBinding((LinearLayout) rootView, tvLife, tvTubeName, tvUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
