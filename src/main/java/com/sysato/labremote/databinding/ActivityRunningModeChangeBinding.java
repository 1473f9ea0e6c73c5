/*
 * Binds the activity_running_mode_change layout: an ImageView, a LinearLayout, two TextViews and
 * the title binding, all taken from a LinearLayout root. inflate feeds a freshly built tree to
 * bind, which checks every id in turn and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ActivityRunningModeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout llMode;

  /**
   * A nested binding for the title, made by LayoutCommonTitleBinding.bind from the view under
   * rl_title.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvMode;

  private ActivityRunningModeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMode, @NonNull LinearLayout llMode,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvChangeTip,
      @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.llMode = llMode;
    this.rlTitle = rlTitle;
    this.tvChangeTip = tvChangeTip;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The view is added to parent
   * afterwards when attachToParent is true, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityRunningModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_running_mode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningModeChangeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw below, with id still
    // holding the failed lookup's id. For example, a layout without tv_mode passes the first four
    // lookups and fails on the fifth.
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_change_tip;
      TextView tvChangeTip = rootView.findViewById(id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      return new ActivityRunningModeChangeBinding((LinearLayout) rootView, ivMode, llMode,
          binding_rlTitle, tvChangeTip, tvMode);
    }
    // The resource name, such as one ending in id/tv_mode, makes the message readable where the
    // raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
