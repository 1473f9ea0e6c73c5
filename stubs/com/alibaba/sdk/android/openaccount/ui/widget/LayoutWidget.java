/*
 * Stand-in base of the sign-in SDK's widgets (the SDK is not served by any registry): a row that
 * lays itself out from the app's layout named by getLayoutName() and finds its parts by id name.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

public abstract class LayoutWidget extends LinearLayout {

    public LayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, ResourceUtils.getLayoutId(context, getLayoutName()), this);
    }

    protected abstract String getLayoutName();

    public View findViewById(String name) {
        return findViewById(ResourceUtils.getRId(getContext(), name));
    }
}
