/*
 * Shows pumps for either fill or recycle mode, with a selection marker and a start/stop switch on
 * each row. The isFill flag decides which of the model's two selection flags drives the marker.
 * The switch image reflects the model's state. A tap on the switch only posts a FillOrRecycleEvent
 * with the row's model, and selection cannot be changed from this list.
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
import com.sysato.labremote.event.FillOrRecycleEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FillOrRecycleAdapter extends RecyclerView.Adapter<FillOrRecycleAdapter.FillOrRecycleHolder> {

    private final List<PumpHomeListModel> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Starts in recycle mode until setFill(true) is called, and each call to setFill rebinds all
     * rows.
     */
    private boolean isFill = false;

    public FillOrRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<PumpHomeListModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setFill(boolean isFill) {
        this.isFill = isFill;
        notifyDataSetChanged();
    }

    public List<PumpHomeListModel> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public FillOrRecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FillOrRecycleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fill_or_recycle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FillOrRecycleHolder holder, int position) {
        PumpHomeListModel model = dataList.get(position);
        if (isFill) {
            // Only a flag equal to 1 counts as selected. INVISIBLE keeps the marker's space
            // reserved, so pump names stay aligned whether or not a row is selected.
            holder.binding.ivSelectState.setVisibility(model.getFillSelect() == 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.binding.ivSelectState.setVisibility(model.getRecoverySelect() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // The label is built from sn, not an index, plus one, so sn 0 is shown as pump 1.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getSn() + 1));
        // State 1 shows the stop image, meaning the pump is running, and any other state shows the
        // start image. Glide is bound to the context passed to the constructor.
        Glide.with(mContext).load(model.getState() == 1 ? R.drawable.btn_card_stop : R.drawable.ic_pump_switch_start).into(holder.binding.ivSwitch);

        holder.binding.ivSwitch.setOnClickListener(view -> EventBus.getDefault().post(new FillOrRecycleEvent(model)));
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
