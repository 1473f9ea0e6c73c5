/*
 * Binds the seventeen required views of the activity_being_conn layout to public final fields: one
 * ProgressBar, four images, five rows and seven text views. Both inflate paths finish in bind,
 * which finds each view by ID in the order the fields are declared and passes them to the private
 * constructor. No instance exists unless every view was found, so every field of an obtained
 * binding is non-null. The first missing ID aborts the call with a NullPointerException.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

/**
 * A view binding class for the layout/activity_being_conn.xml file.
 */
public final class ActivityBeingConnBinding implements ViewBinding {
      /**
       * Returned by getRoot. It is the same LinearLayout reference that was passed to bind.
       */
      private final LinearLayout rootView;

  /**
   * Found under circle_progress. bind casts it to ProgressBar, so a view of another type there
   * ends bind with a ClassCastException.
   */
  public final ProgressBar circleProgress;

  public final ImageView ivBack;

  public final ImageView ivMark;

  public final ImageView ivRound1;

  public final ImageView ivRound2;

  public final LinearLayout line24g;

  public final LinearLayout lineConnBg;

  public final LinearLayout lineNetwork;

  public final LinearLayout linePrs;

  public final LinearLayout lineUpdated;

  public final TextView tvConn;

  public final TextView tvFailure;

  public final TextView tvHelp1;

  public final TextView tvHelp2;

  public final TextView tvOther;

  public final TextView tvProgress;

  public final TextView tvRetry;

      private ActivityBeingConnBinding(@NonNull LinearLayout rootView,


          @NonNull ProgressBar circleProgress, 

          @NonNull ImageView ivBack, 

          @NonNull ImageView ivMark, 

          @NonNull ImageView ivRound1, 

          @NonNull ImageView ivRound2, 

          @NonNull LinearLayout line24g, 

          @NonNull LinearLayout lineConnBg, 

          @NonNull LinearLayout lineNetwork, 

          @NonNull LinearLayout linePrs, 

          @NonNull LinearLayout lineUpdated, 

          @NonNull TextView tvConn, 

          @NonNull TextView tvFailure, 

          @NonNull TextView tvHelp1, 

          @NonNull TextView tvHelp2, 

          @NonNull TextView tvOther, 

          @NonNull TextView tvProgress, 

          @NonNull TextView tvRetry) {
                this.rootView = rootView;
                    this.circleProgress = circleProgress;
                    this.ivBack = ivBack;
                    this.ivMark = ivMark;
                    this.ivRound1 = ivRound1;
                    this.ivRound2 = ivRound2;
                    this.line24g = line24g;
                    this.lineConnBg = lineConnBg;
                    this.lineNetwork = lineNetwork;
                    this.linePrs = linePrs;
                    this.lineUpdated = lineUpdated;
                    this.tvConn = tvConn;
                    this.tvFailure = tvFailure;
                    this.tvHelp1 = tvHelp1;
                    this.tvHelp2 = tvHelp2;
                    this.tvOther = tvOther;
                    this.tvProgress = tvProgress;
                    this.tvRetry = tvRetry;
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
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
      }

  /**
   * The returned root view is the same as the one set in
   * {@link androidx.viewbinding.ViewBinding#getRoot()}
   */

  @NonNull
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        
          // attachToRoot is fixed at false so that inflate returns the layout root itself. The
          // attachToParent flag is applied by the explicit addView below.
          View root = inflater.inflate(R.layout.activity_being_conn, parent, false);

          if (attachToParent) {
              // Needs a non-null parent. The single-argument overload never reaches this line
              // because it passes false.
              parent.addView(root);
            }

