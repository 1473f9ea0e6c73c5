/*
 * Binds the activity_output_type_select layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up nine views by ID and wraps the title view in a
 * LayoutCommonTitleBinding. bind either finds every view or throws, so callers never get a partly
 * filled binding.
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
 * Instances come only from bind, since the constructor is private; each field is final and
 * non-null because bind returns only after every lookup has succeeded.
 */
public final class ActivityOutputTypeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivType0;

    @NonNull
    public final ImageView ivType1;

    @NonNull
    public final ImageView ivType2;

    @NonNull
    public final LinearLayout llType0;

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    /**
     * The title bar is held as its own binding, so its inner views are reached through rlTitle
     * rather than through fields here.
     */
    @NonNull
    public final LayoutCommonTitleBinding rlTitle;

    @NonNull
    public final TextView tvType0;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    private ActivityOutputTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType0,
            @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull LinearLayout llType0,
            @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
            @NonNull LayoutCommonTitleBinding rlTitle, @NonNull TextView tvType0,
            @NonNull TextView tvType1, @NonNull TextView tvType2) {
        this.rootView = rootView;
        this.ivType0 = ivType0;
        this.ivType1 = ivType1;
        this.ivType2 = ivType2;
        this.llType0 = llType0;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.rlTitle = rlTitle;
        this.tvType0 = tvType0;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOutputTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOutputTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent and return the layout's own root, while attaching is left to the check below.
        View root = inflater.inflate(R.layout.activity_output_type_select, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws a NullPointerException;
            // the one-argument overload avoids that by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOutputTypeSelectBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup returns null, the break leaves
        // this value on the first missing view, which the error message then names.
        int id;
        missingId: {
            id = R.id.iv_type_0;
            ImageView ivType0 = (ImageView) rootView.findViewById(id);
            if (ivType0 == null) {
                break missingId;
            }

            id = R.id.iv_type_1;
            ImageView ivType1 = (ImageView) rootView.findViewById(id);
            if (ivType1 == null) {
                break missingId;
            }

            id = R.id.iv_type_2;
            ImageView ivType2 = (ImageView) rootView.findViewById(id);
            if (ivType2 == null) {
                break missingId;
            }

            id = R.id.ll_type_0;
            LinearLayout llType0 = (LinearLayout) rootView.findViewById(id);
            if (llType0 == null) {
                break missingId;
            }

            id = R.id.ll_type_1;
            LinearLayout llType1 = (LinearLayout) rootView.findViewById(id);
            if (llType1 == null) {
                break missingId;
            }

            id = R.id.ll_type_2;
            LinearLayout llType2 = (LinearLayout) rootView.findViewById(id);
            if (llType2 == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Fetched as a plain View, not cast, because it is handed to
            // LayoutCommonTitleBinding.bind to be wrapped before the remaining lookups run.
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

            id = R.id.tv_type_0;
            TextView tvType0 = (TextView) rootView.findViewById(id);
            if (tvType0 == null) {
                break missingId;
            }

            id = R.id.tv_type_1;
            TextView tvType1 = (TextView) rootView.findViewById(id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_type_2;
            TextView tvType2 = (TextView) rootView.findViewById(id);
            if (tvType2 == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; any other root
            // type throws ClassCastException here even though every child was found.
            return new ActivityOutputTypeSelectBinding((LinearLayout) rootView, ivType0, ivType1,
                    ivType2, llType0, llType1, llType2, binding_rlTitle, tvType0, tvType1,
                    tvType2);
        }
        // Reached only through a break; for example, if iv_type_1 and tv_type_2 are both absent,
        // the scan stops at iv_type_1, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
