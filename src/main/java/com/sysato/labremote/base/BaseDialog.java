/*
 * Base for the app's dialogs: it defaults to the DialogStyle theme and registers itself as a click
 * listener, so each subclass handles its own views in onClick. mContext keeps the context passed
 * in for subclasses to use.
 */
package com.sysato.labremote.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sysato.labremote.R;

/**
 * Base of the app's dialogs: a frameless dialog whose subclasses handle their own clicks.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected Context mContext;

    public BaseDialog(@NonNull Context context) {
        // A dialog built without a theme falls back to DialogStyle.
        this(context, R.style.DialogStyle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /** 宽度铺满屏幕 */
    public void setFullWidth() {
        Window window = getWindow();
        // Nothing happens when the dialog has no window. Otherwise width matches the parent and
        // height wraps the content.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
