/*
 * Holds typed references to the activity_more layout: a voice switch icon, a nested title bar
 * binding and two TextViews for factory reset and maximum rev. inflate yields the layout root for
 * bind, which finds iv_switch_voice, rl_title, tv_factory_settings_reset and tv_maximum_rev in
 * that order and throws at the first absent id, so any returned instance has all four fields set.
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

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchVoice;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvFactorySettingsReset;

  @NonNull
  public final TextView tvMaximumRev;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitchVoice,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvFactorySettingsReset,
      @NonNull TextView tvMaximumRev) {
    this.rootView = rootView;
    this.ivSwitchVoice = ivSwitchVoice;
    this.rlTitle = rlTitle;
    this.tvFactorySettingsReset = tvFactorySettingsReset;
    this.tvMaximumRev = tvMaximumRev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // Attachment happens after the detached inflate so the root, not the parent, is passed to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_switch_voice;
      ImageView ivSwitchVoice = rootView.findViewById(id);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested title bar is stored as its own binding, so callers reach its views through
      // rlTitle rather than this class.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_factory_settings_reset;
      TextView tvFactorySettingsReset = rootView.findViewById(id);
      if (tvFactorySettingsReset == null) {
        break missingId;
      }

      id = R.id.tv_maximum_rev;
      TextView tvMaximumRev = rootView.findViewById(id);
      if (tvMaximumRev == null) {
        break missingId;
      }

      return new ActivityMoreBinding((LinearLayout) rootView, ivSwitchVoice, binding_rlTitle,
          tvFactorySettingsReset, tvMaximumRev);
    }
    // Example: if iv_switch_voice is absent, id is iv_switch_voice and the message names it,
    // before rl_title is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
