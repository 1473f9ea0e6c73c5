/*
 * Holds typed references to the views of the activity_course layout: a search field, a
 * swipe-to-refresh container, a RecyclerView and an included title bar. Both inflate overloads end
 * in bind, which looks up each required ID under the given root, wraps the title include in its
 * own binding and only then builds the instance, so every public field is set once and is
 * non-null. The one-argument inflate returns a detached root that the caller must place in a view
 * hierarchy.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.et_search; like the other view fields, it points into the same tree that
   * getRoot returns.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Wraps the included title view found under R.id.rl_title rather than holding the raw View.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvCourse;

  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutCommonTitleBinding rlTitle,
      @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root by hand when asked; a true flag needs a non-null parent because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run in field order, so if et_search and rv_course are both absent, the exception
    // names et_search, the first one reached.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Built before rv_course is looked up, so any exception from it surfaces ahead of the list
      // check.
      LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCourseBinding((LinearLayout) rootView, etSearch, refreshLayout,
          binding_rlTitle, rvCourse);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
