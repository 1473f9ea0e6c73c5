/*
 * Holds the views of the activity_device_rename layout: the rename text field, a clear icon and an
 * included title bar. inflate loads the layout and defers to bind, which resolves the three
 * required IDs one after another and converts the title include into LayoutCommonTitleBinding. It
 * either returns a fully populated instance or throws naming the first ID it could not find.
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

public final class ActivityDeviceRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain EditText, so any EditText subclass at R.id.et_rename is accepted.
   */
  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivityDeviceRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etRename,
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

  /**
   * Delegates with a null parent and no attaching; the returned root stays detached until the
   * caller inserts it.
   */
  @NonNull
  public static ActivityDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // With only et_rename present, iv_clear is the next lookup, fails and becomes the reported ID;
    // rl_title is never checked.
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
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // All three lookups succeeded by this point, so every constructor argument is non-null as
      // the annotations require.
      return new ActivityDeviceRenameBinding((LinearLayout) rootView, etRename, ivClear,
          binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
