/*
 * Shows pumps for fill or recycle mode, each row with a checkbox image and a run switch. A tap on
 * the switch posts a FillOrRecycleNP04Event with the row's model. A tap on the checkbox flips the
 * mode's selection flag directly on the model, but only while no pump in the list has run state 1.
 * It then redraws that row and posts a payload-free FillOrRecycleNP04PumpSelectEvent, so listeners
 * read the new flags through getDataList. If a pump is running, the tap only shows a toast.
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
import com.sysato.labremote.databinding.ItemFillOrRecycleBinding;
import com.sysato.labremote.event.FillOrRecycleNP04Event;
import com.sysato.labremote.event.FillOrRecycleNP04PumpSelectEvent;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FillOrRecycleNP04Adapter extends RecyclerView.Adapter<FillOrRecycleNP04Adapter.FillOrRecycleHolder> {

    private final List<PumpListModel> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Starts in recycle mode, so the checkbox reads and toggles recoverySelect until setFill(true)
     * is called.
     */
    private boolean isFill = false;

    public FillOrRecycleNP04Adapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<PumpListModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setFill(boolean isFill) {
        this.isFill = isFill;
        notifyDataSetChanged();
    }

    public List<PumpListModel> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public FillOrRecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FillOrRecycleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fill_or_recycle_np04, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FillOrRecycleHolder holder, int position) {
        PumpListModel model = dataList.get(position);
        if (isFill) {
            // Selection is shown by swapping between the yes and no images rather than hiding the
            // view, so an unselected pump still has a visible checkbox to tap.
            Glide.with(mContext).load(model.getFillSelect() == 1 ? R.drawable.check_select_yes : R.drawable.check_select_no).into(holder.binding.ivSelectState);
        } else {
            Glide.with(mContext).load(model.getRecoverySelect() == 1 ? R.drawable.check_select_yes : R.drawable.check_select_no).into(holder.binding.ivSelectState);
        }
        // Pump numbers come from pumpIndex plus one, so index 0 is labelled pump 1.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getPumpIndex() + 1));
        Glide.with(mContext).load(model.getRunState() == 1 ? R.drawable.btn_card_stop : R.drawable.ic_pump_switch_start).into(holder.binding.ivSwitch);

        holder.binding.ivSwitch.setOnClickListener(view -> EventBus.getDefault().post(new FillOrRecycleNP04Event(model)));
        // The run-state check walks the whole list, not just this row, so any single running pump
        // locks every checkbox.
        holder.binding.ivSelectState.setOnClickListener(view -> {
            if (isAllStop()) {
                if (isFill) {
                    // The toggle maps 1 to 0 and any other value to 1, so both 0 and an unexpected
                    // 2 become selected.
                    model.setFillSelect(model.getFillSelect() == 1 ? 0 : 1);
                } else {
                    model.setRecoverySelect(model.getRecoverySelect() == 1 ? 0 : 1);
                }
                // Redraws only the row at the position captured when this holder was bound, rather
                // than rebinding the whole list.
                notifyItemChanged(position);
                EventBus.getDefault().post(new FillOrRecycleNP04PumpSelectEvent());
            } else {
                ToastUtil.show(R.string.pump_running_cannot_operated);
            }
        });
    }

    /**
     * Returns true for an empty list. For run states [0, 1, 0], it returns false on reaching the
     * second pump.
     */
    private boolean isAllStop() {
        for (PumpListModel model : dataList) {
            if (model.getRunState() == 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FillOrRecycleHolder extends RecyclerView.ViewHolder {

        ItemFillOrRecycleBinding binding;

        public FillOrRecycleHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFillOrRecycleBinding.bind(itemView);
        }
    }

}
