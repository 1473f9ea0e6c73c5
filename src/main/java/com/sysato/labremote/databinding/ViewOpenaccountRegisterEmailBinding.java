/*
 * Binds the view_openaccount_register_email layout, exposing two text views, an NFSmsCodeInputBox,
 * an NFMobileInputBoxWithClear, a PasswordInputBox and the root as typed fields. Both inflate
 * overloads reach bind, which resolves each child in order and stops at the first one missing,
 * throwing with its resource name. Otherwise the private constructor stores the references. The
 * root is cast to LinearLayout and serves both as lineEmail and as the result of getRoot.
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

import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFMobileInputBoxWithClear;
import com.sysato.labremote.ui.login.iot.NFSmsCodeInputBox;

/**
 * View binding for the {@code view_openaccount_register_email} layout.
 */
public final class ViewOpenaccountRegisterEmailBinding implements ViewBinding {
  /**
   * Same object as lineEmail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliOaSendEmailSuccessTip;

  @NonNull
  public final NFSmsCodeInputBox checkCodeInputBox;

  /**
   * Filled by casting the root in bind, not by looking up an id.
   */
  @NonNull
  public final LinearLayout lineEmail;

  @NonNull
  public final NFMobileInputBoxWithClear mailInputBox;

  @NonNull
  public final PasswordInputBox passwordInputBox;

  @NonNull
  public final TextView tvModeEmail;

  private ViewOpenaccountRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliOaSendEmailSuccessTip, @NonNull NFSmsCodeInputBox checkCodeInputBox,
      @NonNull LinearLayout lineEmail, @NonNull NFMobileInputBoxWithClear mailInputBox,
      @NonNull PasswordInputBox passwordInputBox, @NonNull TextView tvModeEmail) {
    this.rootView = rootView;
    this.aliOaSendEmailSuccessTip = aliOaSendEmailSuccessTip;
    this.checkCodeInputBox = checkCodeInputBox;
    this.lineEmail = lineEmail;
    this.mailInputBox = mailInputBox;
    this.passwordInputBox = passwordInputBox;
    this.tvModeEmail = tvModeEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the parent only informs layout params; attaching is done by
    // the addView call that follows.
    View root = inflater.inflate(R.layout.view_openaccount_register_email, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountRegisterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ali_oa_send_email_success_tip;
      TextView aliOaSendEmailSuccessTip = rootView.findViewById(id);
      if (aliOaSendEmailSuccessTip == null) {
        break missingId;
      }

      id = R.id.check_code_input_box;
      NFSmsCodeInputBox checkCodeInputBox = rootView.findViewById(id);
      if (checkCodeInputBox == null) {
        break missingId;
      }

      // This cast of the root comes after the first two lookups, so a non-LinearLayout root throws
      // ClassCastException here, before mail_input_box, password_input_box or tv_mode_email are
      // checked.
      LinearLayout lineEmail = (LinearLayout) rootView;

      id = R.id.mail_input_box;
      NFMobileInputBoxWithClear mailInputBox = rootView.findViewById(id);
      if (mailInputBox == null) {
        break missingId;
      }

      id = R.id.password_input_box;
      // The lookup result is cast to PasswordInputBox at assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      PasswordInputBox passwordInputBox = rootView.findViewById(id);
      if (passwordInputBox == null) {
        break missingId;
      }

      id = R.id.tv_mode_email;
      TextView tvModeEmail = rootView.findViewById(id);
      if (tvModeEmail == null) {
        break missingId;
      }

      return new ViewOpenaccountRegisterEmailBinding((LinearLayout) rootView, aliOaSendEmailSuccessTip,
          checkCodeInputBox, lineEmail, mailInputBox, passwordInputBox, tvModeEmail);
    }
    // id holds the first unresolved view; for instance, if only tv_mode_email is absent, every
    // earlier lookup succeeds and the message names tv_mode_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
