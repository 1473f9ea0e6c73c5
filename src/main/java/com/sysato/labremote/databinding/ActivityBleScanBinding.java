/*
 * Binds the activity_ble_scan layout, whose two required children are both included layouts. bind
 * finds each by ID, wrapping ble in a LayoutBleScanListBinding and title in a
 * LayoutCommonTitleBinding. Callers therefore reach the inner views through those nested bindings
 * rather than directly.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * A view binding class for the layout/activity_ble_scan.xml file.
 */
public final class ActivityBleScanBinding implements ViewBinding {
      private final LinearLayout rootView;

  /**
   * Nested binding for the view whose ID is ble; its own children are reached through it.
   */
  public final LayoutBleScanListBinding ble;

  public final LayoutCommonTitleBinding title;

      private ActivityBleScanBinding(@NonNull LinearLayout rootView,


          @NonNull LayoutBleScanListBinding ble, 

          @NonNull LayoutCommonTitleBinding title) {
                this.rootView = rootView;
                    this.ble = ble;
                    this.title = title;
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
  public static ActivityBleScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityBleScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // Inflated unattached so the returned root is the layout's LinearLayout. The attach flag
          // is applied by addView afterwards, which requires a non-null parent.
          View root = inflater.inflate(R.layout.activity_ble_scan, parent, false);

          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityBleScanBinding bind(@NonNull View rootView) {
          int id;

          missingId: {
        
  id = R.id.ble;
              View ble = rootView.findViewById(id);

              if (ble == null) {
                  break missingId;
                }

          // Runs before the title lookup, so if the nested bind for ble throws, the title is never
          // checked.
          LayoutBleScanListBinding binding_ble = LayoutBleScanListBinding.bind(ble);
        
  id = R.id.title;
              View title = rootView.findViewById(id);

              if (title == null) {
                  break missingId;
                }

          LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

        return new ActivityBleScanBinding((LinearLayout) rootView, binding_ble, binding_title);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // Reached when ble or title is absent, with id holding whichever was checked last.
          // getResourceName puts that name into the message, for example one ending in id/title.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
