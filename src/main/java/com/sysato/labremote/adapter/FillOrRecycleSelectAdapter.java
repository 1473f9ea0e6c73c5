/*
 * Displays a checklist for picking which pumps take part in fill or recycle. setMode chooses
 * whether fillSelect or recoverySelect is shown and toggled. A tap flips that flag directly on the
 * row's model, rebinds every row and posts a FillOrRecycleSelectEvent with no payload, so
 * subscribers read the result through getDataList. No run-state check limits these taps.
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
import com.sysato.labremote.databinding.ItemPumpSelectBinding;
import com.sysato.labremote.event.FillOrRecycleSelectEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FillOrRecycleSelectAdapter extends RecyclerView.Adapter<FillOrRecycleSelectAdapter.FillOrRecycleSelectHolder> {

    private Context mContext;
    /**
     * Defaults to recycle mode, and each setMode call rebinds all rows so the icons match the new
     * flag.
     */
    private boolean isFill = false;
    private final List<PumpHomeListModel> dataList = new ArrayList<>();

    public FillOrRecycleSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<PumpHomeListModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setMode(boolean isFill) {
        this.isFill = isFill;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FillOrRecycleSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FillOrRecycleSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FillOrRecycleSelectHolder holder, int position) {
        PumpHomeListModel model = dataList.get(position);
        // The label uses sn plus one, so sn 0 appears as pump 1.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getSn() + 1));
        if (isFill) {
            // Only a flag of exactly 1 shows the selected icon, and every other value shows the
            // unselected one.
            Glide.with(mContext).load(model.getFillSelect() == 1 ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel).into(holder.binding.ivSelect);
        } else {
            Glide.with(mContext).load(model.getRecoverySelect() == 1 ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel).into(holder.binding.ivSelect);
        }

        holder.binding.ivSelect.setOnClickListener(view -> {
            if (isFill) {
                // The model is one of the objects handed to setDataList, since addAll copies
                // references. The caller's elements therefore see the flipped flag too, with 1
                // becoming 0 and any other value becoming 1.
                model.setFillSelect(model.getFillSelect() == 1 ? 0 : 1);
            } else {
                model.setRecoverySelect(model.getRecoverySelect() == 1 ? 0 : 1);
            }
            // Every row is rebound, not just this one, after the flag changes.
            notifyDataSetChanged();
            EventBus.getDefault().post(new FillOrRecycleSelectEvent());
        });
    }

    /**
     * Gives out the live internal list, so changes made through it bypass adapter notifications.
     */
    public List<PumpHomeListModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FillOrRecycleSelectHolder extends RecyclerView.ViewHolder {

        ItemPumpSelectBinding binding;

        public FillOrRecycleSelectHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPumpSelectBinding.bind(itemView);
        }
    }

}
