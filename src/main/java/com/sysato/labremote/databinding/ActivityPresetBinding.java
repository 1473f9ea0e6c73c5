/*
 * Binds the activity_preset layout to eight typed views: two ImageViews, a SwipeRefreshLayout, a
 * RecyclerView and four TextViews, all looked up directly with no nested binding. inflate produces
 * the view tree and passes its root to bind. bind scans the IDs in a fixed order and throws on the
 * first one it cannot find, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityPresetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    /**
     * bind finds each view by ID anywhere under the root, so the RecyclerView need not be a direct
     * child of the root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final TextView tvIntelligence;

    @NonNull
    public final TextView tvManual;

    @NonNull
    public final TextView tvRation;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which passes arguments in the
     * order of its lookups.
     */
    private ActivityPresetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView rvProject, @NonNull TextView tvIntelligence,
            @NonNull TextView tvManual, @NonNull TextView tvRation, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvProject = rvProject;
        this.tvIntelligence = tvIntelligence;
        this.tvManual = tvManual;
        this.tvRation = tvRation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the root then carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned View is the layout root itself; with
        // true, the inflater would return parent instead and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_preset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPresetBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its last value survives the break and can
        // name the missing view.
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Each cast assumes the view at that ID has the stated type; a mismatch throws
            // ClassCastException rather than the missing-view error below.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = (RecyclerView) rootView.findViewById(id);
            if (rvProject == null) {
                break missingId;
            }

            id = R.id.tv_intelligence;
            TextView tvIntelligence = (TextView) rootView.findViewById(id);
            if (tvIntelligence == null) {
                break missingId;
            }

            id = R.id.tv_manual;
            TextView tvManual = (TextView) rootView.findViewById(id);
            if (tvManual == null) {
                break missingId;
            }

            id = R.id.tv_ration;
            TextView tvRation = (TextView) rootView.findViewById(id);
            if (tvRation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityPresetBinding((LinearLayout) rootView, ivAdd, ivBack, refreshLayout,
                    rvProject, tvIntelligence, tvManual, tvRation, tvTitle);
        }
        // For example, if only tv_ration is absent, the six earlier lookups succeed, id is left at
        // tv_ration, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
