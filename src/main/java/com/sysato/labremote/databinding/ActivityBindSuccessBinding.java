/*
 * Binds the title and the single text view of the activity_bind_success layout. Both inflate
 * overloads end in bind. bind first wraps the title view in a LayoutCommonTitleBinding, then finds
 * tv_using, and returns a binding only when both exist.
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
 * A view binding class for the layout/activity_bind_success.xml file.
 */
public final class ActivityBindSuccessBinding implements ViewBinding {
      private final LinearLayout rootView;

  /**
   * Nested binding for the included view whose ID is title, not the raw View.
   */
  public final LayoutCommonTitleBinding title;

  public final TextView tvUsing;

      private ActivityBindSuccessBinding(@NonNull LinearLayout rootView,


          @NonNull LayoutCommonTitleBinding title, 

          @NonNull TextView tvUsing) {
                this.rootView = rootView;
                    this.title = title;
                    this.tvUsing = tvUsing;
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
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // The parent supplies layout params only. Attachment, if requested, happens afterwards
          // through addView, which then needs a non-null parent.
          View root = inflater.inflate(R.layout.activity_bind_success, parent, false);

          if (attachToParent) {
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityBindSuccessBinding bind(@NonNull View rootView) {
          int id;

          missingId: {
        
  id = R.id.title;
              View title = rootView.findViewById(id);

              if (title == null) {
                  break missingId;
                }

          // Runs before the tv_using check, so a layout missing only tv_using still builds this
          // title binding before the exception is thrown.
          LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);
        
  id = R.id.tv_using;
              TextView tvUsing = (TextView) rootView.findViewById(id);

              if (tvUsing == null) {
                  break missingId;
                }

        return new ActivityBindSuccessBinding((LinearLayout) rootView, binding_title, tvUsing);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // Example: without tv_using, id still holds R.id.tv_using after the break, and the
          // message ends with id/tv_using.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
