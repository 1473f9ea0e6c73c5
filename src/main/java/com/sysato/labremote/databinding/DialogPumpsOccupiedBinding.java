/*
 * Gives typed access to the dialog_pumps_occupied layout: a cancel text, a still-apply text and a
 * background view. Both inflate methods end in bind. bind looks up the three views by id and
 * throws, naming the first missing one, instead of returning a partial binding.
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
 * View binding for the {@code dialog_pumps_occupied} layout.
 */
public final class DialogPumpsOccupiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStillApply;

  @NonNull
  public final View viewBg;

  private DialogPumpsOccupiedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvStillApply, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvStillApply = tvStillApply;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPumpsOccupiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays unattached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPumpsOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent, so bind receives the layout's
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pumps_occupied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPumpsOccupiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup stays in id until that view is found. A layout that lacks
    // tv_still_apply exits the block with that id, and the throw reports it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_still_apply;
      TextView tvStillApply = rootView.findViewById(id);
      if (tvStillApply == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPumpsOccupiedBinding((LinearLayout) rootView, tvCancel, tvStillApply,
          viewBg);
    }
    // The resource name of the failing id goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
