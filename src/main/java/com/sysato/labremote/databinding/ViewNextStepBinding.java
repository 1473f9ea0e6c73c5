/*
 * Binds the view_next_step merge layout, whose single button is added straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own.
 * inflate adds the children and then calls bind on the parent, which looks up the button and
 * throws with its resource name if it is absent.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * View binding for the {@code view_next_step} layout, which is merged into its parent.
 */
public final class ViewNextStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button next;

  private ViewNextStepBinding(@NonNull View rootView, @NonNull Button next) {
    this.rootView = rootView;
    this.next = next;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because a merge layout has no root of its own and must be inflated into a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_next_step, parent);
    // bind searches the whole parent, so if the parent already held another view with id next,
    // findViewById may return that one instead.
    return bind(parent);
  }

  @NonNull
  public static ViewNextStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new ViewNextStepBinding(rootView, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
