/*
 * Gives typed access to the dialog_common layout: an input field, three LinearLayout containers,
 * four text views and a line view, all under a LinearLayout root. Inflating passes the root to
 * bind, which looks up the nine children in a fixed order. The binding is built only when every
 * one was found, so each public field is non-null.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineCancel;

  @NonNull
  public final LinearLayout lineOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which supplies every argument after a successful
   * lookup.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout lineCancel,
      @NonNull LinearLayout lineOk, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.lineBg = lineBg;
    this.lineCancel = lineCancel;
    this.lineOk = lineOk;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // There are nine lookups in sequence, and the first null one stops binding. For instance, if
      // line_ok and tv_title are both absent, id still equals R.id.line_ok at the break, so that
      // name is reported.
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.line_cancel;
      LinearLayout lineCancel = (LinearLayout) rootView.findViewById(id);
      if (lineCancel == null) {
        break missingId;
      }

      id = R.id.line_ok;
      LinearLayout lineOk = (LinearLayout) rootView.findViewById(id);
      if (lineOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so a widget of any type with id v_line passes.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several arguments
      // share the types LinearLayout and TextView.
      return new DialogCommonBinding((LinearLayout) rootView, etInput, lineBg, lineCancel, lineOk,
          tvCancel, tvContent, tvOk, tvTitle, vLine);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
