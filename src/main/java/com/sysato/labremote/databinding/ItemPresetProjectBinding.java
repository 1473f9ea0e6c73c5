/*
 * Gives typed access to the item_preset_project layout: a select-state icon, a type icon and the
 * project name under a LinearLayout root. inflate creates the row and passes it to bind. bind
 * looks up the three child views and throws a NullPointerException naming the first missing id.
 * llPreset is taken from the root rather than looked up.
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
 * View binding for the {@code item_preset_project} layout.
 */
public final class ItemPresetProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final TextView tvProjectName;

  private ItemPresetProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull ImageView ivType, @NonNull LinearLayout llPreset, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.ivType = ivType;
    this.llPreset = llPreset;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent, so bind always gets the layout's
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_preset_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If tv_project_name is missing, the two icon lookups succeed
    // and the block exits with id holding tv_project_name.
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // llPreset is the root view itself, so it is the same object as getRoot and is never null
      // once the cast succeeds.
      LinearLayout llPreset = (LinearLayout) rootView;

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws here.
      return new ItemPresetProjectBinding((LinearLayout) rootView, ivSelectState, ivType, llPreset,
          tvProjectName);
    }
    // The missing id's resource name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
