/*
 * Shows short toasts using the context from UtilsManager. show reuses one lazily created Toast and
 * replaces its text on each call. showCustomViewToast builds a fresh toast from an inflated custom
 * layout every time.
 */
package com.sysato.labremote.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.sysato.labremote.databinding.ToastCustomBinding;
import com.sysato.labremote.manager.UtilsManager;

public class ToastUtil {
    private static Toast mToast;

    public static void show(String text) {
        init();
        mToast.setText(text);
        mToast.show();
    }

    public static void show(int text) {
        init();
        mToast.setText(text);
        mToast.show();
    }

    /**
     * 初始化 Toast 对象
     */
    private static void init() {
        // Created once with empty text; later calls only change its text and show it again.
        if (mToast == null) {
            mToast = Toast.makeText(UtilsManager.getContext(), "", Toast.LENGTH_SHORT);
        }
    }



    public static void showCustomViewToast(int resId){
        ToastCustomBinding inflate = ToastCustomBinding.inflate(LayoutInflater.from(UtilsManager.getContext()), null, false);
        inflate.tvContent.setText(resId);
        Toast toast = new Toast(UtilsManager.getContext());
        // Places the toast at the top, offset downward by 50.0 passed through UIUtils.dip2px.
        toast.setGravity(Gravity.TOP, 0, UIUtils.dip2px(UtilsManager.getContext(), 50.0F));
        toast.setView(inflate.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }



}
