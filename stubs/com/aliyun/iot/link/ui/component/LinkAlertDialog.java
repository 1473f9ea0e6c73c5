/*
 * Stand-in for the IoT SDK's UI-component alert dialog (not served by any registry): a platform
 * alert with a title, a message and two buttons that hand the dialog to their listeners.
 */
package com.aliyun.iot.link.ui.component;

import android.app.AlertDialog;
import android.content.Context;

public class LinkAlertDialog {
    private final AlertDialog dialog;

    private LinkAlertDialog(Builder builder) {
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setPositiveButton(builder.positiveText, (d, which) -> click(builder.positive))
                .setNegativeButton(builder.negativeText, (d, which) -> click(builder.negative))
                .create();
    }

    private void click(OnClickListener listener) {
        if (listener != null) listener.onClick(this);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnClickListener {
        void onClick(LinkAlertDialog dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnClickListener positive;
        private OnClickListener negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public LinkAlertDialog create() {
            return new LinkAlertDialog(this);
        }
    }
}
