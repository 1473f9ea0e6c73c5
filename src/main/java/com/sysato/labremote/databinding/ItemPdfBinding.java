/*
 * Gives typed access to the item_pdf layout: a name, a date, a downloaded text and two download
 * icons inside a LinearLayout root. Each inflate path ends in bind. bind finds the five child
 * views by id and throws, naming the first missing one, if any is absent. The llBg field needs no
 * lookup because bind fills it with the root.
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
 * View binding for the {@code item_pdf} layout.
 */
public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDowning;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvName;

  private ItemPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivDowning, @NonNull LinearLayout llBg, @NonNull TextView tvDate,
      @NonNull TextView tvDownloaded, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivDowning = ivDowning;
    this.llBg = llBg;
    this.tvDate = tvDate;
    this.tvDownloaded = tvDownloaded;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach off and then added, so bind receives the row's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves its id in id and breaks out. For example, if iv_downing is absent,
    // the throw names iv_downing and no later views are looked up.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_downing;
      ImageView ivDowning = rootView.findViewById(id);
      if (ivDowning == null) {
        break missingId;
      }

      // llBg is the root itself, so it needs no lookup or null check and is the same object
      // getRoot returns.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_downloaded;
      TextView tvDownloaded = rootView.findViewById(id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, both for llBg above and for this cast.
      return new ItemPdfBinding((LinearLayout) rootView, ivDown, ivDowning, llBg, tvDate,
          tvDownloaded, tvName);
    }
    // The error message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
