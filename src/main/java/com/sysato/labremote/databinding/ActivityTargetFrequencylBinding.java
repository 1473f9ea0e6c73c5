/*
 * Wraps the activity_target_frequencyl layout, rooted at a LinearLayout, holding direct references
 * to an input field of the app's MyEditText class, a clear icon and the shared title binding. Both
 * inflate methods end in bind, which finds each view by ID and throws a NullPointerException
 * naming the first one absent.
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

public final class ActivityTargetFrequencylBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText, so bind casts the lookup result to that class and the layout must use it
   * at this ID or a ClassCastException follows.
   */
  @NonNull
  public final MyEditText etTargetFrequency;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityTargetFrequencylBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etTargetFrequency, @NonNull ImageView ivClear,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etTargetFrequency = etTargetFrequency;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetFrequencylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only to derive layout parameters during inflation; it is attached by hand
   * afterwards, so it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTargetFrequencylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_target_frequencyl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetFrequencylBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so that, after a break, the message names the
    // missing view.
    int id;
    missingId: {
      // Checked in the order et_target_frequency, iv_clear, rl_title; if only iv_clear is absent,
      // id stays R.id.iv_clear and rl_title is never looked up.
      id = R.id.et_target_frequency;
      MyEditText etTargetFrequency = (MyEditText) rootView.findViewById(id);
      if (etTargetFrequency == null) {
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
      // The title view is wrapped in its own binding before the outer instance exists; an
      // exception from that call escapes this method.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // Reached only when all three lookups succeeded; the root cast requires a LinearLayout at
      // the top of the layout.
      return new ActivityTargetFrequencylBinding((LinearLayout) rootView, etTargetFrequency, ivClear,
          binding_rlTitle);
    }
    // Maps the failed ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
