/*
 * Holds typed references to the activity_login layout: a history ListView, a mode icon and label,
 * custom id and password input boxes, register and reset links, and a title. Callers get an
 * instance from inflate or bind; bind resolves each id in declaration order, fails fast on the
 * first absent view, and uses the root itself as the main field, so a returned binding has every
 * field non-null.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFInputBoxWithHistory;
import com.sysato.labremote.ui.login.iot.NFPasswordInputBox;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView inputHistory;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final NFInputBoxWithHistory loginId;

  /**
   * Points at the same LinearLayout as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NFPasswordInputBox password;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvMode;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ListView inputHistory,
      @NonNull ImageView ivMode, @NonNull NFInputBoxWithHistory loginId,
      @NonNull LinearLayout main, @NonNull NFPasswordInputBox password,
      @NonNull TextView register, @NonNull TextView resetPassword, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.inputHistory = inputHistory;
    this.ivMode = ivMode;
    this.loginId = loginId;
    this.main = main;
    this.password = password;
    this.register = register;
    this.resetPassword = resetPassword;
    this.tvLoginTitle = tvLoginTitle;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the login layout root even when parent is given; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.input_history;
      ListView inputHistory = rootView.findViewById(id);
      if (inputHistory == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.login_id;
      // Custom input box type; the implicit cast from findViewById throws ClassCastException if
      // the view under login_id is another class.
      NFInputBoxWithHistory loginId = rootView.findViewById(id);
      if (loginId == null) {
        break missingId;
      }

      // No lookup is needed because main is the root view, so this step cannot miss, though it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.password;
      NFPasswordInputBox password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so both fields refer to the one root
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, inputHistory, ivMode, loginId, main,
          password, register, resetPassword, tvLoginTitle, tvMode);
    }
    // Example: with input_history, iv_mode and login_id present but password absent, id is
    // password here; register and the later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
