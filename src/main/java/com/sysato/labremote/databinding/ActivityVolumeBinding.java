/*
 * Wraps the activity_volume layout, rooted at a LinearLayout, holding a MyEditText input field, a
 * clear icon and the shared title binding. The inflate methods inflate the layout and delegate to
 * bind, which finds the three views by ID and throws a NullPointerException naming the first one
 * absent.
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
import com.sysato.labremote.view.MyEditText;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's MyEditText, so bind needs that class or a subclass at et_volume or the
   * cast throws ClassCastException.
   */
  @NonNull
  public final MyEditText etVolume;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityVolumeBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etVolume,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etVolume = etVolume;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout parameters, while false keeps the returned view as the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it names the view the message reports.
    int id;
    missingId: {
      // Checked first, so a layout lacking et_volume reports that ID even if iv_clear and rl_title
      // are absent too.
      id = R.id.et_volume;
      MyEditText etVolume = (MyEditText) rootView.findViewById(id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the outer object exists; an exception
      // from that call propagates.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // Reached only when all three lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityVolumeBinding((LinearLayout) rootView, etVolume, ivClear,
          binding_rlTitle);
    }
    // Converts the failed ID into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
