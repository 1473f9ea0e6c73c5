/*
 * Binds a LinearLayout-rooted layout holding a nested title binding and four text views. inflate
 * builds the tree from the layout resource and delegates to bind, which checks rl_title and then
 * the four text views in order. It returns a holder when all are found and throws with the first
 * missing id otherwise.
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

public final class ActivityProjectSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvAddToPreset;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExportData;

  @NonNull
  public final TextView tvRename;

  /**
   * The constructor is private, so the only instances are ones built by bind after its null
   * checks.
   */
  private ActivityProjectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAddToPreset,
      @NonNull TextView tvDelete, @NonNull TextView tvExportData, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvAddToPreset = tvAddToPreset;
    this.tvDelete = tvDelete;
    this.tvExportData = tvExportData;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and adding the root to it happens below; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed check jump to one shared throw instead of repeating the
    // exception code five times.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title binding is built before any text view is looked up, so its failure comes first.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_add_to_preset;
      TextView tvAddToPreset = rootView.findViewById(id);
      if (tvAddToPreset == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_export_data;
      TextView tvExportData = rootView.findViewById(id);
      if (tvExportData == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityProjectSettingBinding((LinearLayout) rootView, binding_rlTitle,
          tvAddToPreset, tvDelete, tvExportData, tvRename);
    }
    // For example, if tv_delete and tv_rename are both missing, id still holds R.id.tv_delete,
    // because that lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
