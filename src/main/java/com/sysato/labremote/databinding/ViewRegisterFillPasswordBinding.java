/*
 * Binds the register password layout. inflate builds it detached, and bind collects the password
 * input box, a password-strength view from the Open Account UI widgets and a text label by ID. The
 * root LinearLayout is stored both as the root and as main, and a missing child stops binding with
 * a NullPointerException naming its resource.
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

import com.alibaba.sdk.android.openaccount.ui.widget.PasswordLevelView;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFPasswordInputBox;

public final class ViewRegisterFillPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NFPasswordInputBox passwordInputBox;

  @NonNull
  public final PasswordLevelView passwordLevel;

  @NonNull
  public final TextView text;

  private ViewRegisterFillPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull NFPasswordInputBox passwordInputBox,
      @NonNull PasswordLevelView passwordLevel, @NonNull TextView text) {
    this.rootView = rootView;
    this.main = main;
    this.passwordInputBox = passwordInputBox;
    this.passwordLevel = passwordLevel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterFillPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterFillPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_register_fill_password, parent, false);
    // Attach only after inflation so the root is added exactly once. attachToParent true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterFillPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. id is still unassigned here, which compiles
      // because no break comes before its first assignment.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.password_input_box;
      NFPasswordInputBox passwordInputBox = rootView.findViewById(id);
      if (passwordInputBox == null) {
        break missingId;
      }

      id = R.id.password_level;
      PasswordLevelView passwordLevel = rootView.findViewById(id);
      if (passwordLevel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewRegisterFillPasswordBinding((LinearLayout) rootView, main, passwordInputBox,
          passwordLevel, text);
    }
    // id holds the last ID tried, which is the one whose lookup returned null when the break
    // fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
