/*
 * Wraps the activity_system_np04 layout, whose top-level view is a LinearLayout, in an object
 * holding direct references to the title block and seven text views, so callers do not repeat
 * lookups. An instance comes from bind, either called directly on an already inflated root or
 * reached through one of the two inflate methods. bind finds each required view by ID under the
 * root and builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ActivitySystemNp04Binding implements ViewBinding {
  /**
   * Top-level view of the layout; bind's final cast and getRoot's return type both require it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, built in bind from the view with ID rl_title rather
   * than kept as a raw View.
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
  public final TextView tvInputAndOutput;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRs485;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySystemNp04Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvCalibration,
      @NonNull TextView tvCumulativeUsage, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvInputAndOutput, @NonNull TextView tvMaintain, @NonNull TextView tvMore,
      @NonNull TextView tvRs485) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvCalibration = tvCalibration;
    this.tvCumulativeUsage = tvCumulativeUsage;
    this.tvDeviceInfo = tvDeviceInfo;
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

  /**
   * With no parent, the root gets no layout parameters from a container and is returned detached.
   */
  @NonNull
  public static ActivitySystemNp04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNp04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters, while false stops it
    // from attaching, so this call returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_system_np04, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNp04Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, landing on the throw
    // after it, so the return runs only when all eight lookups succeed.
    missingId: {
      id = R.id.rl_title;
      // Fetched as a plain View because it is handed to LayoutCommonTitleBinding.bind rather than
      // stored directly; any exception from that call propagates out of this method.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_calibration;
      // The cast assumes a TextView at this ID; a different view class throws ClassCastException
      // rather than the missing-view error.
      TextView tvCalibration = (TextView) rootView.findViewById(id);
      if (tvCalibration == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_usage;
      TextView tvCumulativeUsage = (TextView) rootView.findViewById(id);
      if (tvCumulativeUsage == null) {
        break missingId;
      }

      // Lookups run in field order and the first miss wins: if tv_device_info is absent, the three
      // earlier checks pass, id is left at R.id.tv_device_info and the later lookups never run.
      id = R.id.tv_device_info;
      TextView tvDeviceInfo = (TextView) rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_input_and_output;
      TextView tvInputAndOutput = (TextView) rootView.findViewById(id);
      if (tvInputAndOutput == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = (TextView) rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_rs485;
      TextView tvRs485 = (TextView) rootView.findViewById(id);
      if (tvRs485 == null) {
        break missingId;
      }

      // Reached only after all lookups passed; the root cast needs the layout's top-level view to
      // be a LinearLayout.
      return new ActivitySystemNp04Binding((LinearLayout) rootView, binding_rlTitle, tvCalibration,
          tvCumulativeUsage, tvDeviceInfo, tvInputAndOutput, tvMaintain, tvMore, tvRs485);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
