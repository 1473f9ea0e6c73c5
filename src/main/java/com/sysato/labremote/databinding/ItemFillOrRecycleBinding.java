/*
 * Binds a row with a RelativeLayout root, two ImageViews and a TextView. Both inflate overloads
 * converge on the three-argument one, which inflates the layout and hands the root to bind. bind
 * resolves the three children in order and either returns a binding holding all of them or throws.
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

public final class ItemFillOrRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvPumpName;

  private ItemFillOrRecycleBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFillOrRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillOrRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root joins parent only when attachToParent is
    // true, on the next line.
    View root = inflater.inflate(R.layout.item_fill_or_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillOrRecycleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block gives failure a single exit: each null result breaks out with id set to
    // that lookup's ID. For example, id is R.id.iv_switch when the select-state image exists but
    // the switch image does not.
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

      // All three views were found at this point, so none of the NonNull fields can be null.
      return new ItemFillOrRecycleBinding((RelativeLayout) rootView, ivSelectState, ivSwitch,
          tvPumpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
