/*
 * Binds the view_openaccount_register layout, giving typed access to its PhoneCode view, two inner
 * LinearLayouts, four text views and the root. Both inflate overloads end in bind, which finds the
 * children one by one and passes them to the private constructor. The first lookup that returns
 * null stops the process, and its resource name goes into a NullPointerException. The root is cast
 * to LinearLayout midway through the lookups and is exposed both as main and through getRoot.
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
import com.sysato.labremote.view.PhoneCode;

/**
 * View binding for the {@code view_openaccount_register} layout.
 */
public final class ViewOpenaccountRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneCode code;

  @NonNull
  public final LinearLayout lineVerify;

  @NonNull
  public final LinearLayout lineVerify2;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvVerification;

  private ViewOpenaccountRegisterBinding(@NonNull LinearLayout rootView, @NonNull PhoneCode code,
      @NonNull LinearLayout lineVerify, @NonNull LinearLayout lineVerify2,
      @NonNull LinearLayout main, @NonNull TextView tvAgain, @NonNull TextView tvInput,
      @NonNull TextView tvModeTitle, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.code = code;
    this.lineVerify = lineVerify;
    this.lineVerify2 = lineVerify2;
    this.main = main;
    this.tvAgain = tvAgain;
    this.tvInput = tvInput;
    this.tvModeTitle = tvModeTitle;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_openaccount_register, parent, false);
    // With attachToParent true the caller must pass a non-null parent, because addView is invoked
    // on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code;
      PhoneCode code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.line_verify;
      LinearLayout lineVerify = rootView.findViewById(id);
      if (lineVerify == null) {
        break missingId;
      }

      id = R.id.line_verify2;
      LinearLayout lineVerify2 = rootView.findViewById(id);
      if (lineVerify2 == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a non-LinearLayout root throws
      // ClassCastException after code and both line_verify views were found but before any tv_
      // view is searched; a missing tv_again in such a layout is never reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = rootView.findViewById(id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      return new ViewOpenaccountRegisterBinding((LinearLayout) rootView, code, lineVerify,
          lineVerify2, main, tvAgain, tvInput, tvModeTitle, tvVerification);
    }
    // Every path here comes from a break, so id is the first missing view, for example tv_again if
    // code, line_verify and line_verify2 resolved and the cast passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
