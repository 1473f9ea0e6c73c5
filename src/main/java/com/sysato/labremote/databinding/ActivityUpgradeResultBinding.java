/*
 * Wraps the activity_upgrade_result layout, rooted at a LinearLayout, holding an image view, two
 * text views and the shared title binding. An instance comes from bind, either directly on an
 * existing root or through an inflate method. bind resolves four IDs in order and throws a
 * NullPointerException naming the first missing one, so any returned binding has all fields
 * non-null.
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

public final class ActivityUpgradeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to ImageView in bind; the layout must use that class or a subclass at iv_upgrade_result.
   */
  @NonNull
  public final ImageView ivUpgradeResult;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvUpgradeResult;

  /**
   * Resolved last of the four lookups, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final TextView tvUpgradeResultDescribe;

  private ActivityUpgradeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpgradeResult, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull TextView tvUpgradeResult, @NonNull TextView tvUpgradeResultDescribe) {
    this.rootView = rootView;
    this.ivUpgradeResult = ivUpgradeResult;
    this.rlTitle = rlTitle;
    this.tvUpgradeResult = tvUpgradeResult;
    this.tvUpgradeResultDescribe = tvUpgradeResultDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root instead of parent, which
    // bind requires as its starting view.
    View root = inflater.inflate(R.layout.activity_upgrade_result, parent, false);
    // Manual attach; with attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeResultBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so that, after a break, the message names the view that was
    // missing.
    int id;
    missingId: {
      // Order is iv_upgrade_result, rl_title, tv_upgrade_result, tv_upgrade_result_describe; if
      // the first is absent, id stays R.id.iv_upgrade_result and no further lookups run.
      id = R.id.iv_upgrade_result;
      ImageView ivUpgradeResult = (ImageView) rootView.findViewById(id);
      if (ivUpgradeResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The included title view becomes its own binding here; an exception from that call leaves
      // this method.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_upgrade_result;
      TextView tvUpgradeResult = (TextView) rootView.findViewById(id);
      if (tvUpgradeResult == null) {
        break missingId;
      }

      // Cast to TextView; a different view class at this ID throws ClassCastException rather than
      // the missing-view error.
      id = R.id.tv_upgrade_result_describe;
      TextView tvUpgradeResultDescribe = (TextView) rootView.findViewById(id);
      if (tvUpgradeResultDescribe == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast needs a LinearLayout.
      return new ActivityUpgradeResultBinding((LinearLayout) rootView, ivUpgradeResult,
          binding_rlTitle, tvUpgradeResult, tvUpgradeResultDescribe);
    }
    // Reached only through a break, with id naming the failed view; its name takes the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
