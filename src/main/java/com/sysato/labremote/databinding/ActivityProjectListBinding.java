/*
 * Binds a LinearLayout-rooted layout with three image views, a SwipeRefreshLayout, a
 * RelativeLayout, a RecyclerView and three text views, each held in a typed final field. inflate
 * creates the tree from the layout resource and passes its root to bind, which resolves all nine
 * ids in order. bind builds the holder only if every lookup succeeds, and otherwise throws,
 * reporting the first missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityProjectListBinding implements ViewBinding {
  /**
   * The root is private and is read through getRoot; its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPreset;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFillOrRecycle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so fields are set only from views that bind has already confirmed
   * are non-null.
   */
  private ActivityProjectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSet,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlPreset,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAll, @NonNull TextView tvFillOrRecycle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSet = ivSet;
    this.refreshLayout = refreshLayout;
    this.rlPreset = rlPreset;
    this.rvProject = rvProject;
    this.tvAll = tvAll;
    this.tvFillOrRecycle = tvFillOrRecycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent is available to supply layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params while the inflater
    // attaches nothing; with attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; only when every lookup
    // succeeds does control reach the return inside.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under the root, so refresh_layout and rv_project
      // are found wherever they sit; where they sit relative to each other is not checked.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_preset;
      RelativeLayout rlPreset = rootView.findViewById(id);
      if (rlPreset == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fill_or_recycle;
      TextView tvFillOrRecycle = rootView.findViewById(id);
      if (tvFillOrRecycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivityProjectListBinding((LinearLayout) rootView, ivAdd, ivBack, ivSet,
          refreshLayout, rlPreset, rvProject, tvAll, tvFillOrRecycle, tvTitle);
    }
    // Lookups go from iv_add to tv_title. If only tv_title is missing, the eight views already
    // found are discarded, and the exception names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
