/*
 * Holds typed references to the activity_input_and_output layout: a nested title bar binding and
 * three TextViews. The one-argument inflate delegates with no parent; the three-argument inflate
 * inflates, optionally attaches, then hands the root to bind, which checks each id in turn and
 * throws on the first absent one, so a returned instance never carries a null field.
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

public final class ActivityInputAndOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvOutput1;

  @NonNull
  public final TextView tvOutput2;

  @NonNull
  public final TextView tvPedal;

  private ActivityInputAndOutputBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvOutput1,
      @NonNull TextView tvOutput2, @NonNull TextView tvPedal) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvOutput1 = tvOutput1;
    this.tvOutput2 = tvOutput2;
    this.tvPedal = tvPedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputAndOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAndOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_and_output, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputAndOutputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested title bar's own binding is built here, so if that call throws, the TextView
      // lookups below never run.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_output_1;
      TextView tvOutput1 = rootView.findViewById(id);
      if (tvOutput1 == null) {
        break missingId;
      }

      id = R.id.tv_output_2;
      TextView tvOutput2 = rootView.findViewById(id);
      if (tvOutput2 == null) {
        break missingId;
      }

      id = R.id.tv_pedal;
      TextView tvPedal = rootView.findViewById(id);
      if (tvPedal == null) {
        break missingId;
      }

      return new ActivityInputAndOutputBinding((LinearLayout) rootView, binding_rlTitle, tvOutput1,
          tvOutput2, tvPedal);
    }
    // Example: if rl_title and tv_output_1 exist but tv_output_2 does not, id is tv_output_2 here
    // and the message names it; tv_pedal is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
