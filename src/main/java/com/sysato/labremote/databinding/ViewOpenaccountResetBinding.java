/*
 * Binds the reset layout's views to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up each required child by ID and wraps the results in an immutable holder. The
 * holder keeps a LinearLayout root plus a phone-code entry view, two LinearLayout rows and four
 * TextViews. Callers read the public final fields after any inflate or bind call.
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

public final class ViewOpenaccountResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneCode code;

  @NonNull
  public final LinearLayout lineVerify;

  @NonNull
  public final LinearLayout lineVerify2;

  /**
   * Same object as the root, because bind casts the root instead of searching for a child. It
   * therefore never differs from getRoot().
   */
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

  private ViewOpenaccountResetBinding(@NonNull LinearLayout rootView, @NonNull PhoneCode code,
      @NonNull LinearLayout lineVerify, @NonNull LinearLayout lineVerify2, @NonNull LinearLayout main,
      @NonNull TextView tvAgain, @NonNull TextView tvInput, @NonNull TextView tvModeTitle,
      @NonNull TextView tvVerification) {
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
  public static ViewOpenaccountResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attachment is
    // left to the next step, so one path serves both cases. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_openaccount_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup. When a break leaves the block, it holds the ID that
      // was not found, so the lookup order decides which ID an error reports when several are
      // absent.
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

      // No lookup here: the root itself is the main view. A root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-ID error.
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

      return new ViewOpenaccountResetBinding((LinearLayout) rootView, code, lineVerify, lineVerify2,
          main, tvAgain, tvInput, tvModeTitle, tvVerification);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the resource instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
