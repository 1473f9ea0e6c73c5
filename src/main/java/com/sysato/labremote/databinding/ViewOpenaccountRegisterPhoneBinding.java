/*
 * Binds the view_openaccount_register_phone layout, giving typed access to an image view, a text
 * view, an NFMobileInputBoxWithClear, an NFSmsCodeInputBox and the root. Both inflate overloads
 * lead to bind, which searches for each child in a fixed order and throws a NullPointerException
 * naming the first one absent. The root is cast to LinearLayout and exposed as both linePhone and
 * the result of getRoot.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFMobileInputBoxWithClear;
import com.sysato.labremote.ui.login.iot.NFSmsCodeInputBox;

/**
 * View binding for the {@code view_openaccount_register_phone} layout.
 */
public final class ViewOpenaccountRegisterPhoneBinding implements ViewBinding {
  /**
   * Same object as linePhone.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final NFMobileInputBoxWithClear mobileInputBox;

  @NonNull
  public final NFSmsCodeInputBox smsCodeInputBox;

  @NonNull
  public final TextView tvMode;

  private ViewOpenaccountRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMode, @NonNull LinearLayout linePhone,
      @NonNull NFMobileInputBoxWithClear mobileInputBox, @NonNull NFSmsCodeInputBox smsCodeInputBox,
      @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.linePhone = linePhone;
    this.mobileInputBox = mobileInputBox;
    this.smsCodeInputBox = smsCodeInputBox;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.view_openaccount_register_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      // This cast comes after the iv_mode lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the input boxes and tv_mode are searched.
      LinearLayout linePhone = (LinearLayout) rootView;

      id = R.id.mobile_input_box;
      NFMobileInputBoxWithClear mobileInputBox = rootView.findViewById(id);
      if (mobileInputBox == null) {
        break missingId;
      }

      id = R.id.sms_code_input_box;
      NFSmsCodeInputBox smsCodeInputBox = rootView.findViewById(id);
      if (smsCodeInputBox == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      return new ViewOpenaccountRegisterPhoneBinding((LinearLayout) rootView, ivMode, linePhone,
          mobileInputBox, smsCodeInputBox, tvMode);
    }
    // Reached only through a break, so id is the first missing view, for example
    // sms_code_input_box when iv_mode and mobile_input_box resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
