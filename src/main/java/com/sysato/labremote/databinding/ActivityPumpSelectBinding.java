/*
 * Binds the activity_pump_select layout: a LinearLayout root with a cancel area, a title area, a
 * list and a start text view. The inflate methods inflate the layout and pass the root to bind.
 * bind looks each view up in turn and throws, naming the first id it cannot find, so every field
 * of a returned instance is set.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityPumpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvPumpList;

  @NonNull
  public final TextView tvStart;

  private ActivityPumpSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull RecyclerView rvPumpList, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlTitle = rlTitle;
    this.rvPumpList = rvPumpList;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have nothing to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens by hand
    // below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_pump_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order sets which id is reported: rl_cancel is checked first, then rl_title,
    // rv_pump_list and tv_start, and only the first missing one ends up in the error.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Builds the title's nested binding from the found view; the raw view is not stored.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_pump_list;
      RecyclerView rvPumpList = rootView.findViewById(id);
      if (rvPumpList == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPumpSelectBinding((LinearLayout) rootView, rlCancel, binding_rlTitle,
          rvPumpList, tvStart);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
