/*
 * Binds a LinearLayout-rooted layout that holds two image views, a title area and a RecyclerView,
 * giving each a typed field. The inflate overloads create the tree and delegate to bind. bind
 * checks ids in declaration order and either returns a filled holder or throws with the first
 * missing id.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityProjectIntelligenceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSettings;

  /**
   * This field holds a nested binding for the title area, wrapped from the rl_title view.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvStep;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private ActivityProjectIntelligenceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSettings,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvStep) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSettings = ivSettings;
    this.rlTitle = rlTitle;
    this.rvStep = rvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done manually after inflation, so
    // a null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_project_intelligence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectIntelligenceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id set to the view that was not found; reaching the
    // return means all four lookups succeeded.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title binding is created before rv_step is searched, so any failure inside it comes
      // before that lookup.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_step;
      RecyclerView rvStep = rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityProjectIntelligenceDetailBinding((LinearLayout) rootView, ivAdd,
          ivSettings, binding_rlTitle, rvStep);
    }
    // Lookups run iv_add, iv_settings, rl_title, then rv_step. If rl_title is missing, rv_step is
    // never searched, and the message names rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
