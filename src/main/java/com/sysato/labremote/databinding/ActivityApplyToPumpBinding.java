/*
 * Connects the activity_apply_to_pump layout to five typed view fields: an image, a row, a title
 * binding, a RecyclerView and a text view. Inflation always ends in bind, which collects every
 * child by ID in a fixed order and then builds the instance through the private constructor. If
 * any child is absent it throws instead of returning a partial binding.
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
 * A view binding class for the layout/activity_apply_to_pump.xml file.
 */
public final class ActivityApplyToPumpBinding implements ViewBinding {
      private final LinearLayout rootView;

  public final ImageView ivSelect;

  public final LinearLayout llSelect;

  public final LayoutCommonTitleBinding rlTitle;

  public final RecyclerView rvPump;

  public final TextView tvSelect;

      private ActivityApplyToPumpBinding(@NonNull LinearLayout rootView,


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
  public static ActivityApplyToPumpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root with no parent and no attachment, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityApplyToPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          View root = inflater.inflate(R.layout.activity_apply_to_pump, parent, false);

          // Adding the view here, rather than inside the inflater call, gives the root layout
          // params based on the parent while this method still decides whether it is attached.
          // parent must be non-null when this flag is true.
          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityApplyToPumpBinding bind(@NonNull View rootView) {
          int id;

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
              // Kept as a plain View because it goes straight to LayoutCommonTitleBinding.bind
              // instead of being cast to a widget type.
              View rlTitle = rootView.findViewById(id);

              if (rlTitle == null) {
                  break missingId;
                }

          // Runs before the rv_pump lookup, so a failure inside the nested bind surfaces before
          // the remaining children are checked.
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

        // Reached only when all five lookups succeed. The root cast throws ClassCastException if
        // the layout root is not a LinearLayout.
        return new ActivityApplyToPumpBinding((LinearLayout) rootView, ivSelect, llSelect, binding_rlTitle, rvPump,
                    tvSelect);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // Example: if tv_select is the only absent view, every earlier check passes, id still
          // holds R.id.tv_select, and the message ends with id/tv_select.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
