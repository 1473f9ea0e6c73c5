/*
 * Wraps the activity_upgrade_info layout, rooted at a RelativeLayout, holding a button, an image
 * view, four text views, a plain View and the shared title binding. Both inflate methods end in
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves eight IDs under
 * the root in a fixed order and constructs the instance only if every lookup succeeds; the first
 * missing ID ends the search and is named in a NullPointerException. The fields are final and
 * assigned once, so the references stay fixed for the binding's lifetime.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityUpgradeInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind's final cast and getRoot's return type require it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the lookup to Button, so btn_upgrade must be a Button or subclass.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewContentTip;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Kept as a plain View, so any view class at view_line passes the lookup with no cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after checking each of the nine arguments against null.
   */
  private ActivityUpgradeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpgrade, @NonNull ImageView ivDevice,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvNewContent, @NonNull TextView tvNewContentTip,
      @NonNull TextView tvVersionName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivDevice = ivDevice;
    this.rlTitle = rlTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvNewContent = tvNewContent;
    this.tvNewContentTip = tvNewContentTip;
    this.tvVersionName = tvVersionName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters, but false keeps the inflater from attaching, so root is
    // the RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_upgrade_info, parent, false);
    // Parent must be non-null here, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the error path can name the one that failed.
    int id;
    // Every break lands after this block, skipping the return.
    missingId: {
      // Lookups follow field order: if tv_new_content_tip is absent, the first five pass, id is
      // left at R.id.tv_new_content_tip and tv_version_name and view_line are never looked up.
      id = R.id.btn_upgrade;
      Button btnUpgrade = (Button) rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Built straight after rl_title is found; an exception from LayoutCommonTitleBinding.bind
      // escapes before the remaining lookups.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_new_content;
      TextView tvNewContent = (TextView) rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_new_content_tip;
      TextView tvNewContentTip = (TextView) rootView.findViewById(id);
      if (tvNewContentTip == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = (TextView) rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field type is View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new ActivityUpgradeInfoBinding((RelativeLayout) rootView, btnUpgrade, ivDevice,
          binding_rlTitle, tvDeviceName, tvNewContent, tvNewContentTip, tvVersionName, viewLine);
    }
    // Turns the failed ID into its package:id/entry name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
