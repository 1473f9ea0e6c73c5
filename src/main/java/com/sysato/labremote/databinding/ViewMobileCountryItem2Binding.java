/*
 * Wraps the view_mobile_country_item2 layout so callers reach its seven looked-up child views and
 * its root through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads lead into bind, which resolves each child once in a fixed order and hands them to the
 * private constructor. After that the binding only holds the references and changes no state. A
 * missing child makes bind throw with the resource name of the first id it could not find. A root
 * that is not a LinearLayout fails the cast instead.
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

/**
 * View binding for the {@code view_mobile_country_item2} layout.
 */
public final class ViewMobileCountryItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryCatalog;

  @NonNull
  public final TextView countryCatalogText;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final View countryCodeHint;

  @NonNull
  public final TextView countryCodeSubfix;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView ivSel;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ViewMobileCountryItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryCatalog, @NonNull TextView countryCatalogText,
      @NonNull TextView countryCode, @NonNull View countryCodeHint,
      @NonNull TextView countryCodeSubfix, @NonNull TextView countryName,
      @NonNull ImageView ivSel, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
    this.countryCatalogText = countryCatalogText;
    this.countryCode = countryCode;
    this.countryCodeHint = countryCodeHint;
    this.countryCodeSubfix = countryCodeSubfix;
    this.countryName = countryName;
    this.ivSel = ivSel;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileCountryItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileCountryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.view_mobile_country_item2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileCountryItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from country_catalog through iv_sel, and the first null leaves the block with id
    // still naming that view; for example, a layout that has the first two views but lacks
    // country_code reports country_code and skips the remaining searches.
    missingId: {
      id = R.id.country_catalog;
      LinearLayout countryCatalog = rootView.findViewById(id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_catalog_text;
      TextView countryCatalogText = rootView.findViewById(id);
      if (countryCatalogText == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_hint;
      View countryCodeHint = rootView.findViewById(id);
      if (countryCodeHint == null) {
        break missingId;
      }

      id = R.id.country_code_subfix;
      TextView countryCodeSubfix = rootView.findViewById(id);
      if (countryCodeSubfix == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      // The root doubles as llRoot; if rootView is not a LinearLayout this cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ViewMobileCountryItem2Binding((LinearLayout) rootView, countryCatalog,
          countryCatalogText, countryCode, countryCodeHint, countryCodeSubfix, countryName, ivSel,
          llRoot);
    }
    // Reached only via a break, so id is the first unresolved view; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
