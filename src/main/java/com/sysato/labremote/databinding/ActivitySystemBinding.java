/*
 * Provides typed references to the activity_system layout. inflate creates the view tree and
 * passes its root to bind. bind first wraps the included title layout as a
 * LayoutCommonTitleBinding, then resolves eight text views by id. Each reference lands in a public
 * final field through the private constructor, and the root is returned by getRoot. Binding stops
 * at the first missing id with a NullPointerException that gives that id's resource name.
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

public final class ActivitySystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, resolved before any text view.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvCalibration;

  @NonNull
  public final TextView tvCumulativeUsage;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvInputAndOutput;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRs485;

  /**
   * Private; bind passes its arguments positionally, so their order must match this parameter
   * list.
   */
  private ActivitySystemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvCalibration,
      @NonNull TextView tvCumulativeUsage, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvDirection, @NonNull TextView tvInputAndOutput,
      @NonNull TextView tvMaintain, @NonNull TextView tvMore, @NonNull TextView tvRs485) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvCalibration = tvCalibration;
    this.tvCumulativeUsage = tvCumulativeUsage;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDirection = tvDirection;
    this.tvInputAndOutput = tvInputAndOutput;
    this.tvMaintain = tvMaintain;
    this.tvMore = tvMore;
    this.tvRs485 = tvRs485;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, while
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block straight to the throw. The final return runs only
    // when every lookup succeeded.
    missingId: {
      id = R.id.rl_title;
      // Looked up as a plain View because it is the root of an included layout.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs first, so any exception from the nested bind is raised before any of the eight text
      // views is checked.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      // The eight text lookups follow in a fixed order, and that order decides which id is
      // reported if several are absent.
      id = R.id.tv_calibration;
      TextView tvCalibration = rootView.findViewById(id);
      if (tvCalibration == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_usage;
      TextView tvCumulativeUsage = rootView.findViewById(id);
      if (tvCumulativeUsage == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_input_and_output;
      TextView tvInputAndOutput = rootView.findViewById(id);
      if (tvInputAndOutput == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_rs485;
      TextView tvRs485 = rootView.findViewById(id);
      if (tvRs485 == null) {
        break missingId;
      }

      // Reached only after all nine lookups passed. The cast requires a LinearLayout as the layout
      // root.
      return new ActivitySystemBinding((LinearLayout) rootView, binding_rlTitle, tvCalibration,
          tvCumulativeUsage, tvDeviceInfo, tvDirection, tvInputAndOutput, tvMaintain, tvMore,
          tvRs485);
    }
    // id holds the last lookup attempted. For example, if rl_title and tv_calibration are found
    // but tv_cumulative_usage is not, the message carries tv_cumulative_usage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
