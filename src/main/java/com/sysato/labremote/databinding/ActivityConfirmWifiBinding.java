/*
 * Wraps the activity_confirm_wifi layout: a password field, an eye icon, the shared title binding
 * and two text views. inflate creates the tree and delegates to bind, which checks the five ids in
 * the order written. bind returns the binding only when every view exists; otherwise it throws,
 * naming the first missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityConfirmWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike the MyEditText fields on the calibration screens, so a view of any
   * EditText subclass with this id is accepted.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSsid;

  private ActivityConfirmWifiBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView ivEye, @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvNext,
      @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.rlTitle = rlTitle;
    this.tvNext = tvNext;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWifiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title binding is created here, so its own lookups run before tv_next and tv_ssid are
      // checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException replaces the
      // missing-view error.
      return new ActivityConfirmWifiBinding((LinearLayout) rootView, etPwd, ivEye, binding_rlTitle,
          tvNext, tvSsid);
    }
    // For instance, if only tv_ssid is absent, every earlier lookup succeeds and the message ends
    // with id/tv_ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
