/*
 * Binds the email reset layout. inflate creates the view tree and bind pulls out a success-tip
 * TextView, a code input box and an email input box by ID, failing fast with a
 * NullPointerException that names the first absent ID. The root LinearLayout doubles as the
 * lineEmail field, so the holder exposes the same object twice.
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
import com.sysato.labremote.ui.login.iot.NFInputBoxWithClear;
import com.sysato.labremote.ui.login.iot.NFSmsCodeInputBox;

public final class ViewOpenaccountResetEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliOaSendEmailSuccessTip;

  @NonNull
  public final NFSmsCodeInputBox checkCodeInputBox;

  @NonNull
  public final LinearLayout lineEmail;

  @NonNull
  public final NFInputBoxWithClear mailInputBox;

  private ViewOpenaccountResetEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliOaSendEmailSuccessTip, @NonNull NFSmsCodeInputBox checkCodeInputBox,
      @NonNull LinearLayout lineEmail, @NonNull NFInputBoxWithClear mailInputBox) {
    this.rootView = rootView;
    this.aliOaSendEmailSuccessTip = aliOaSendEmailSuccessTip;
    this.checkCodeInputBox = checkCodeInputBox;
    this.lineEmail = lineEmail;
    this.mailInputBox = mailInputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens once, below. Passing a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_openaccount_reset_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountResetEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one, so a break reports exactly the
      // view that findViewById could not find.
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

      // lineEmail is the root cast, not a found child. A root of another type throws
      // ClassCastException here, before mailInputBox is searched.
      LinearLayout lineEmail = (LinearLayout) rootView;

      id = R.id.mail_input_box;
      NFInputBoxWithClear mailInputBox = rootView.findViewById(id);
      if (mailInputBox == null) {
        break missingId;
      }

      return new ViewOpenaccountResetEmailBinding((LinearLayout) rootView,
          aliOaSendEmailSuccessTip, checkCodeInputBox, lineEmail, mailInputBox);
    }
    // Only a failed lookup reaches this point. The resource name makes the message readable, and
    // the throw means a partly built binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
