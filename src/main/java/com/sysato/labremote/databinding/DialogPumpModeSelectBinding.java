/*
 * Gives typed access to the dialog_pump_mode_select layout: a cancel text, two mode choices and a
 * background view, under a LinearLayout root. inflate builds the layout and hands it to bind. bind
 * finds each view by id and returns a binding only when all four are present. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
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
 * View binding for the {@code dialog_pump_mode_select} layout.
 */
public final class DialogPumpModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvModeIntervalTime;

  @NonNull
  public final TextView tvModeSamePeriod;

  @NonNull
  public final View viewBg;

  private DialogPumpModeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvModeIntervalTime, @NonNull TextView tvModeSamePeriod,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvModeIntervalTime = tvModeIntervalTime;
    this.tvModeSamePeriod = tvModeSamePeriod;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPumpModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPumpModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off and added by hand, which keeps the returned view as
    // the layout root that bind needs. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pump_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPumpModeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id. For
    // example, if tv_mode_same_period is absent, the cancel and interval lookups succeed and the
    // throw names tv_mode_same_period.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mode_interval_time;
      TextView tvModeIntervalTime = rootView.findViewById(id);
      if (tvModeIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_mode_same_period;
      TextView tvModeSamePeriod = rootView.findViewById(id);
      if (tvModeSamePeriod == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw a ClassCastException.
      return new DialogPumpModeSelectBinding((LinearLayout) rootView, tvCancel, tvModeIntervalTime,
          tvModeSamePeriod, viewBg);
    }
    // The id's resource name goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
