/*
 * Binds the activity_running_unit layout: two ImageViews, two LinearLayouts and the title binding,
 * taken from a LinearLayout root. inflate builds the tree and hands it to bind. bind checks each
 * id in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityRunningUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * Keeps the LayoutCommonTitleBinding created from the rl_title view rather than the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityRunningUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
      @NonNull ImageView ivVolume, @NonNull LinearLayout llTime, @NonNull LinearLayout llVolume,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.ivVolume = ivVolume;
    this.llTime = llTime;
    this.llVolume = llVolume;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. Inflation never attaches on its own, so
   * bind gets the layout root rather than parent.
   */
  @NonNull
  public static ActivityRunningUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_running_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningUnitBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null result jump past the constructor to the throw. If iv_volume is
    // missing, iv_time is found first, and ll_time, ll_volume and rl_title are never looked up.
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      return new ActivityRunningUnitBinding((LinearLayout) rootView, ivTime, ivVolume, llTime,
          llVolume, binding_rlTitle);
    }
    // id still holds the last id assigned before the break, which is the one not found, so the
    // message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
