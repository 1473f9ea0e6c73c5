/*
 * Helper for list adapters that reuse item views. It inflates an item layout once, stores itself
 * as that view's tag, and caches child views by id. getViewHolder either makes a new holder or
 * takes the one tagged on a recycled view and updates its position. The setters look up children
 * through the cache and return the holder, so calls can be chained.
 */
package com.sysato.labremote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 使用ViewHolder功能可以很简单的处理Adapter
 */
public class ViewHolder {


    private final SparseArray<View> mView;

    private final View mConvertView;

    private int mPosition;

    private Context context;


    @SuppressLint("InflateParams")
    public ViewHolder(Context context, int position, ViewGroup parent,
                      int layoutId) {
        this.context = context;
        this.mPosition = position;
        this.mView = new SparseArray<>();
        // The tag lets getViewHolder recover this holder from the same view when it is recycled.
        mConvertView = View.inflate(context, layoutId, null);
        mConvertView.setTag(this);

    }

    public int getPosition() {
        return mPosition;
    }


    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder getViewHolder(Context context, int position,
                                           View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, position, parent, layoutId);
        } else {
            // Requires that the recycled view was created by this class, since the tag is cast
            // directly to ViewHolder.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    /**
     * 通过控件的id获取对应的控件，如果没有则加入mView
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mView.get(viewId);
        // Each id is found with findViewById only on first use; later calls are served from the
        // SparseArray.
        if (view == null) {
            view = getmConvertView().findViewById(viewId);
            mView.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller assigns
        // the result.
        return (T) view;
    }

    public View getmConvertView() {
        return mConvertView;
    }

    /**
     * 为TextView设置字符串
     *
     */

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resid) {
        ImageView view = getView(viewId);
        view.setImageResource(resid);
        return this;
    }

    public ViewHolder displayImage(int viewId, String url) {
        ImageView view = getView(viewId);
        return this;
    }

}
