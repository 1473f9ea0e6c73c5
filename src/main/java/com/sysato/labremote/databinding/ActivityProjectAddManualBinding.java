/*
 * Binds the activity_project_add_manual layout to two LinearLayouts, a title binding and six
 * TextViews, all required. inflate builds the tree from that resource and passes its root to bind.
 * bind looks up the IDs in field order, wraps rl_title in a LayoutCommonTitleBinding, and throws a
 * NullPointerException naming the first ID it cannot find. The fields are final, so a caller reads
 * views from the binding but cannot swap them.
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

public final class ActivityProjectAddManualBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llDirection and llFlowRate are typed as LinearLayout, so bind fails with ClassCastException
     * if those IDs are placed on another view type.
     */
    @NonNull
    public final LinearLayout llDirection;

    @NonNull
    public final LinearLayout llFlowRate;

    @NonNull
    public final LayoutCommonTitleBinding rlTitle;

    @NonNull
    public final TextView tvAngle;

    @NonNull
    public final TextView tvApplyPumps;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvFlowRate;

    @NonNull
    public final TextView tvRev;

    /**
     * The constructor only stores references; all checking happens in bind before it is called.
     */
    private ActivityProjectAddManualBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDirection, @NonNull LinearLayout llFlowRate,
            @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAngle,
            @NonNull TextView tvApplyPumps, @NonNull TextView tvDelay,
            @NonNull TextView tvDirection, @NonNull TextView tvFlowRate, @NonNull TextView tvRev) {
        this.rootView = rootView;
        this.llDirection = llDirection;
        this.llFlowRate = llFlowRate;
        this.rlTitle = rlTitle;
        this.tvAngle = tvAngle;
        this.tvApplyPumps = tvApplyPumps;
        this.tvDelay = tvDelay;
        this.tvDirection = tvDirection;
        this.tvFlowRate = tvFlowRate;
        this.tvRev = tvRev;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectAddManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so addView is never reached from here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectAddManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_project_add_manual, parent, false);
        // Attaching by hand after inflating with attachToRoot false keeps root as the layout's own
        // top view, which bind then casts to LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectAddManualBinding bind(@NonNull View rootView) {
        // The labeled block lets any lookup jump straight to the error path while id still holds
        // the ID that failed.
        int id;
        missingId: {
            id = R.id.ll_direction;
            LinearLayout llDirection = (LinearLayout) rootView.findViewById(id);
            if (llDirection == null) {
                break missingId;
            }

            id = R.id.ll_flow_rate;
            LinearLayout llFlowRate = (LinearLayout) rootView.findViewById(id);
            if (llFlowRate == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Fetched without a cast because only LayoutCommonTitleBinding.bind needs it.
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

            id = R.id.tv_angle;
            TextView tvAngle = (TextView) rootView.findViewById(id);
            if (tvAngle == null) {
                break missingId;
            }

            id = R.id.tv_apply_pumps;
            TextView tvApplyPumps = (TextView) rootView.findViewById(id);
            if (tvApplyPumps == null) {
                break missingId;
            }

            id = R.id.tv_delay;
            TextView tvDelay = (TextView) rootView.findViewById(id);
            if (tvDelay == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = (TextView) rootView.findViewById(id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_flow_rate;
            TextView tvFlowRate = (TextView) rootView.findViewById(id);
            if (tvFlowRate == null) {
                break missingId;
            }

            // tv_rev is the last lookup, so reaching the constructor call below means all nine IDs
            // were found under the root.
            id = R.id.tv_rev;
            TextView tvRev = (TextView) rootView.findViewById(id);
            if (tvRev == null) {
                break missingId;
            }

            return new ActivityProjectAddManualBinding((LinearLayout) rootView, llDirection,
                    llFlowRate, binding_rlTitle, tvAngle, tvApplyPumps, tvDelay, tvDirection,
                    tvFlowRate, tvRev);
        }
        // If both tv_delay and tv_rev were absent, the scan stops at tv_delay, so the message
        // names only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