          return bind(root);
      }

  @NonNull
  public static ActivityBeingConnBinding bind(@NonNull View rootView) {
          // Declared outside the labeled block so the error path can still read its last assigned
          // value after a break.
          int id;

          // Any null lookup breaks out here and skips the constructor call. The seventeen checks
          // run in sequence and stop at the first failure, so views after it are never searched
          // for.
          missingId: {
        
  id = R.id.circle_progress;
              ProgressBar circleProgress = (ProgressBar) rootView.findViewById(id);

              if (circleProgress == null) {
                  break missingId;
                }
        
  id = R.id.iv_back;
              ImageView ivBack = (ImageView) rootView.findViewById(id);

              if (ivBack == null) {
                  break missingId;
                }
        
  id = R.id.iv_mark;
              ImageView ivMark = (ImageView) rootView.findViewById(id);

              if (ivMark == null) {
                  break missingId;
                }
        
  id = R.id.iv_round1;
              ImageView ivRound1 = (ImageView) rootView.findViewById(id);

              if (ivRound1 == null) {
                  break missingId;
                }
        
  id = R.id.iv_round2;
              ImageView ivRound2 = (ImageView) rootView.findViewById(id);

              if (ivRound2 == null) {
                  break missingId;
                }
        
  // Example: if line_24g is absent, the five lookups above succeed, id is left at R.id.line_24g,
  // the exception names that ID, and the lookups below are never attempted.
  id = R.id.line_24g;
              LinearLayout line24g = (LinearLayout) rootView.findViewById(id);

              if (line24g == null) {
                  break missingId;
                }
        
  id = R.id.line_conn_bg;
              LinearLayout lineConnBg = (LinearLayout) rootView.findViewById(id);

              if (lineConnBg == null) {
                  break missingId;
                }
        
  id = R.id.line_network;
              LinearLayout lineNetwork = (LinearLayout) rootView.findViewById(id);

              if (lineNetwork == null) {
                  break missingId;
                }
        
  id = R.id.line_prs;
              LinearLayout linePrs = (LinearLayout) rootView.findViewById(id);

              if (linePrs == null) {
                  break missingId;
                }
        
  id = R.id.line_updated;
              LinearLayout lineUpdated = (LinearLayout) rootView.findViewById(id);

              if (lineUpdated == null) {
                  break missingId;
                }
        
  id = R.id.tv_conn;
              TextView tvConn = (TextView) rootView.findViewById(id);

              if (tvConn == null) {
                  break missingId;
                }
        
  id = R.id.tv_failure;
              TextView tvFailure = (TextView) rootView.findViewById(id);

              if (tvFailure == null) {
                  break missingId;
                }
        
  id = R.id.tv_help1;
              TextView tvHelp1 = (TextView) rootView.findViewById(id);

              if (tvHelp1 == null) {
                  break missingId;
                }
        
  id = R.id.tv_help2;
              TextView tvHelp2 = (TextView) rootView.findViewById(id);

              if (tvHelp2 == null) {
                  break missingId;
                }
        
  id = R.id.tv_other;
              TextView tvOther = (TextView) rootView.findViewById(id);

              if (tvOther == null) {
                  break missingId;
                }
        
  id = R.id.tv_progress;
              TextView tvProgress = (TextView) rootView.findViewById(id);

              if (tvProgress == null) {
                  break missingId;
                }
        
  id = R.id.tv_retry;
              TextView tvRetry = (TextView) rootView.findViewById(id);

              if (tvRetry == null) {
                  break missingId;
                }

        // Reached only after all seventeen lookups returned non-null views. Arguments are
        // positional, so their order must match the constructor's parameter list.
        return new ActivityBeingConnBinding((LinearLayout) rootView, circleProgress, ivBack, ivMark, ivRound1, ivRound2,
                    line24g, lineConnBg, lineNetwork, linePrs, lineUpdated, tvConn, tvFailure, tvHelp1, tvHelp2, tvOther,
                    tvProgress, tvRetry);
            }
  
          // Missing Ids.
          String missingId = rootView.getResources().getResourceName(id);
          // The message joins the fixed prefix with the resource name, which has the form
          // package:id/entry, so the absent view is named rather than shown as a number.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
