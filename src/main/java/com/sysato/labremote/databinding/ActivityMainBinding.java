/*
 * Holds typed references to the activity_main layout, whose root is a DrawerLayout, along with
 * icons, a LinearLayout, a SwipeRefreshLayout, a device RecyclerView and a set of TextViews.
 * inflate yields the root and bind fills the fields: drawerLayout is the root itself, the other
 * fifteen are found by id in a fixed order, and the first absent id aborts with an exception
 * naming it. A returned instance therefore has all sixteen public fields set.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as DrawerLayout, so callers need no cast to open or
   * close drawers.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by findViewById.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHomeAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final LinearLayout llAboutAndUnregister;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvClickAddTip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyDevices;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUnregister;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivHead, @NonNull ImageView ivHomeAdd,
      @NonNull ImageView ivMenu, @NonNull ImageView ivQuestionMark,
      @NonNull LinearLayout llAboutAndUnregister, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvAbout, @NonNull TextView tvAccount,
      @NonNull TextView tvClickAddTip, @NonNull TextView tvLocation, @NonNull TextView tvMyDevices,
      @NonNull TextView tvSignOut, @NonNull TextView tvUnregister) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivAddDevice = ivAddDevice;
    this.ivHead = ivHead;
    this.ivHomeAdd = ivHomeAdd;
    this.ivMenu = ivMenu;
    this.ivQuestionMark = ivQuestionMark;
    this.llAboutAndUnregister = llAboutAndUnregister;
    this.refreshLayout = refreshLayout;
    this.rvDevice = rvDevice;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvClickAddTip = tvClickAddTip;
    this.tvLocation = tvLocation;
    this.tvMyDevices = tvMyDevices;
    this.tvSignOut = tvSignOut;
    this.tvUnregister = tvUnregister;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have no container to produce LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the DrawerLayout root as the return value; with attachToRoot true,
    // inflate would return the parent instead, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes first and sits outside any null check, so a root that is not a DrawerLayout
      // throws ClassCastException before any id is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_add_device;
      // Each lookup below follows the same pattern: set id first so the error path can report it,
      // then break out of the labeled block on null.
      ImageView ivAddDevice = rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_home_add;
      ImageView ivHomeAdd = rootView.findViewById(id);
      if (ivHomeAdd == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = rootView.findViewById(id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ll_about_and_unregister;
      LinearLayout llAboutAndUnregister = rootView.findViewById(id);
      if (llAboutAndUnregister == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device;
      // Found by id anywhere under the root, not only among direct children, since findViewById
      // searches the whole subtree.
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_click_add_tip;
      TextView tvClickAddTip = rootView.findViewById(id);
      if (tvClickAddTip == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_devices;
      TextView tvMyDevices = rootView.findViewById(id);
      if (tvMyDevices == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as drawerLayout, giving two fields that
      // refer to the same DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, ivAddDevice, ivHead,
          ivHomeAdd, ivMenu, ivQuestionMark, llAboutAndUnregister, refreshLayout, rvDevice, tvAbout,
          tvAccount, tvClickAddTip, tvLocation, tvMyDevices, tvSignOut, tvUnregister);
    }
    // Example: if every id up to tv_location resolves but tv_my_devices is absent, id is
    // tv_my_devices and the thrown message names it, leaving tv_sign_out and tv_unregister
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
