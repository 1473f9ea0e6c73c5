/*
 * Binds a LinearLayout-rooted layout with an EditText, an ImageView and a nested title binding.
 * The inflate overloads build the tree and call bind, which verifies the three ids in order and
 * throws on the first one it does not find.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityProjectRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * The constructor is private, so bind is the sole route that creates instances.
   */
  private ActivityProjectRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etRename,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etRename = etRename;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent only supplies layout params, so
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_project_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectRenameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // This labeled block returns on success, and any break carries id, the first missing view, to
    // the throw below.
    missingId: {
      id = R.id.et_rename;
      EditText etRename = rootView.findViewById(id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title binding is built last here, once both other views have been found.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProjectRenameBinding((LinearLayout) rootView, etRename, ivClear,
          binding_rlTitle);
    }
    // For example, if et_rename is absent, neither iv_clear nor rl_title is searched, and the
    // message names et_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
