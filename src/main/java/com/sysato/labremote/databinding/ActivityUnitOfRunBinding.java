/*
 * Wraps the activity_unit_of_run layout, rooted at a LinearLayout, holding references to three
 * image views, three linear layouts and the shared title binding. Instances come only from bind,
 * reached directly or through either inflate method. bind looks up seven views by ID in a fixed
 * order under the root, builds the binding only if all are found, and otherwise throws a
 * NullPointerException naming the first ID it missed. The class attaches no listeners and keeps no
 * state beyond these final references.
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

public final class ActivityUnitOfRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other widget fields, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivMl;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivUl;

  /**
   * Declared as LinearLayout, so bind casts the lookup to that class and the layout must use it or
   * a subclass at ll_ml.
   */
  @NonNull
  public final LinearLayout llMl;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUl;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * Private; bind is the only caller and passes arguments it has already checked against null.
   */
  private ActivityUnitOfRunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMl,
      @NonNull ImageView ivTime, @NonNull ImageView ivUl, @NonNull LinearLayout llMl,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUl,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.ivMl = ivMl;
    this.ivTime = ivTime;
    this.ivUl = ivUl;
    this.llMl = llMl;
    this.llTime = llTime;
    this.llUl = llUl;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitOfRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitOfRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached by the inflater, so root here is
    // the layout's own top-level view.
    View root = inflater.inflate(R.layout.activity_unit_of_run, parent, false);
    // addView runs on parent directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitOfRunBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the error path knows which view was absent.
    int id;
    missingId: {
      // Six widget lookups run before the title; a layout missing both iv_time and ll_ul reports
      // only iv_time, because that break comes first.
      id = R.id.iv_ml;
      ImageView ivMl = (ImageView) rootView.findViewById(id);
      if (ivMl == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_ul;
      ImageView ivUl = (ImageView) rootView.findViewById(id);
      if (ivUl == null) {
        break missingId;
      }

      id = R.id.ll_ml;
      // A view of another class at ll_ml throws ClassCastException here instead of reaching the
      // missing-view message.
      LinearLayout llMl = (LinearLayout) rootView.findViewById(id);
      if (llMl == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_ul;
      LinearLayout llUl = (LinearLayout) rootView.findViewById(id);
      if (llUl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because only LayoutCommonTitleBinding.bind consumes it.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // The root is cast to LinearLayout, the same class getRoot returns.
      return new ActivityUnitOfRunBinding((LinearLayout) rootView, ivMl, ivTime, ivUl, llMl, llTime,
          llUl, binding_rlTitle);
    }
    // Reached only through a break; the resource name gives the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
