/*
 * Binds the views of the activity_apply_to_others layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID, wraps the rl_title child in a LayoutCommonTitleBinding,
 * and stores everything in a new instance through the private constructor. A missing child stops
 * bind with a NullPointerException that names the first absent ID.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * A view binding class for the layout/activity_apply_to_others.xml file.
 */
public final class ActivityApplyToOthersBinding implements ViewBinding {
      /**
       * Root of the bound tree, returned by getRoot. bind casts the view it receives to
       * LinearLayout, so a root of another type fails there with a ClassCastException.
       */
      private final LinearLayout rootView;

  public final ImageView ivSelect;

  public final LinearLayout llSelect;

  /**
   * Holds the typed wrapper for the included title view, not the raw View found under rl_title.
   */
  public final LayoutCommonTitleBinding rlTitle;

  public final RecyclerView rvPump;

  public final TextView tvSelect;

      private ActivityApplyToOthersBinding(@NonNull LinearLayout rootView,


          @NonNull ImageView ivSelect, 

          @NonNull LinearLayout llSelect, 

          @NonNull LayoutCommonTitleBinding rlTitle, 

          @NonNull RecyclerView rvPump, 

          @NonNull TextView tvSelect) {
                this.rootView = rootView;
                    this.ivSelect = ivSelect;
                    this.llSelect = llSelect;
                    this.rlTitle = rlTitle;
                    this.rvPump = rvPump;
                    this.tvSelect = tvSelect;
                }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityApplyToOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityApplyToOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // The parent is passed only so the inflater can give the root layout params that suit
          // it. Attaching is always left to the next step, and with attachToParent true a null
          // parent would fail at addView.
          View root = inflater.inflate(R.layout.activity_apply_to_others, parent, false);

          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityApplyToOthersBinding bind(@NonNull View rootView) {
          int id;

          // Each lookup sets id before searching, so a break out of this block leaves id on the
          // first required view that was not found.
          missingId: {
        
  id = R.id.iv_select;
              ImageView ivSelect = (ImageView) rootView.findViewById(id);

              if (ivSelect == null) {
                  break missingId;
                }
        
  id = R.id.ll_select;
              LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);

              if (llSelect == null) {
                  break missingId;
                }
        
  id = R.id.rl_title;
              View rlTitle = rootView.findViewById(id);

              if (rlTitle == null) {
                  break missingId;
                }

          LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);
        
  id = R.id.rv_pump;
              RecyclerView rvPump = (RecyclerView) rootView.findViewById(id);

              if (rvPump == null) {
                  break missingId;
                }
        
  id = R.id.tv_select;
              TextView tvSelect = (TextView) rootView.findViewById(id);

              if (tvSelect == null) {
                  break missingId;
                }

        return new ActivityApplyToOthersBinding((LinearLayout) rootView, ivSelect, llSelect, binding_rlTitle, rvPump,
                    tvSelect);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // getResourceName turns the numeric id into its package:id/name form. For example, a
          // layout without rv_pump passes the first three checks and reports a name ending in
          // id/rv_pump.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
