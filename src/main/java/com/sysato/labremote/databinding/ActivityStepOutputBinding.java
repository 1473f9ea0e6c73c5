/*
 * Gives typed access to the activity_step_output layout. inflate creates the view tree and
 * delegates to bind. bind resolves two image views, two rows and the included title layout, in
 * that order, then stores them in the immutable holder. The title is wrapped as a
 * LayoutCommonTitleBinding so its children are reached through that nested object. A missing id
 * ends binding with a NullPointerException carrying the resource name of the first lookup that
 * failed.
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

public final class ActivityStepOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIoHigh;

  @NonNull
  public final ImageView ivIoLow;

  /**
   * Row containing ivIoHigh in the layout; the image and its row are bound separately so each can
   * be handled on its own.
   */
  @NonNull
  public final LinearLayout llIoHigh;

  @NonNull
  public final LinearLayout llIoLow;

  /**
   * Nested binding built from the included title view, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityStepOutputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIoHigh,
      @NonNull ImageView ivIoLow, @NonNull LinearLayout llIoHigh, @NonNull LinearLayout llIoLow,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.ivIoHigh = ivIoHigh;
    this.ivIoLow = ivIoLow;
    this.llIoHigh = llIoHigh;
    this.llIoLow = llIoLow;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, and the parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_step_output, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepOutputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups are checked one by one. The first null breaks out, leaving id set to that lookup.
    missingId: {
      id = R.id.iv_io_high;
      ImageView ivIoHigh = rootView.findViewById(id);
      if (ivIoHigh == null) {
        break missingId;
      }

      id = R.id.iv_io_low;
      ImageView ivIoLow = rootView.findViewById(id);
      if (ivIoLow == null) {
        break missingId;
      }

      id = R.id.ll_io_high;
      LinearLayout llIoHigh = rootView.findViewById(id);
      if (llIoHigh == null) {
        break missingId;
      }

      id = R.id.ll_io_low;
      LinearLayout llIoLow = rootView.findViewById(id);
      if (llIoLow == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Done last here, so the four plain views must all exist before the title binding is
      // attempted.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // The cast requires a LinearLayout as the layout root.
      return new ActivityStepOutputBinding((LinearLayout) rootView, ivIoHigh, ivIoLow, llIoHigh,
          llIoLow, binding_rlTitle);
    }
    // For example, if iv_io_high and iv_io_low exist but ll_io_high does not, id equals
    // R.id.ll_io_high and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
