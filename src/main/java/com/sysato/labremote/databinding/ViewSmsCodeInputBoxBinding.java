/*
 * Binds the SMS code input layout, a LinearLayout holding an input box with a clear control and a
 * send Button. inflate produces the tree and bind resolves both children by ID, throwing with the
 * resource name if either is absent.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.sysato.labremote.R;

public final class ViewSmsCodeInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputBoxWithClear inputBox;

  @NonNull
  public final Button send;

  private ViewSmsCodeInputBoxBinding(@NonNull LinearLayout rootView,
      @NonNull InputBoxWithClear inputBox, @NonNull Button send) {
    this.rootView = rootView;
    this.inputBox = inputBox;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmsCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, then added by hand, so the root is never added
    // twice. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_sms_code_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmsCodeInputBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // input_box is checked before send, so when both are absent the error names input_box.
      id = R.id.input_box;
      InputBoxWithClear inputBox = rootView.findViewById(id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrongly typed root
      // shows up as ClassCastException once the ID checks pass.
      return new ViewSmsCodeInputBoxBinding((LinearLayout) rootView, inputBox, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
