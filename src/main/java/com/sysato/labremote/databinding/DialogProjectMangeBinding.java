/*
 * Gives typed access to the four views of the dialog_project_mange layout: the add-to-preset,
 * delete and rename texts and a background view. Callers reach it through inflate or bind, and
 * every path ends in bind. bind either returns a binding with all four views found or throws,
 * never a partly filled binding.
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

/**
 * View binding for the {@code dialog_project_mange} layout.
 */
public final class DialogProjectMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToPreset;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final View viewBg;

  private DialogProjectMangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddToPreset,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvAddToPreset = tvAddToPreset;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectMangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so the returned root is the layout's own
    // root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_project_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectMangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order listed, each id kept in id until it resolves. A layout
    // missing both tv_delete and view_bg breaks out at tv_delete, and only tv_delete is named.
    missingId: {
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

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here.
      return new DialogProjectMangeBinding((LinearLayout) rootView, tvAddToPreset, tvDelete,
          tvRename, viewBg);
    }
    // Looks up the resource name of the id that failed, so the error names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
