/*
 * Binds a LinearLayout-rooted layout made of a nested title binding and three text views. The
 * inflate overloads create the tree and pass it to bind, which checks rl_title first and then the
 * text views. A holder comes back only when all four are present; otherwise bind throws naming the
 * missing id.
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

public final class ActivityProjectRunTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvIntelligence;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvRation;

  /**
   * The constructor is private, so instances exist only after bind has confirmed all four views.
   */
  private ActivityProjectRunTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvIntelligence,
      @NonNull TextView tvManual, @NonNull TextView tvRation) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvIntelligence = tvIntelligence;
    this.tvManual = tvManual;
    this.tvRation = tvRation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectRunTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent is available to derive layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectRunTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout params; attaching happens by hand, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_project_run_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectRunTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and goes to the throw, with id naming that lookup.
    missingId: {
      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Because rl_title comes first in the lookup order, it is the id reported whenever it is
      // missing, even if the text views are missing too; its binding is built before they are
      // searched.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.tv_intelligence;
      TextView tvIntelligence = rootView.findViewById(id);
      if (tvIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = rootView.findViewById(id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_ration;
      TextView tvRation = rootView.findViewById(id);
      if (tvRation == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityProjectRunTypeBinding((LinearLayout) rootView, binding_rlTitle,
          tvIntelligence, tvManual, tvRation);
    }
    // For example, with rl_title present but tv_manual missing, id is R.id.tv_manual here and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
