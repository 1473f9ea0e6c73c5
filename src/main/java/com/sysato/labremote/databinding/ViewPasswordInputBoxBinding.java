/*
 * Binds a password input layout whose views are inflated straight into a caller-supplied parent.
 * It then finds the clearable input box and the eye button inside that parent, which itself
 * becomes the binding's root.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFInputBoxWithClear;

public final class ViewPasswordInputBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NFInputBoxWithClear inputBox;

  @NonNull
  public final Button openEye;

  private ViewPasswordInputBoxBinding(@NonNull View rootView,
      @NonNull NFInputBoxWithClear inputBox, @NonNull Button openEye) {
    this.rootView = rootView;
    this.inputBox = inputBox;
    this.openEye = openEye;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout must go into an existing container, so there is no parent-less overload and a
    // null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches the
    // parent. Both IDs are therefore found among the parent's descendants, and getRoot returns
    // parent rather than the inflated content.
    inflater.inflate(R.layout.view_password_input_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordInputBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.input_box;
      NFInputBoxWithClear inputBox = rootView.findViewById(id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.open_eye;
      Button openEye = rootView.findViewById(id);
      if (openEye == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new ViewPasswordInputBoxBinding(rootView, inputBox, openEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
