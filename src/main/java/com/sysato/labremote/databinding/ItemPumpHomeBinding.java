/*
 * Binds the item_pump_home row, rooted in a LinearLayout, to final fields for its images, nested
 * info containers and name, mode, rpm and run-volume texts with their tip labels. Either inflate
 * overload ends in bind. bind resolves each child by id in a fixed order and stops at the first
 * one absent. Because the constructor is private and called only after every lookup has passed, a
 * binding that bind returns never carries a null looked-up child.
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
 * View binding for the {@code item_pump_home} layout.
 */
public final class ItemPumpHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llPumpHomeItem;

  @NonNull
  public final LinearLayout llPumpInfo1;

  @NonNull
  public final LinearLayout llPumpInfo2;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeTip;

  @NonNull
  public final TextView tvPumpName;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvRpmTip;

  @NonNull
  public final TextView tvRunVolume;

  @NonNull
  public final TextView tvRunVolumeTip;

  /**
   * Private, so that instances come only from bind, after each child lookup has succeeded.
   */
  private ItemPumpHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llPumpHomeItem,
      @NonNull LinearLayout llPumpInfo1, @NonNull LinearLayout llPumpInfo2,
      @NonNull TextView tvMode, @NonNull TextView tvModeTip, @NonNull TextView tvPumpName,
      @NonNull TextView tvRpm, @NonNull TextView tvRpmTip, @NonNull TextView tvRunVolume,
      @NonNull TextView tvRunVolumeTip) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.ivSwitch = ivSwitch;
    this.llPumpHomeItem = llPumpHomeItem;
    this.llPumpInfo1 = llPumpInfo1;
    this.llPumpInfo2 = llPumpInfo2;
    this.tvMode = tvMode;
    this.tvModeTip = tvModeTip;
    this.tvPumpName = tvPumpName;
    this.tvRpm = tvRpm;
    this.tvRpmTip = tvRpmTip;
    this.tvRunVolume = tvRunVolume;
    this.tvRunVolumeTip = tvRunVolumeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams and nothing is
    // attached. The caller must set layout parameters, or add the view, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent is only used to generate matching layout parameters,
    // and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_pump_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it and skips the constructor.
    // Reaching the return means every lookup found its view.
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type ends bind with a ClassCastException at
      // this cast.
      LinearLayout llPumpHomeItem = (LinearLayout) rootView;

      id = R.id.ll_pump_info1;
      LinearLayout llPumpInfo1 = rootView.findViewById(id);
      if (llPumpInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_pump_info2;
      LinearLayout llPumpInfo2 = rootView.findViewById(id);
      if (llPumpInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_tip;
      TextView tvModeTip = rootView.findViewById(id);
      if (tvModeTip == null) {
        break missingId;
      }

      id = R.id.tv_pump_name;
      TextView tvPumpName = rootView.findViewById(id);
      if (tvPumpName == null) {
        break missingId;
      }

      id = R.id.tv_rpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tv_rpm_tip;
      TextView tvRpmTip = rootView.findViewById(id);
      if (tvRpmTip == null) {
        break missingId;
      }

      id = R.id.tv_run_volume;
      TextView tvRunVolume = rootView.findViewById(id);
      if (tvRunVolume == null) {
        break missingId;
      }

      id = R.id.tv_run_volume_tip;
      TextView tvRunVolumeTip = rootView.findViewById(id);
      if (tvRunVolumeTip == null) {
        break missingId;
      }

      return new ItemPumpHomeBinding((LinearLayout) rootView, ivSelectState, ivSwitch,
          llPumpHomeItem, llPumpInfo1, llPumpInfo2, tvMode, tvModeTip, tvPumpName, tvRpm, tvRpmTip,
          tvRunVolume, tvRunVolumeTip);
    }
    // Lookups run in declaration order and stop at the first miss. For example, if tv_rpm is
    // missing but the earlier ids resolve, id is R.id.tv_rpm here and tv_rpm_tip onward are never
    // checked. getResourceName turns the int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
