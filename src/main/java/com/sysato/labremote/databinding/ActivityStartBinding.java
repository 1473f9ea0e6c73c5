/*
 * Builds typed references to the views of the activity_start layout. The inflate methods create
 * the view tree and hand its root to bind. bind looks up five ids in a fixed order under a
 * LinearLayout root and constructs the holder only when every lookup succeeds. Callers then reach
 * the agreement checkbox, its row, the login and register texts and the agreement text through
 * public final fields, and the root through getRoot. If a view is absent, construction stops with
 * a NullPointerException that names the first id not found.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so every instance comes from bind, which guarantees all six references are non-null.
   */
  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull LinearLayout llAgreement, @NonNull TextView login, @NonNull TextView register,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.login = login;
    this.register = register;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs. With true
    // it would return the parent instead. The parent is still used to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // Attaching is a separate step. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed check skips the return and falls through to the throw below.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException.
      return new ActivityStartBinding((LinearLayout) rootView, cbAgreement, llAgreement, login,
          register, tvAgreement);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if cb_agreement is
    // found but ll_agreement is not, the message carries the full resource name of ll_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
