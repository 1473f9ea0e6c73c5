/*
 * Gives typed access to the three text options and the background view of the
 * dialog_preset_project_mange layout. Both inflate methods end in bind, which looks up every view
 * once. Callers then use these fields and never call findViewById themselves.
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
 * View binding for the {@code dialog_preset_project_mange} layout.
 */
public final class DialogPresetProjectMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToHome;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final View viewBg;

  private DialogPresetProjectMangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddToHome, @NonNull TextView tvDelete, @NonNull TextView tvRename,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvAddToHome = tvAddToHome;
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
  public static DialogPresetProjectMangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is built with no parent, so its root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresetProjectMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so the view passed to bind is
    // the layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_preset_project_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresetProjectMangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so a missing view breaks out with id still
    // naming it. For example, a layout without tv_rename reaches the throw holding R.id.tv_rename.
    // Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.tv_add_to_home;
      TextView tvAddToHome = rootView.findViewById(id);
      if (tvAddToHome == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogPresetProjectMangeBinding((LinearLayout) rootView, tvAddToHome, tvDelete,
          tvRename, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
