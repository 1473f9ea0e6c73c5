/*
 * Binds the activity_pdf_list layout to a title binding and a RecyclerView at rv_pdf, checking
 * rl_title first and then rv_pdf. bind returns only when both are found; otherwise it throws a
 * NullPointerException naming the first absent ID. inflate builds the tree from the layout
 * resource and always goes through bind.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.labremote.R;

public final class ActivityPdfListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The title bar is exposed as a nested binding, built by LayoutCommonTitleBinding.bind from
     * the view found at rl_title.
     */
    @NonNull
    public final LayoutCommonTitleBinding rlTitle;

    @NonNull
    public final RecyclerView rvPdf;

    private ActivityPdfListBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutCommonTitleBinding rlTitle, @NonNull RecyclerView rvPdf) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.rvPdf = rvPdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_title;
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

            id = R.id.rv_pdf;
            RecyclerView rvPdf = (RecyclerView) rootView.findViewById(id);
            if (rvPdf == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout, matching the
            // type getRoot returns.
            return new ActivityPdfListBinding((LinearLayout) rootView, binding_rlTitle, rvPdf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though the cause is a missing view, so callers
        // handling layout errors have to catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
