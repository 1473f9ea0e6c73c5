/*
 * Exposes the three image-and-row pairs of the activity_beng_head layout (Kcs3Rotors, Kcs6Rotors
 * and Kpas100), plus its shared title, as typed fields. Inflation builds the tree and delegates to
 * bind. bind looks each view up by ID, turns the rl_title view into a LayoutCommonTitleBinding as
 * its last step, and only then constructs the object. An absent view ends bind with a
 * NullPointerException that names its resource ID.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * A view binding class for the layout/activity_beng_head.xml file.
 */
public final class ActivityBengHeadBinding implements ViewBinding {
      private final LinearLayout rootView;

  public final ImageView ivKcs3Rotors;

  public final ImageView ivKcs6Rotors;

  public final ImageView ivKpas100;

  public final LinearLayout llKcs3Rotors;

  public final LinearLayout llKcs6Rotors;

  public final LinearLayout llKpas100;

  public final LayoutCommonTitleBinding rlTitle;

      /**
       * Reached only from bind, after every argument has been checked. The fields are final, so
       * they stay fixed for the life of the binding.
       */
      private ActivityBengHeadBinding(@NonNull LinearLayout rootView,


          @NonNull ImageView ivKcs3Rotors, 

          @NonNull ImageView ivKcs6Rotors, 

          @NonNull ImageView ivKpas100, 

          @NonNull LinearLayout llKcs3Rotors, 

          @NonNull LinearLayout llKcs6Rotors, 

          @NonNull LinearLayout llKpas100, 

          @NonNull LayoutCommonTitleBinding rlTitle) {
                this.rootView = rootView;
                    this.ivKcs3Rotors = ivKcs3Rotors;
                    this.ivKcs6Rotors = ivKcs6Rotors;
                    this.ivKpas100 = ivKpas100;
                    this.llKcs3Rotors = llKcs3Rotors;
                    this.llKcs6Rotors = llKcs6Rotors;
                    this.llKpas100 = llKpas100;
                    this.rlTitle = rlTitle;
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
  public static ActivityBengHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityBengHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // Inflates without attaching so the returned view is the layout root, which bind uses as
          // its search root and casts to LinearLayout.
          View root = inflater.inflate(R.layout.activity_beng_head, parent, false);

          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityBengHeadBinding bind(@NonNull View rootView) {
          int id;

          // The six widget lookups come first and the included title comes last, so a missing
          // title is reported only when all the other views exist.
          missingId: {
        
  id = R.id.iv_kcs_3_rotors;
              ImageView ivKcs3Rotors = (ImageView) rootView.findViewById(id);

              if (ivKcs3Rotors == null) {
                  break missingId;
                }
        
  id = R.id.iv_kcs_6_rotors;
              ImageView ivKcs6Rotors = (ImageView) rootView.findViewById(id);

              if (ivKcs6Rotors == null) {
                  break missingId;
                }
        
  id = R.id.iv_kpas_100;
              ImageView ivKpas100 = (ImageView) rootView.findViewById(id);

              if (ivKpas100 == null) {
                  break missingId;
                }
        
  id = R.id.ll_kcs_3_rotors;
              LinearLayout llKcs3Rotors = (LinearLayout) rootView.findViewById(id);

              if (llKcs3Rotors == null) {
                  break missingId;
                }
        
  id = R.id.ll_kcs_6_rotors;
              LinearLayout llKcs6Rotors = (LinearLayout) rootView.findViewById(id);

              if (llKcs6Rotors == null) {
                  break missingId;
                }
        
  id = R.id.ll_kpas_100;
              LinearLayout llKpas100 = (LinearLayout) rootView.findViewById(id);

              if (llKpas100 == null) {
                  break missingId;
                }
        
  // rl_title is the last required ID. For example, a layout with every view except rl_title passes
  // six checks, breaks here with id equal to R.id.rl_title, and throws.
  id = R.id.rl_title;
              View rlTitle = rootView.findViewById(id);

              if (rlTitle == null) {
                  break missingId;
                }

          // Built after the null check, so this method never passes null to
          // LayoutCommonTitleBinding.bind.
          LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

        // The cast assumes the layout root is a LinearLayout. Any other root type throws
        // ClassCastException instead of the NullPointerException below.
        return new ActivityBengHeadBinding((LinearLayout) rootView, ivKcs3Rotors, ivKcs6Rotors, ivKpas100,
                    llKcs3Rotors, llKcs6Rotors, llKpas100, binding_rlTitle);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // Converts the failing id to its resource name for the message, for example one ending
          // in id/ll_kpas_100 when that row is missing.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
