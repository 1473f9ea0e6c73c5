/*
 * Binds the activity_tube_lift layout, rooted at a LinearLayout, to fields for a MyEditText value
 * field, a clear ImageView and the title binding. Callers get an instance from inflate, which
 * inflates the layout and then delegates to bind, or from bind on an existing root. bind fails
 * with a NullPointerException naming the first required view it cannot find.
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

public final class ActivityTubeLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etValue;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private ActivityTubeLiftBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etValue,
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
  public static ActivityTubeLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTubeLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot makes the inflater return the layout root rather than parent, and
    // bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_tube_lift, parent, false);
    // Attached by hand; calling with true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTubeLiftBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps over the return to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.et_value;
      MyEditText etValue = (MyEditText) rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Found as a plain View and passed to LayoutCommonTitleBinding.bind, which produces the
      // nested binding stored in rlTitle.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      return new ActivityTubeLiftBinding((LinearLayout) rootView, etValue, ivClear, binding_rlTitle);
    }
    // If et_value is missing, its name is reported here, since its lookup runs first and stops the
    // others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
