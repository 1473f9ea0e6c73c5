/*
 * Binds the activity_pump_type_and_tube layout: a LinearLayout root holding a title area, a
 * RecyclerView and one text view. The inflate methods produce the root and end in bind. bind finds
 * the views in a fixed order and throws with the first missing id's resource name, so the fields
 * are non-null on any instance returned.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityPumpTypeAndTubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvPumpType;

  private ActivityPumpTypeAndTubeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvType,
      @NonNull TextView tvPumpType) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvType = rvType;
    this.tvPumpType = tvPumpType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpTypeAndTubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpTypeAndTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the manual addView below
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pump_type_and_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpTypeAndTubeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out to the throw. For example, if rl_title and rv_type
    // are present but tv_pump_type is missing, id holds R.id.tv_pump_type when the block exits.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding instead of being stored as a View.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_pump_type;
      TextView tvPumpType = rootView.findViewById(id);
      if (tvPumpType == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityPumpTypeAndTubeBinding((LinearLayout) rootView, binding_rlTitle, rvType,
          tvPumpType);
    }
    // getResourceName gives the failed id as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
