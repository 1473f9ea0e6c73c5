/*
 * Generated view binding for the AP-connect layout, giving typed access to its image, title bar,
 * device type, AP text and three hint text views. inflate turns the layout into a view tree and
 * passes the root to bind. bind finds each view by id, wraps the title in its own binding, and
 * either builds the instance or throws for the first id it cannot find.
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

public final class ActivityApConnectBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApConnect;

  /**
   * Holds the nested title-bar binding instead of the bare included view.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDisplayAp;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  private ActivityApConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApConnect,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDisplayAp, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3) {
    this.rootView = rootView;
    this.ivApConnect = ivApConnect;
    this.rlTitle = rlTitle;
    this.tvDeviceType = tvDeviceType;
    this.tvDisplayAp = tvDisplayAp;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by BaseActivity's reflection, which looks up exactly this one-argument signature.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_ap_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before findViewById; a null result breaks out with id still naming the
    // missing view.
    missingId: {
      id = R.id.iv_ap_connect;
      ImageView ivApConnect = rootView.findViewById(id);
      if (ivApConnect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title is bound right after its view is found, before the text views are looked up.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_display_ap;
      TextView tvDisplayAp = rootView.findViewById(id);
      if (tvDisplayAp == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to LinearLayout, the declared root type.
      return new ActivityApConnectBinding((LinearLayout) rootView, ivApConnect, binding_rlTitle,
          tvDeviceType, tvDisplayAp, tvHint1, tvHint2, tvHint3);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
