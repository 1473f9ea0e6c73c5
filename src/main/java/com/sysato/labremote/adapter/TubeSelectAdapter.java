/*
 * RecyclerView adapter that lists tube types by name and marks the selected one. The mark goes on
 * the model whose getIndex equals the stored selection, not on a row position. Tapping a row posts
 * a TubeSelectEvent carrying that model. setDataList does not redraw, but setSelectPosition does.
 */
package com.sysato.labremote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemTubeSelectBinding;
import com.sysato.labremote.event.TubeSelectEvent;
import com.sysato.labremote.model.TubeTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TubeSelectAdapter extends RecyclerView.Adapter<TubeSelectAdapter.TubeSelectHolder> {

    private final List<TubeTypeModel> dataList = new ArrayList<>();

    public void setDataList(List<TubeTypeModel> dataList1) {
        dataList.clear();
        dataList.addAll(dataList1);
    }

    /**
     * Holds a model index, not a row position; it starts at 0, so a model with index 0 is marked
     * until a selection is set.
     */
    private int tube;

    public void setSelectPosition(int position) {
        this.tube = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TubeSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TubeSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tube_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TubeSelectHolder holder, int position) {
        TubeTypeModel model = dataList.get(position);
        holder.binding.tvPumpName.setText(model.getName());
        // With tube equal to 2, only the model whose getIndex() is 2 shows the icon; GONE lets the
        // other rows collapse the icon's space.
        holder.binding.ivSelect.setVisibility(model.getIndex() == tube ? View.VISIBLE : View.GONE);

        holder.binding.rlSelect.setOnClickListener(v -> {
            // Posts the model itself, so receivers get its name and index without a list lookup.
            EventBus.getDefault().post(new TubeSelectEvent(model));
        });
    }

    public List<TubeTypeModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class TubeSelectHolder extends RecyclerView.ViewHolder {
        ItemTubeSelectBinding binding;

        public TubeSelectHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTubeSelectBinding.bind(itemView);
        }
    }
}
