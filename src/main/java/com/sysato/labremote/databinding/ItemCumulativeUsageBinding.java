/*
 * Holds typed references to a row whose LinearLayout root contains one ImageView and two
 * TextViews. The inflate overloads create the tree from its layout and pass it to bind. bind looks
 * up each child by ID in a fixed order and returns a binding only when all three are found;
 * otherwise it throws, naming the first absent ID.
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

public final class ItemCumulativeUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsage;

  private ItemCumulativeUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCumulativeUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCumulativeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cumulative_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCumulativeUsageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup assigns its ID to id before testing, so breaking out of this block leaves id on
    // the view that failed. For example, if ivSelect was found but tv_name is absent, id equals
    // R.id.tv_name and tv_usage is never searched.
    missingId: {
      ImageView ivSelect = (ImageView) rootView.findViewById(id = R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      TextView tvUsage = (TextView) rootView.findViewById(id = R.id.tv_usage);
      if (tvUsage == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCumulativeUsageBinding((LinearLayout) rootView, ivSelect, tvName, tvUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
