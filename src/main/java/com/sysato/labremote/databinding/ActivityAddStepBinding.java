/*
 * Generated view binding for the add-step layout, exposing its title bar and seven text views as
 * final fields. The static inflate methods build the view tree from the layout and pass its root
 * to bind. bind looks each view up by id in declaration order and returns a binding only when all
 * are present; otherwise it throws, naming the first missing id.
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

public final class ActivityAddStepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type fixes the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout, rather than a raw view.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final TextView tvTurnTo;

  @NonNull
  public final TextView tvUniform;

  private ActivityAddStepBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvCycle,
      @NonNull TextView tvDelay, @NonNull TextView tvEnd, @NonNull TextView tvOutput,
      @NonNull TextView tvTrigger, @NonNull TextView tvTurnTo, @NonNull TextView tvUniform) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvCycle = tvCycle;
    this.tvDelay = tvDelay;
    this.tvEnd = tvEnd;
    this.tvOutput = tvOutput;
    this.tvTrigger = tvTrigger;
    this.tvTurnTo = tvTurnTo;
    this.tvUniform = tvUniform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it;
    // attachment is decided separately below.
    View root = inflater.inflate(R.layout.activity_add_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces per-view error branches: any failed lookup breaks out to the single
    // throw after it.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = rootView.findViewById(id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_turn_to;
      TextView tvTurnTo = rootView.findViewById(id);
      if (tvTurnTo == null) {
        break missingId;
      }

      id = R.id.tv_uniform;
      TextView tvUniform = rootView.findViewById(id);
      if (tvUniform == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityAddStepBinding((LinearLayout) rootView, binding_rlTitle, tvCycle, tvDelay,
          tvEnd, tvOutput, tvTrigger, tvTurnTo, tvUniform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_end is absent, the message ends with the resource name of R.id.tv_end,
    // since id was last set to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
