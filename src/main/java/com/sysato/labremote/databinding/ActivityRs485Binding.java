/*
 * Binds the activity_rs485 layout. inflate builds the tree, and bind collects from it a
 * SwipeRefreshLayout, a title binding and five TextViews, all of them required. Lookups run in a
 * fixed order and the first missing id is named in a NullPointerException, so a returned instance
 * never holds a null field.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityRs485Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding, produced by LayoutCommonTitleBinding.bind from the view with id rl_title.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaudRate;

  @NonNull
  public final TextView tvDataBits;

  @NonNull
  public final TextView tvParity;

  @NonNull
  public final TextView tvStopBits;

  private ActivityRs485Binding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvBaudRate, @NonNull TextView tvDataBits,
      @NonNull TextView tvParity, @NonNull TextView tvStopBits) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvBaudRate = tvBaudRate;
    this.tvDataBits = tvDataBits;
    this.tvParity = tvParity;
    this.tvStopBits = tvStopBits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRs485Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the returned root is the layout root. When
   * attachToParent is true the root is added to parent afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityRs485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rs485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRs485Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it names the view that was absent.
    // For example, with tv_parity missing, refresh_layout, rl_title, tv_address, tv_baud_rate and
    // tv_data_bits are found first, and tv_stop_bits is never looked up.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_baud_rate;
      TextView tvBaudRate = rootView.findViewById(id);
      if (tvBaudRate == null) {
        break missingId;
      }

      id = R.id.tv_data_bits;
      TextView tvDataBits = rootView.findViewById(id);
      if (tvDataBits == null) {
        break missingId;
      }

      id = R.id.tv_parity;
      TextView tvParity = rootView.findViewById(id);
      if (tvParity == null) {
        break missingId;
      }

      id = R.id.tv_stop_bits;
      TextView tvStopBits = rootView.findViewById(id);
      if (tvStopBits == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new ActivityRs485Binding((LinearLayout) rootView, refreshLayout, binding_rlTitle,
          tvAddress, tvBaudRate, tvDataBits, tvParity, tvStopBits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
