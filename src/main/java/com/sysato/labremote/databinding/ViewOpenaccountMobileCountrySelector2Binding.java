/*
 * Binds the view_openaccount_mobile_country_selector2 layout, exposing two text views, a list
 * view, a CountrySiderBar, an edit text, two image views and the root itself as typed fields. Both
 * inflate overloads delegate to bind, which resolves the seven children once in a fixed order and
 * passes them to the private constructor. The first child that cannot be found ends the lookups
 * and is reported by resource name in a NullPointerException. A root that is not a LinearLayout
 * fails the cast instead. Once built, the binding only hands out the references it was given.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.aep.sdk.page.CountrySiderBar;
import com.sysato.labremote.R;

/**
 * View binding for the {@code view_openaccount_mobile_country_selector2} layout.
 */
public final class ViewOpenaccountMobileCountrySelector2Binding implements ViewBinding {
  /**
   * Root view, the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliSdkOpenaccountDone;

  @NonNull
  public final TextView aliSdkOpenaccountTitle;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final CountrySiderBar countrySidebar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Filled from the root by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ViewOpenaccountMobileCountrySelector2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView aliSdkOpenaccountDone, @NonNull TextView aliSdkOpenaccountTitle,
      @NonNull ListView countryList, @NonNull CountrySiderBar countrySidebar,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.aliSdkOpenaccountDone = aliSdkOpenaccountDone;
    this.aliSdkOpenaccountTitle = aliSdkOpenaccountTitle;
    this.countryList = countryList;
    this.countrySidebar = countrySidebar;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenaccountMobileCountrySelector2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenaccountMobileCountrySelector2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_openaccount_mobile_country_selector2, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenaccountMobileCountrySelector2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several views are missing:
      // ali_sdk_openaccount_done is checked first and iv_clear last.
      id = R.id.ali_sdk_openaccount_done;
      TextView aliSdkOpenaccountDone = rootView.findViewById(id);
      if (aliSdkOpenaccountDone == null) {
        break missingId;
      }

      id = R.id.ali_sdk_openaccount_title;
      TextView aliSdkOpenaccountTitle = rootView.findViewById(id);
      if (aliSdkOpenaccountTitle == null) {
        break missingId;
      }

      id = R.id.country_list;
      ListView countryList = rootView.findViewById(id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      // The lookup result is cast to CountrySiderBar at assignment, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      CountrySiderBar countrySidebar = rootView.findViewById(id);
      if (countrySidebar == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Cast of the root to serve as main; throws ClassCastException if the root is some other
      // ViewGroup type.
      LinearLayout main = (LinearLayout) rootView;

      return new ViewOpenaccountMobileCountrySelector2Binding((LinearLayout) rootView,
          aliSdkOpenaccountDone, aliSdkOpenaccountTitle, countryList, countrySidebar, etInput,
          ivBack, ivClear, main);
    }
    // id still holds the first unresolved view here, since every path into this line comes from a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
