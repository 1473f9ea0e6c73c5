/*
 * Binds the activity_pdf layout. inflate builds the view tree and passes its root to bind, which
 * requires a PDFView at pdf_view and a title view at rl_title and throws if either is absent. The
 * title view is wrapped in its own LayoutCommonTitleBinding and exposed alongside the LinearLayout
 * root.
 */
package com.sysato.labremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.joanzapata.pdfview.PDFView;
import com.sysato.labremote.R;

public final class ActivityPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final LayoutCommonTitleBinding rlTitle;

    private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
            @NonNull LayoutCommonTitleBinding rlTitle) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching is decided by the boolean below; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pdf_view;
            // The cast throws ClassCastException if pdf_view belongs to a view that is not a
            // PDFView, before the null check is reached.
            PDFView pdfView = (PDFView) rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            View rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_rlTitle = LayoutCommonTitleBinding.bind(rlTitle);

            return new ActivityPdfBinding((LinearLayout) rootView, pdfView, binding_rlTitle);
        }
        // The ID left in id names the missing view: pdf_view is checked first, so if both are
        // absent the message names pdf_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
