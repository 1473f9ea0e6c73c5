/*
 * Exposes the views of the item_step_of_beginning row: a LinearLayout root with a step image, a
 * nested name container and two texts for step name and position. Callers inflate through either
 * overload or bind an existing view; every path runs through bind. bind looks up each child by id,
 * in the order declared, before calling the private constructor. The root appears both as
 * getRoot() and as llStep.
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
 * View binding for the {@code item_step_of_beginning} layout.
 */
public final class ItemStepOfBeginningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llStepName;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepPosition;

  /**
   * Private, so the only way to obtain an instance is bind, which passes each argument only after
   * its null check.
   */
  private ItemStepOfBeginningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull LinearLayout llStep, @NonNull LinearLayout llStepName, @NonNull TextView tvStepName,
      @NonNull TextView tvStepPosition) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.llStep = llStep;
    this.llStepName = llStepName;
    this.tvStepName = tvStepName;
    this.tvStepPosition = tvStepPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepOfBeginningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepOfBeginningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.item_step_of_beginning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepOfBeginningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      // llStep is the root itself; ll_step_name below is a separate child searched for by id.
      LinearLayout llStep = (LinearLayout) rootView;

      // findViewById searches the root and all its descendants, so ll_step_name need not be a
      // direct child.
      id = R.id.ll_step_name;
      LinearLayout llStepName = rootView.findViewById(id);
      if (llStepName == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = rootView.findViewById(id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tv_step_position;
      TextView tvStepPosition = rootView.findViewById(id);
      if (tvStepPosition == null) {
        break missingId;
      }

      // The root is cast twice, once into llStep and once here, and both casts yield the same
      // object.
      return new ItemStepOfBeginningBinding((LinearLayout) rootView, ivStep, llStep, llStepName,
          tvStepName, tvStepPosition);
    }
    // id identifies the first absent view in lookup order. For example, with iv_step and
    // ll_step_name present but tv_step_name missing, the message names tv_step_name and
    // tv_step_position is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
