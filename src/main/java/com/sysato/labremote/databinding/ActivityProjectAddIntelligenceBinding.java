/*
 * Binds the activity_project_add_intelligence layout to two ImageViews, a title binding, a
 * RecyclerView at rv_step and a TextView at tv_name. inflate builds the tree and passes the root
 * to bind. bind finds each ID in turn and wraps the title view, then either returns a complete
 * binding or throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityProjectAddIntelligenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMenu;

    /**
     * Nested binding for the title bar; callers reach its inner views through this field.
     */
    @NonNull
    public final LayoutCommonTitleBinding rlTitle;

    @NonNull
    public final RecyclerView rvStep;

    @NonNull
    public final TextView tvName;

    private ActivityProjectAddIntelligenceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAdd, @NonNull ImageView ivMenu,
            @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvStep,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivMenu = ivMenu;
        this.rlTitle = rlTitle;
        this.rvStep = rvStep;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectAddIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectAddIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is supplied, layout params come from it, but the root is attached only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_project_add_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectAddIntelligenceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = (ImageView) rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Looked up as a plain View so it can be wrapped by LayoutCommonTitleBinding.bind;
            // rv_step and tv_name are looked up only after that wrapping.
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

            id = R.id.rv_step;
            RecyclerView rvStep = (RecyclerView) rootView.findViewById(id);
            if (rvStep == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Passes the wrapped title binding rather than the raw rl_title view, and casts the
            // root to LinearLayout, which throws ClassCastException if the layout's top element is
            // another type.
            return new ActivityProjectAddIntelligenceBinding((LinearLayout) rootView, ivAdd, ivMenu,
                    binding_rlTitle, rvStep, tvName);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
