/*
 * Resolves the activity_suck_back layout into typed references. inflate builds the tree and calls
 * bind, which finds an input field of the app's own MyEditText type, an image view and the
 * included title layout under a LinearLayout root. The title is wrapped as a nested
 * LayoutCommonTitleBinding. Construction succeeds only if all three are present. Otherwise a
 * NullPointerException names the missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.view.MyEditText;

public final class ActivitySuckBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText, so the layout must declare that view class for the findViewById
   * assignment to succeed.
   */
  @NonNull
  public final MyEditText etValue;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  private ActivitySuckBackBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etValue,
      @NonNull ImageView ivClear, @NonNull LayoutCommonTitleBinding rlTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuckBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuckBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-attaching inflation returns the layout root itself, with the parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_suck_back, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuckBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_value;
      // findViewById returns the view as MyEditText. If the element under this id is of another
      // class, a ClassCastException is raised instead of taking the missing-id path.
      MyEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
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
      // Wraps the included title root. It runs only after et_value and iv_clear were found.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // The cast assumes the root element of the layout is a LinearLayout.
      return new ActivitySuckBackBinding((LinearLayout) rootView, etValue, ivClear,
          binding_rlTitle);
    }
    // id holds the lookup that broke out. For example, a missing iv_clear yields its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
