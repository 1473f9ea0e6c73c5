/*
 * Wraps the activity_unregister layout, rooted at a LinearLayout, holding the shared title binding
 * and two text views. Callers obtain it through inflate or by passing an existing root to bind.
 * bind finds three views by ID and throws a NullPointerException naming the first absent one, so a
 * returned instance has every field non-null.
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

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * Cast from the lookup in bind, so the layout must have a TextView or subclass at tv_account.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if requested, is
    // done below.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and drops to the exception code after it.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title binding is built right after its lookup, before the text views are checked; an
      // exception from it ends bind early.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Lookup order is rl_title, tv_account, tv_delete; if tv_account and tv_delete are both
      // missing, only tv_account is reported.
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast requires a LinearLayout.
      return new ActivityUnregisterBinding((LinearLayout) rootView, binding_rlTitle, tvAccount,
          tvDelete);
    }
    // id holds the failed ID, converted to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
