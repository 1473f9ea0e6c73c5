/*
 * Binds the activity_general layout to the shared title view and seven TextViews. inflate inflates
 * the layout without attaching it and passes the root to bind. bind resolves the title first and
 * then the text views in the order of its code, stopping at the first id with no view and throwing
 * a NullPointerException that names it. Otherwise it builds an instance through the private
 * constructor; nothing in the class changes the views, it only holds references to them.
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
 * Holds references only and copies no text or other view state, so reads through the fields always
 * reflect the live views.
 */
public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvFlowRate;

  @NonNull
  public final TextView tvPump;

  @NonNull
  public final TextView tvRev;

  @NonNull
  public final TextView tvTube;

  @NonNull
  public final TextView tvVolume;

  /**
   * Seven of the arguments are TextViews, so swapping two in a call would still compile and bind
   * the wrong views.
   */
  private ActivityGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAngle,
      @NonNull TextView tvDelay, @NonNull TextView tvFlowRate, @NonNull TextView tvPump,
      @NonNull TextView tvRev, @NonNull TextView tvTube, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvAngle = tvAngle;
    this.tvDelay = tvDelay;
    this.tvFlowRate = tvFlowRate;
    this.tvPump = tvPump;
    this.tvRev = tvRev;
    this.tvTube = tvTube;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View rlTitle;
      id = R.id.rl_title;
      // rl_title is fetched as a plain View because it is needed only as input to
      // LayoutCommonTitleBinding.bind.
      rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_angle;
      TextView tvAngle = rootView.findViewById(id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_flow_rate;
      TextView tvFlowRate = rootView.findViewById(id);
      if (tvFlowRate == null) {
        break missingId;
      }

      id = R.id.tv_pump;
      TextView tvPump = rootView.findViewById(id);
      if (tvPump == null) {
        break missingId;
      }

      id = R.id.tv_rev;
      TextView tvRev = rootView.findViewById(id);
      if (tvRev == null) {
        break missingId;
      }

      id = R.id.tv_tube;
      TextView tvTube = rootView.findViewById(id);
      if (tvTube == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a LinearLayout for the
      // cast to pass.
      return new ActivityGeneralBinding((LinearLayout) rootView, binding_rlTitle, tvAngle, tvDelay,
          tvFlowRate, tvPump, tvRev, tvTube, tvVolume);
    }
    // getResourceName turns the int id back into a readable name, for example
    // "com.sysato.labremote:id/tv_volume".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
