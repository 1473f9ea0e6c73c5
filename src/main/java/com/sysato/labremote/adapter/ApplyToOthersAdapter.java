/*
 * Shows one checkbox row per ApplyToOthersModel and keeps each tick on the model object itself
 * rather than in the adapter. setDataList copies the caller's models into the adapter's own list
 * and redraws everything. Tapping a row's check icon flips that model's flag and redraws only that
 * row. getDataList hands back the same list, so the caller reads the ticks straight from the
 * models it supplied.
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
import com.sysato.labremote.model.ApplyToOthersModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox list of the pumps that may receive another pump's settings. Ticks change locally.
 */
public class ApplyToOthersAdapter extends RecyclerView.Adapter<ApplyToOthersAdapter.ApplyToOthersHolder> {

    private Context mContext;
    /**
     * Holds references to the caller's model objects, because addAll copies references and not the
     * models, so a tick made here also shows on the caller's objects.
     */
    private final List<ApplyToOthersModel> dataList = new ArrayList<>();

    public ApplyToOthersAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces every row at once; an empty list empties the view, and a null list makes addAll
     * throw.
     */
    public void setDataList(List<ApplyToOthersModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ApplyToOthersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyToOthersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyToOthersHolder holder, int position) {
        ApplyToOthersModel model = dataList.get(position);
        // Pump names are shown one-based: a model with index 0 is formatted through pump_name as
        // pump 1.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getIndex() + 1));
        Glide.with(mContext).load(model.isSelected() ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel).into(holder.binding.ivSelect);
        // Only the check icon takes the tap, not the whole row. The position is read at click
        // time, so the row redrawn is where this holder sits now, even if rows moved after
        // binding.
        holder.binding.ivSelect.setOnClickListener(view -> {
            model.setSelected(!model.isSelected());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects every tick made so far.
     */
    public List<ApplyToOthersModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ApplyToOthersHolder extends RecyclerView.ViewHolder {

        ItemPumpSelectBinding binding;

        public ApplyToOthersHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPumpSelectBinding.bind(itemView);
        }
    }
}
