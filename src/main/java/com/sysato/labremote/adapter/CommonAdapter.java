/*
 * Base for ListView adapters in which a subclass gives a row layout id and fills each row in
 * setData. getView gets a holder from ViewHolder.getViewHolder with the position, convertView,
 * parent and layout id, passes it the item at that position, and returns the holder's view. A null
 * data list counts as zero rows, a null item and item id 0.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * @description 通用的适配器
 */
public abstract class CommonAdapter<T>  extends BaseAdapter {

    //layout布局
    private int layoutId;

    //数据
    protected List<T> mDatas;

    //上下文
    protected Context context;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mDatas = datas;
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // Because a null list gives 0 here, the list view never asks getView for a row when there
        // is no data.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        //这里返回positon
        return mDatas == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //分离出ViewHolder的逻辑
        ViewHolder holder = ViewHolder.getViewHolder(context, position, convertView, parent, layoutId);
        // Only reached for positions below getCount, so mDatas is non-null whenever this line
        // runs.
        setData(holder, mDatas.get(position));
        //返回item
        return holder.getmConvertView();
    }

    /**
     * @desc 由用户自己实现的方法
     */
    public abstract void setData(ViewHolder holder, Object itemData);

}
