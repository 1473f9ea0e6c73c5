/*
 * Binds the activity_direction_np04 layout: paired ccw and cw ImageViews and LinearLayouts plus an
 * included title bar. bind looks up the five required IDs in a fixed order and builds the binding
 * only when every one is found; the first absent ID is reported by resource name in a
 * NullPointerException. The inflate overloads inflate without attaching, optionally add the root
 * to a parent and then call bind.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityDirectionNp04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCcw;

  @NonNull
  public final ImageView ivCw;

  /**
   * Distinct from ivCcw; bind requires both this container and the icon to exist.
   */
  @NonNull
  public final LinearLayout llCcw;

  @NonNull
  public final LinearLayout llCw;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityDirectionNp04Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCcw,
      @NonNull ImageView ivCw, @NonNull LinearLayout llCcw, @NonNull LinearLayout llCw,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.ivCcw = ivCcw;
    this.ivCw = ivCw;
    this.llCcw = llCcw;
    this.llCw = llCw;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and gets no layout parameters from a
   * container during inflation.
   */
  @NonNull
  public static ActivityDirectionNp04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionNp04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direction_np04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionNp04Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Order is iv_ccw, iv_cw, ll_ccw, ll_cw, rl_title; with both iv_cw and ll_cw missing, the
    // message names iv_cw.
    missingId: {
      id = R.id.iv_ccw;
      ImageView ivCcw = rootView.findViewById(id);
      if (ivCcw == null) {
        break missingId;
      }

      id = R.id.iv_cw;
      ImageView ivCw = rootView.findViewById(id);
      if (ivCw == null) {
        break missingId;
      }

      id = R.id.ll_ccw;
      LinearLayout llCcw = rootView.findViewById(id);
      if (llCcw == null) {
        break missingId;
      }

      id = R.id.ll_cw;
      LinearLayout llCw = rootView.findViewById(id);
      if (llCw == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Bound last, after the four ccw and cw views are confirmed present.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // Each argument is non-null here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityDirectionNp04Binding((LinearLayout) rootView, ivCcw, ivCw, llCcw, llCw,
          binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
