/*
 * Binds the privacy_policy_dialog2 layout, a LinearLayout root holding three TextViews for agree,
 * later and privacy text. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks each text by id in order and constructs the binding only if all three are found;
 * otherwise it throws.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * View binding for the {@code privacy_policy_dialog2} layout.
 */
public final class PrivacyPolicyDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvPrivacy;

  private PrivacyPolicyDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvLater, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvLater = tvLater;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters. The addView below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips straight to the throw, so the constructor never sees a null text view.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // All three texts are resolved before this cast; a root of another class fails here with
      // ClassCastException.
      return new PrivacyPolicyDialog2Binding((LinearLayout) rootView, tvAgree, tvLater, tvPrivacy);
    }
    // id is the first missing one in the order tv_agree, tv_later, tv_privacy. For example, a
    // layout lacking tv_later reports that id even if tv_privacy is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
