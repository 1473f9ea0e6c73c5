/*
 * Lists each pump's cumulative usage in ml and lets the user tick rows while select mode is on.
 * Ticks are kept in selectArray, one int per row with 1 for ticked and 0 for not. setDataList
 * sizes the array to the list; binds read it to choose the check icon, and each tap flips one
 * entry and posts a CumulativeUsageSelectEvent saying whether nothing is ticked. getSelectList and
 * every bind index the same array, so setDataList must run before either.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemCumulativeUsageBinding;
import com.sysato.labremote.event.CumulativeUsageSelectEvent;
import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CumulativeUsageAdapter extends RecyclerView.Adapter<CumulativeUsageAdapter.CumulativeUsageHolder> {

    private final List<CumulativeUsageModel> dataList = new ArrayList<>();

    private Context mContext;

    /**
     * When false the check icons are hidden, but ticks stored in selectArray are kept.
     */
    private boolean isSelectState;

    //所有item选中状态的数组集合模型
    private int[] selectArray;

    public CumulativeUsageAdapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<CumulativeUsageModel> list){
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
        // The array is made on the first call and remade whenever the list size changes. Otherwise
        // it keeps its length and its marks.
        initSelectArray();
    }

    /**
     * 初始化item选中状态数组
     */
    private void initSelectArray(){
        // Ticks are kept by position, so a new list of the same length keeps the old ticks on
        // whatever items now sit at those positions.
        if(selectArray == null || selectArray.length != dataList.size()){
            selectArray = new int[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                selectArray[i] = 0;//初始化选中状态，默认每一条都没有选中
            }
        }
    }

    /**
     * 取消全选
     */
    public void cancelSelect(){
        // Before the first setDataList the array is null; then only the event and the redraw
        // happen.
        if(selectArray != null){
            //清空所有选中的item
            for (int i = 0; i < selectArray.length; i++) {
                selectArray[i] = 0;
            }
        }
        // Always posts true, meaning nothing is ticked, since every entry was just cleared.
        EventBus.getDefault().post(new CumulativeUsageSelectEvent(true));
        notifyDataSetChanged();
    }

    public void setSelectState(boolean isSelectState){
        this.isSelectState = isSelectState;
        notifyDataSetChanged();
    }

    /**
     * 获取选中的列表数据.
     */
    public List<CumulativeUsageModel> getSelectList(){
        List<CumulativeUsageModel> selectData = new ArrayList<>();
        // Results follow list order: in a 3-row list with ticks at 0 and 2, items 0 and 2 are
        // returned.
        for (int i = 0; i < selectArray.length; i++) {
            if(selectArray[i] == 1){
                selectData.add(dataList.get(i));
            }
        }
        return selectData;
    }

    public List<CumulativeUsageModel> getDataList(){
        return dataList;
    }

    @NonNull
    @Override
    public CumulativeUsageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CumulativeUsageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cumulative_usage,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CumulativeUsageHolder holder, int position) {
        // The pump number is the model index plus one, so index 0 reads as pump 1.
        holder.binding.tvName.setText(String.format(CommonUtil.getString(R.string.pump_name),dataList.get(position).getIndex()+1));

        holder.binding.ivSelect.setVisibility(isSelectState ? View.VISIBLE : View.GONE);

        // Reading selectArray by position relies on the array length matching the list, which
        // setDataList ensures.
        Glide.with(mContext).load(selectArray[position] == 1?R.drawable.check_select_yes:R.drawable.check_select_no).into(holder.binding.ivSelect);

        // The cumulative value goes through Utils.keepTwo and gets an "ml" suffix.
        holder.binding.tvUsage.setText(Utils.keepTwo(dataList.get(position).getCumulative())+"ml");

        // The position is captured at bind time; it stays correct because every list change
        // rebinds all rows.
        holder.binding.ivSelect.setOnClickListener(v->{
            if(selectArray[position] == 1){
                selectArray[position] = 0;
            }else{
                selectArray[position] = 1;
            }
            // The event carries true only when no entry is 1 after the flip, so unticking the last
            // ticked row posts true.
            EventBus.getDefault().post(new CumulativeUsageSelectEvent(isSelectNone()));
            // Only the tapped row is redrawn, switching its check icon.
            notifyItemChanged(position);
        });
    }

    /**
     * 判断选中集合里面是否为空，为空表示全不选
     */
    private boolean isSelectNone(){
        // Starts from true and stops at the first 1, so an empty array reports nothing ticked.
        boolean selectNone = true;
        for (int i = 0; i < selectArray.length; i++) {
            if(selectArray[i] == 1){
                selectNone = false;
                break;
            }
        }
        return selectNone;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class CumulativeUsageHolder extends RecyclerView.ViewHolder{

        ItemCumulativeUsageBinding binding;

        public CumulativeUsageHolder(View itemView){
            super(itemView);
            binding = ItemCumulativeUsageBinding.bind(itemView);
        }
    }
}
