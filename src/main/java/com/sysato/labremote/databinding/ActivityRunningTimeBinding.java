/*
 * Binds the activity_running_time layout, exposing two ImageViews, three LinearLayouts, one
 * TextView and the title binding. inflate builds the tree and passes it to bind. bind finds each
 * view by id in a fixed order, wraps the title view with LayoutCommonTitleBinding.bind and casts
 * the root to LinearLayout. The first id not found is named in a NullPointerException, so a
 * returned instance has every field set.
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
 * Only bind can create instances, since the constructor is private.
 */
public final class ActivityRunningTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlways;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final LinearLayout llAlways;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityRunningTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlways,
      @NonNull ImageView ivCustom, @NonNull LinearLayout llAlways, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llTime, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAlways = ivAlways;
    this.ivCustom = ivCustom;
    this.llAlways = llAlways;
    this.llCustom = llCustom;
    this.llTime = llTime;
    this.rlTitle = rlTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the layout root. When
   * attachToParent is true the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static ActivityRunningTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_running_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. If ll_time is absent, the first four lookups
    // succeed, the break leaves id at ll_time, and rl_title and tv_time are never searched.
    missingId: {
      id = R.id.iv_always;
      ImageView ivAlways = rootView.findViewById(id);
      if (ivAlways == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ll_always;
      LinearLayout llAlways = rootView.findViewById(id);
      if (llAlways == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityRunningTimeBinding((LinearLayout) rootView, ivAlways, ivCustom, llAlways,
          llCustom, llTime, binding_rlTitle, tvTime);
    }
    // Looks up the resource name of the failing id to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
