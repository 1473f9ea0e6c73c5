/*
 * Binds the activity_project_add_ration layout to two LinearLayouts, a title binding and ten
 * TextViews. Nine of its IDs match those in ActivityProjectAddManualBinding, and it adds
 * tv_interval, tv_running_time, tv_running_volume and tv_target_times. inflate builds the tree and
 * passes its root to bind. bind checks every ID in order and either returns a fully populated
 * binding or throws naming the first missing ID.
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
 * Instances are created only by bind through the private constructor, and every field is final.
 */
public final class ActivityProjectAddRationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDirection;

    @NonNull
    public final LinearLayout llFlowRate;

    /**
     * The title bar as a nested binding; its child views are reached through this field, not
     * declared here.
     */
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
    public final TextView tvInterval;

    @NonNull
    public final TextView tvRev;

    @NonNull
    public final TextView tvRunningTime;

    @NonNull
    public final TextView tvRunningVolume;

    @NonNull
    public final TextView tvTargetTimes;

    /**
     * The fourteen parameters follow the lookup order in bind; adding a view means adding a field,
     * a parameter and a lookup in the same position.
     */
    private ActivityProjectAddRationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDirection, @NonNull LinearLayout llFlowRate,
            @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvAngle,
            @NonNull TextView tvApplyPumps, @NonNull TextView tvDelay,
            @NonNull TextView tvDirection, @NonNull TextView tvFlowRate,
            @NonNull TextView tvInterval, @NonNull TextView tvRev, @NonNull TextView tvRunningTime,
            @NonNull TextView tvRunningVolume, @NonNull TextView tvTargetTimes) {
        this.rootView = rootView;
        this.llDirection = llDirection;
        this.llFlowRate = llFlowRate;
        this.rlTitle = rlTitle;
        this.tvAngle = tvAngle;
        this.tvApplyPumps = tvApplyPumps;
        this.tvDelay = tvDelay;
        this.tvDirection = tvDirection;
        this.tvFlowRate = tvFlowRate;
        this.tvInterval = tvInterval;
        this.tvRev = tvRev;
        this.tvRunningTime = tvRunningTime;
        this.tvRunningVolume = tvRunningVolume;
        this.tvTargetTimes = tvTargetTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectAddRationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectAddRationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root, which bind
        // needs; attaching, if requested, follows.
        View root = inflater.inflate(R.layout.activity_project_add_ration, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectAddRationBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the failing ID is still readable after the break.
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
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            // Wrapping happens right after the rl_title check, so a nested binding is built even
            // if a later lookup then fails.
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

            // tv_interval is checked between tv_flow_rate and tv_rev, so when several IDs are
            // absent the message can name it ahead of later ones.
            id = R.id.tv_interval;
            TextView tvInterval = (TextView) rootView.findViewById(id);
            if (tvInterval == null) {
                break missingId;
            }

            id = R.id.tv_rev;
            TextView tvRev = (TextView) rootView.findViewById(id);
            if (tvRev == null) {
                break missingId;
            }

            id = R.id.tv_running_time;
            TextView tvRunningTime = (TextView) rootView.findViewById(id);
            if (tvRunningTime == null) {
                break missingId;
            }

            id = R.id.tv_running_volume;
            TextView tvRunningVolume = (TextView) rootView.findViewById(id);
            if (tvRunningVolume == null) {
                break missingId;
            }

            id = R.id.tv_target_times;
            TextView tvTargetTimes = (TextView) rootView.findViewById(id);
            if (tvTargetTimes == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise this
            // throws ClassCastException after all lookups have passed.
            return new ActivityProjectAddRationBinding((LinearLayout) rootView, llDirection,
                    llFlowRate, binding_rlTitle, tvAngle, tvApplyPumps, tvDelay, tvDirection,
                    tvFlowRate, tvInterval, tvRev, tvRunningTime, tvRunningVolume, tvTargetTimes);
        }
        // For example, a layout lacking only tv_running_volume passes eleven lookups and fails on
        // the twelfth, so the message names tv_running_volume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
