/*
 * Binds a LinearLayout-rooted layout whose one required element is a title area, held as a nested
 * binding. The inflate overloads build the tree and call bind, which either wraps the rl_title
 * view or throws naming it.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityProsetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested title binding is the only field besides the root.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityProsetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProsetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProsetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proset_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProsetSettingBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so the throw below can name the view that was not found.
    int id;
    // With a single lookup, a break here can only mean that rl_title is missing.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProsetSettingBinding((LinearLayout) rootView, binding_rlTitle);
    }
    // The message names rl_title, the one id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
