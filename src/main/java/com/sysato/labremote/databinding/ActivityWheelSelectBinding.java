/*
 * Holds typed references to the wheel-select layout's root and its child views: a title section, a
 * tip label and three WheelPicker wheels. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up every child by id and builds the object only when all of them were
 * found, so a returned binding has no null fields.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.sysato.labremote.R;

public final class ActivityWheelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WheelPicker wheel1;

  @NonNull
  public final WheelPicker wheel2;

  @NonNull
  public final WheelPicker wheel3;

  private ActivityWheelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvTip,
      @NonNull WheelPicker wheel1, @NonNull WheelPicker wheel2, @NonNull WheelPicker wheel3) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvTip = tvTip;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWheelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWheelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below. So
    // attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_wheel_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWheelSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id still set to the view just missed. For example, if wheel_2
    // is absent, the message names wheel_2 even when wheel_3 is absent as well.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding; a missing view inside it throws from
      // this call, before the later views are checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wheel_1;
      WheelPicker wheel1 = (WheelPicker) rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel_2;
      WheelPicker wheel2 = (WheelPicker) rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel_3;
      WheelPicker wheel3 = (WheelPicker) rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      return new ActivityWheelSelectBinding((LinearLayout) rootView, binding_rlTitle, tvTip,
          wheel1, wheel2, wheel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
