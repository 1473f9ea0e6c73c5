/*
 * Binds the view_openaccount_mobile_input_box merge layout, whose children are inflated straight
 * into a caller's parent, so the binding's root is that parent. inflate requires a parent, adds
 * the layout's views to it, and then calls bind on the parent. bind finds the two buttons, two
 * image views, two text views and the edit text in a fixed order. The first missing one stops the
 * search and is named in a NullPointerException; otherwise the private constructor stores the
 * references and nothing changes afterwards.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * View binding for the {@code view_openaccount_mobile_input_box} layout, which is merged into its
 * parent.
 */
public final class ViewOpenaccountMobileInputBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final ImageView countryChooseBtn;

  @NonNull
  public final TextView edtChosedCountryNum;

  @NonNull
  public final TextView edtChosedCountryNumSub;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button leftIcon;

  @NonNull
  public final ImageView spliteSingleLine;

  private ViewOpenaccountMobileInputBoxBinding(@NonNull View rootView, @NonNull Button clear,
      @NonNull ImageView countryChooseBtn, @NonNull TextView edtChosedCountryNum,
      @NonNull TextView edtChosedCountryNumSub, @NonNull EditText input, @NonNull Button leftIcon,
      @NonNull ImageView spliteSingleLine) {
    this.rootView = rootView;
    this.clear = clear;
    this.countryChooseBtn = countryChooseBtn;
    this.edtChosedCountryNum = edtChosedCountryNum;
    this.edtChosedCountryNumSub = edtChosedCountryNumSub;
    this.input = input;
    this.leftIcon = leftIcon;
    this.spliteSingleLine = spliteSingleLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountMobileInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null one is rejected up front with
    // the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's children become direct
    // children of parent.
    inflater.inflate(R.layout.view_openaccount_mobile_input_box, parent);
    // Because bind searches the whole parent, a parent that already holds a view with one of these
    // ids, such as clear or input, may yield that earlier view instead.
    return bind(parent);
  }

  @NonNull
  public static ViewOpenaccountMobileInputBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Search order runs from clear through splite_single_line and decides which id the error
      // names when more than one is absent.
      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.country_choose_btn;
      ImageView countryChooseBtn = rootView.findViewById(id);
      if (countryChooseBtn == null) {
        break missingId;
      }

      id = R.id.edt_chosed_country_num;
      TextView edtChosedCountryNum = rootView.findViewById(id);
      if (edtChosedCountryNum == null) {
        break missingId;
      }

      id = R.id.edt_chosed_country_num_sub;
      TextView edtChosedCountryNumSub = rootView.findViewById(id);
      if (edtChosedCountryNumSub == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.left_icon;
      Button leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.splite_single_line;
      ImageView spliteSingleLine = rootView.findViewById(id);
      if (spliteSingleLine == null) {
        break missingId;
      }

      return new ViewOpenaccountMobileInputBoxBinding(rootView, clear, countryChooseBtn,
          edtChosedCountryNum, edtChosedCountryNumSub, input, leftIcon, spliteSingleLine);
    }
    // Only reachable through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
