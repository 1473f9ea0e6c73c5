/*
 * Binds the activity_tube_select layout, rooted at a LinearLayout, to the shared title binding and
 * a RecyclerView. inflate builds the view tree and passes it to bind, which looks up both views by
 * ID and either builds the instance or throws a NullPointerException naming the absent view.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityTubeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTube;

  private ActivityTubeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvTube) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvTube = rvTube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTubeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTubeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still giving it layout parameters from parent.
    View root = inflater.inflate(R.layout.activity_tube_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTubeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_title is checked before rv_tube, so if both are absent the message names rl_title.
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_tube;
      // The cast needs a RecyclerView at this ID; another view class throws ClassCastException.
      RecyclerView rvTube = (RecyclerView) rootView.findViewById(id);
      if (rvTube == null) {
        break missingId;
      }

      return new ActivityTubeSelectBinding((LinearLayout) rootView, binding_rlTitle, rvTube);
    }
    // id still holds the failed lookup's ID here and is turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
