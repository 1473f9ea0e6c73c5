/*
 * Binds a list row for one step whose root is a SwipeMenuLayout from the swipemenulib library,
 * holding two ImageViews, a RelativeLayout and eight TextViews. inflate builds the tree and passes
 * it to bind, which resolves every child by ID in declaration order. bind constructs the binding
 * only when all eleven lookups succeed. The root is exposed twice, through getRoot() and through
 * swipeLayout, and both refer to the same object.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemIntelligenceStepBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInsert;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepPosition;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ItemIntelligenceStepBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivDirection, @NonNull ImageView ivStep,
      @NonNull RelativeLayout rlCenter, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvInsert, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvStepName, @NonNull TextView tvStepPosition,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.ivStep = ivStep;
    this.rlCenter = rlCenter;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvInsert = tvInsert;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvStepName = tvStepName;
    this.tvStepPosition = tvStepPosition;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a SwipeMenuLayout, because bind casts the root to that type.
    View root = inflater.inflate(R.layout.item_intelligence_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The first null lookup ends the block with id on that view. For example, if tv_key_1 was
    // found but tv_key_2 is missing, id is R.id.tv_key_2 and the step name, position and value
    // views are never searched.
    missingId: {
      ImageView ivDirection = (ImageView) rootView.findViewById(id = R.id.iv_direction);
      if (ivDirection == null) {
        break missingId;
      }

      ImageView ivStep = (ImageView) rootView.findViewById(id = R.id.iv_step);
      if (ivStep == null) {
        break missingId;
      }

      // rl_center is looked up in the tree, not taken from the root, unlike swipeLayout below.
      RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id = R.id.rl_center);
      if (rlCenter == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so it cannot be missing. id stays at
      // R.id.rl_center until the next lookup reassigns it.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      TextView tvDelete = (TextView) rootView.findViewById(id = R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      TextView tvInsert = (TextView) rootView.findViewById(id = R.id.tv_insert);
      if (tvInsert == null) {
        break missingId;
      }

      TextView tvKey1 = (TextView) rootView.findViewById(id = R.id.tv_key_1);
      if (tvKey1 == null) {
        break missingId;
      }

      TextView tvKey2 = (TextView) rootView.findViewById(id = R.id.tv_key_2);
      if (tvKey2 == null) {
        break missingId;
      }

      TextView tvStepName = (TextView) rootView.findViewById(id = R.id.tv_step_name);
      if (tvStepName == null) {
        break missingId;
      }

      TextView tvStepPosition = (TextView) rootView.findViewById(id = R.id.tv_step_position);
      if (tvStepPosition == null) {
        break missingId;
      }

      TextView tvValue1 = (TextView) rootView.findViewById(id = R.id.tv_value_1);
      if (tvValue1 == null) {
        break missingId;
      }

      TextView tvValue2 = (TextView) rootView.findViewById(id = R.id.tv_value_2);
      if (tvValue2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through swipeLayout, a second time, so both
      // fields point at one view.
      return new ItemIntelligenceStepBinding((SwipeMenuLayout) rootView, ivDirection, ivStep,
          rlCenter, swipeLayout, tvDelete, tvInsert, tvKey1, tvKey2, tvStepName, tvStepPosition,
          tvValue1, tvValue2);
    }
    // getResourceName turns the numeric id into the full package:type/name form used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
