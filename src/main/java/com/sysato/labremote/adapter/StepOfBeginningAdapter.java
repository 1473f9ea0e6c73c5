/*
 * RecyclerView adapter that shows intelligence steps as numbered rows and reports taps through
 * EventBus. Each row's name and icon come from the model's type code. The adapter owns its list:
 * setDataList replaces the contents and redraws. The public enableFalsePosition field marks one
 * row as disabled, giving it a grey background and ignoring its taps. Setting that field does not
 * redraw the rows by itself.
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
import com.sysato.labremote.databinding.ItemStepOfBeginningBinding;
import com.sysato.labremote.event.StepSelectEvent;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StepOfBeginningAdapter extends RecyclerView.Adapter<StepOfBeginningAdapter.IntelligenceStepHolder> {

    private Context mContext;

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again.
     */
    public void setDataList(List<IntelligenceStepModel> dataList1) {
        dataList.clear();
        dataList.addAll(dataList1);
        notifyDataSetChanged();
    }

    private final List<IntelligenceStepModel> dataList = new ArrayList<>();

    public StepOfBeginningAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public IntelligenceStepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntelligenceStepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_of_beginning, parent, false));
    }

    /**
     * Position of the single disabled row; -1 disables none, because row positions start at 0.
     */
    public int enableFalsePosition = -1;

    @Override
    public void onBindViewHolder(@NonNull IntelligenceStepHolder holder, int position) {
        IntelligenceStepModel model = dataList.get(position);

        // Rows are shown counting from one, so position 0 is labelled as step 1.
        holder.binding.tvStepPosition.setText(String.format(CommonUtil.getString(R.string.step_position), position + 1));
        // Only type codes 0 to 6 are handled; any other code leaves the name and icon as the
        // recycled row last showed them.
        switch (model.getType()) {
            case 0:  // 匀速泵
                holder.binding.tvStepName.setText(R.string.uniform);
                Glide.with(mContext).load(R.drawable.ic_intel_step_uniform).into(holder.binding.ivStep);
                break;
            case 1:  // 延时
                holder.binding.tvStepName.setText(R.string.delay_04);
                Glide.with(mContext).load(R.drawable.ic_intel_step_delay).into(holder.binding.ivStep);
                break;
            case 2:  // 循环
                holder.binding.tvStepName.setText(R.string.cycle_04);
                Glide.with(mContext).load(R.drawable.ic_intel_step_cycle).into(holder.binding.ivStep);
                break;
            case 3:  // 变速泵
                holder.binding.tvStepName.setText(R.string.turn_to);
                Glide.with(mContext).load(R.drawable.ic_intel_step_turn_to).into(holder.binding.ivStep);
                break;
            case 4:  // 外部输入触发
                holder.binding.tvStepName.setText(R.string.wait_trigger);
                Glide.with(mContext).load(R.drawable.ic_intel_step_trigger).into(holder.binding.ivStep);
                break;
            case 5:  // 外部输出信号
                holder.binding.tvStepName.setText(R.string.output);
                Glide.with(mContext).load(R.drawable.ic_intel_step_output).into(holder.binding.ivStep);
                break;
            case 6:  // 结束
                holder.binding.tvStepName.setText(R.string.end);
                Glide.with(mContext).load(R.drawable.ic_intel_step_end).into(holder.binding.ivStep);
                break;
        }
        // Both branches set a background so that a recycled row never keeps the disabled look of
        // another position.
        if (enableFalsePosition != position) {
            holder.binding.llStepName.setBackgroundResource(R.drawable.shape_white_corner_24);
        } else {
            holder.binding.llStepName.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
        }
        // The position is captured at bind time, but the disabled check runs at click time. For
        // example, with enableFalsePosition 2, tapping the row at position 2 posts nothing, while
        // tapping position 0 posts StepSelectEvent(0).
        holder.binding.llStep.setOnClickListener(v -> {
            if (enableFalsePosition != position) {
                EventBus.getDefault().post(new StepSelectEvent(position));
            }
        });

    }

    /**
     * Returns the live list, so changes through it skip notifyDataSetChanged.
     */
    public List<IntelligenceStepModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Binds the item layout once per holder so onBindViewHolder reads views without lookups.
     */
    static class IntelligenceStepHolder extends RecyclerView.ViewHolder {
        ItemStepOfBeginningBinding binding;

        public IntelligenceStepHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemStepOfBeginningBinding.bind(itemView);
        }
    }

}
