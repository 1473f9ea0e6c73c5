/*
 * Gives typed access to the dialog_intelligence_step_insert_or_delete layout: four text views and
 * a view_bg view under a LinearLayout root. Inflating passes the root to bind, which looks up the
 * five children in order. It returns a binding only if all exist, and otherwise throws with the
 * first missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class DialogIntelligenceStepInsertOrDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStepDelete;

  @NonNull
  public final TextView tvStepInsert;

  @NonNull
  public final TextView tvStepTip;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes through bind with all five views already found.
   */
  private DialogIntelligenceStepInsertOrDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvStepDelete, @NonNull TextView tvStepInsert,
      @NonNull TextView tvStepTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvStepDelete = tvStepDelete;
    this.tvStepInsert = tvStepInsert;
    this.tvStepTip = tvStepTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntelligenceStepInsertOrDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntelligenceStepInsertOrDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when attachToParent is
    // true, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intelligence_step_insert_or_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntelligenceStepInsertOrDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Ids such as tv_cancel and view_bg are resolved only within this root's subtree, so the
      // same ids in other layouts do not interfere.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_step_delete;
      TextView tvStepDelete = (TextView) rootView.findViewById(id);
      if (tvStepDelete == null) {
        break missingId;
      }

      id = R.id.tv_step_insert;
      TextView tvStepInsert = (TextView) rootView.findViewById(id);
      if (tvStepInsert == null) {
        break missingId;
      }

      id = R.id.tv_step_tip;
      TextView tvStepTip = (TextView) rootView.findViewById(id);
      if (tvStepTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is applied, so this accepts a view of any type.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogIntelligenceStepInsertOrDeleteBinding((LinearLayout) rootView, tvCancel,
          tvStepDelete, tvStepInsert, tvStepTip, viewBg);
    }
    // getResourceName makes the failed lookup's id readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
