/*
 * Gives typed access to the activity_wifilist layout's root, a ListView and an included title
 * section. Inflating passes the new root to bind, which fetches both children by id and throws if
 * either is absent.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityWifilistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvWifi;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityWifilistBinding(@NonNull LinearLayout rootView, @NonNull ListView lvWifi,
      @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.lvWifi = lvWifi;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine while attachToParent is false; the root then carries no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.activity_wifilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifilistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The list is checked before the title, so when both are missing the error names lv_wifi.
      id = R.id.lv_wifi;
      ListView lvWifi = (ListView) rootView.findViewById(id);
      if (lvWifi == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title field holds a LayoutCommonTitleBinding built from the included view, not the raw
      // view itself.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      return new ActivityWifilistBinding((LinearLayout) rootView, lvWifi, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
