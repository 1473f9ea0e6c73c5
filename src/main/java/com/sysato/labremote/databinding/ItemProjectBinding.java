/*
 * Gives typed access to the item_project layout under a RelativeLayout root. The layout has three
 * icons for mode, select state and switch, a no-pumps text, the project name, and two value texts
 * with a tip text each. Callers create it with inflate or wrap an existing row with bind. bind
 * looks up the nine child views in turn and takes rlProject from the root. If any child view is
 * absent, bind throws a NullPointerException naming the first missing one. A returned binding
 * therefore always has all ten view fields set, plus the root.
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

/**
 * View binding for the {@code item_project} layout.
 */
public final class ItemProjectBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlProject;

  @NonNull
  public final TextView tvNoPumps;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueTip1;

  @NonNull
  public final TextView tvValueTip2;

  private ItemProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMode,
      @NonNull ImageView ivSelectState, @NonNull ImageView ivSwitch,
      @NonNull RelativeLayout rlProject, @NonNull TextView tvNoPumps,
      @NonNull TextView tvProjectName, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValueTip1, @NonNull TextView tvValueTip2) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.ivSelectState = ivSelectState;
    this.ivSwitch = ivSwitch;
    this.rlProject = rlProject;
    this.tvNoPumps = tvNoPumps;
    this.tvProjectName = tvProjectName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValueTip1 = tvValueTip1;
    this.tvValueTip2 = tvValueTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off and added afterwards, so the view handed to bind is
    // the row's own root and not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order mode, select state, switch, no-pumps, name, value1, value2,
    // tip1, tip2. Each id is stored in id before its null check, so the first absent view decides
    // the message. For example, a layout lacking tv_value2 and tv_value_tip2 breaks out at
    // tv_value2, and only that id is reported.
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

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

      // rlProject is the root itself, so it needs no lookup and is the same object getRoot
      // returns.
      RelativeLayout rlProject = (RelativeLayout) rootView;

      id = R.id.tv_no_pumps;
      TextView tvNoPumps = rootView.findViewById(id);
      if (tvNoPumps == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_tip1;
      TextView tvValueTip1 = rootView.findViewById(id);
      if (tvValueTip1 == null) {
        break missingId;
      }

      id = R.id.tv_value_tip2;
      TextView tvValueTip2 = rootView.findViewById(id);
      if (tvValueTip2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast and the
      // earlier one.
      return new ItemProjectBinding((RelativeLayout) rootView, ivMode, ivSelectState, ivSwitch,
          rlProject, tvNoPumps, tvProjectName, tvValue1, tvValue2, tvValueTip1, tvValueTip2);
    }
    // Converts the failing numeric id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
