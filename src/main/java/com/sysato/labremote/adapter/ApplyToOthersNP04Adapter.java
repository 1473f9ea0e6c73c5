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
import com.sysato.labremote.event.ApplyToPumpSelectEvent;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkbox list of the NP04 pumps that can take the calibration of pump index. A tick flips the
 * row's selected flag and posts the row and tick counts.
 */
public class ApplyToOthersNP04Adapter extends RecyclerView.Adapter<ApplyToOthersNP04Adapter.ApplyToOthersHolder> {

    private final List<ApplyToPumpModel> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * The source pump; the presenter already leaves it out of the list.
     */
    public int index;

    public ApplyToOthersNP04Adapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<ApplyToPumpModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The live list: the screen reads and sets the selected flags on these models.
     */
    public List<ApplyToPumpModel> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public ApplyToOthersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyToOthersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyToOthersHolder holder, int position) {
        ApplyToPumpModel model = dataList.get(position);
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getPumpIndex() + 1));
        Glide.with(mContext).load(model.isSelected() ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel).into(holder.binding.ivSelect);
        holder.itemView.setOnClickListener(view -> {
            model.setSelected(!model.isSelected());
            notifyDataSetChanged();
            int selectCount = 0;
            for (ApplyToPumpModel data : dataList) {
                if (data.isSelected()) {
                    selectCount++;
                }
            }
            EventBus.getDefault().post(new ApplyToPumpSelectEvent(dataList.size(), selectCount));
        });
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
