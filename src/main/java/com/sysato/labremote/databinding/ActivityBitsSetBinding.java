/*
 * Binds the activity_bits_set layout, which holds a title plus three numbered groups. Each group
 * is an image, a row and a text view, with positions 0, 1 and 2. Inflation hands the tree to bind,
 * which looks up the nine numbered views and the title by ID in a fixed order and passes them to
 * the private constructor. A view missing from the layout stops bind with a NullPointerException
 * that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * A view binding class for the layout/activity_bits_set.xml file.
 */
public final class ActivityBitsSetBinding implements ViewBinding {
      private final LinearLayout rootView;

  public final ImageView ivPosition0;

  public final ImageView ivPosition1;

  public final ImageView ivPosition2;

  public final LinearLayout llPosition0;

  public final LinearLayout llPosition1;

  public final LinearLayout llPosition2;

  public final LayoutCommonTitleBinding rlTitle;

  public final TextView tvPosition0;

  public final TextView tvPosition1;

  public final TextView tvPosition2;

      /**
       * Parameter order follows the field order, and bind passes values by position. Reordering
       * one list without the other would silently swap views of the same type.
       */
      private ActivityBitsSetBinding(@NonNull LinearLayout rootView,


          @NonNull ImageView ivPosition0, 

          @NonNull ImageView ivPosition1, 

          @NonNull ImageView ivPosition2, 

          @NonNull LinearLayout llPosition0, 

          @NonNull LinearLayout llPosition1, 

          @NonNull LinearLayout llPosition2, 

          @NonNull LayoutCommonTitleBinding rlTitle, 

          @NonNull TextView tvPosition0, 

          @NonNull TextView tvPosition1, 

          @NonNull TextView tvPosition2) {
                this.rootView = rootView;
                    this.ivPosition0 = ivPosition0;
                    this.ivPosition1 = ivPosition1;
                    this.ivPosition2 = ivPosition2;
                    this.llPosition0 = llPosition0;
                    this.llPosition1 = llPosition1;
                    this.llPosition2 = llPosition2;
                    this.rlTitle = rlTitle;
                    this.tvPosition0 = tvPosition0;
                    this.tvPosition1 = tvPosition1;
                    this.tvPosition2 = tvPosition2;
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
  public static ActivityBitsSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityBitsSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // attachToRoot false makes inflate return the layout's own root, which bind needs.
          // Attaching is done separately below when the caller asks for it.
          View root = inflater.inflate(R.layout.activity_bits_set, parent, false);

          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityBitsSetBinding bind(@NonNull View rootView) {
          int id;

          // Lookups run images, then rows, then the title, then text views. The first null among
          // them is the one reported.
          missingId: {
        
  id = R.id.iv_position_0;
              ImageView ivPosition0 = (ImageView) rootView.findViewById(id);

              if (ivPosition0 == null) {
                  break missingId;
                }
        
  id = R.id.iv_position_1;
              ImageView ivPosition1 = (ImageView) rootView.findViewById(id);

              if (ivPosition1 == null) {
                  break missingId;
                }
        
  id = R.id.iv_position_2;
              ImageView ivPosition2 = (ImageView) rootView.findViewById(id);

              if (ivPosition2 == null) {
                  break missingId;
                }
        
  id = R.id.ll_position_0;
              LinearLayout llPosition0 = (LinearLayout) rootView.findViewById(id);

              if (llPosition0 == null) {
                  break missingId;
                }
        
  id = R.id.ll_position_1;
              LinearLayout llPosition1 = (LinearLayout) rootView.findViewById(id);

              if (llPosition1 == null) {
                  break missingId;
                }
        
  id = R.id.ll_position_2;
              LinearLayout llPosition2 = (LinearLayout) rootView.findViewById(id);

              if (llPosition2 == null) {
                  break missingId;
                }
        
  // The title sits between the row and text lookups, so a missing title is reported ahead of any
  // missing text view.
  id = R.id.rl_title;
              View rlTitle = rootView.findViewById(id);

              if (rlTitle == null) {
                  break missingId;
                }

          // Wrapped only after its null check. The text views after it have not been checked yet
          // at this point.
          LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);
        
  id = R.id.tv_position_0;
              TextView tvPosition0 = (TextView) rootView.findViewById(id);

              if (tvPosition0 == null) {
                  break missingId;
                }
        
  id = R.id.tv_position_1;
              TextView tvPosition1 = (TextView) rootView.findViewById(id);

              if (tvPosition1 == null) {
                  break missingId;
                }
        
  id = R.id.tv_position_2;
              TextView tvPosition2 = (TextView) rootView.findViewById(id);

              if (tvPosition2 == null) {
                  break missingId;
                }

        // Reached only when all ten lookups succeed. The positional arguments must match the
        // constructor's parameter order.
        return new ActivityBitsSetBinding((LinearLayout) rootView, ivPosition0, ivPosition1, ivPosition2, llPosition0,
                    llPosition1, llPosition2, binding_rlTitle, tvPosition0, tvPosition1, tvPosition2);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // Example: if tv_position_1 is missing, every lookup through tv_position_0 passes, id
          // stays at R.id.tv_position_1, and the message ends with id/tv_position_1.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
