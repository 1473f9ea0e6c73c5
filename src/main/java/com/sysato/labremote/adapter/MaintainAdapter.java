/*
 * Shows one row per tube-life entry, with a tube name built from the entry's 0-based index and the
 * used and rated hours, each passed through Utils.keepTwo with an "h" suffix. Tapping the life
 * value posts a TubeLifeChangeEvent. Changing the value is left to the event's subscriber,
 * followed by another setDataList call.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemMaintainBinding;
import com.sysato.labremote.event.TubeLifeChangeEvent;
import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaintainAdapter extends RecyclerView.Adapter<MaintainAdapter.MaintainHolder> {
    private final List<TubeLifeModel> dataList = new ArrayList<>();
    private Context mContext;

    public MaintainAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<TubeLifeModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MaintainHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MaintainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintain, parent, false));
    }

    @Override
    public void onBindViewHolder(final MaintainHolder holder, final int position) {
        TubeLifeModel tubeLifeModel = dataList.get(position);
        // Index 0 is shown as tube 1.
        holder.binding.tvTubeName.setText(String.format(CommonUtil.getString(R.string.tube_name),tubeLifeModel.getIndex() + 1));
        holder.binding.tvUsed.setText(Utils.keepTwo(tubeLifeModel.getUsed()) + "h");
        holder.binding.tvLife.setText(Utils.keepTwo(tubeLifeModel.getLife()) + "h");
        holder.binding.tvLife.setOnClickListener((v)->{
            // The event carries the model's own index, not the row position, so it names the tube
            // whatever order the rows are in.
            EventBus.getDefault().post(new TubeLifeChangeEvent(tubeLifeModel.getIndex()));
        });
    }

    public List<TubeLifeModel> getDataList() {
        // This returns the adapter's live list, not a copy.
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class MaintainHolder extends RecyclerView.ViewHolder {
        ItemMaintainBinding binding;

        public MaintainHolder(@NonNull View itemView) {
            super(itemView);
            binding=ItemMaintainBinding.bind(itemView);
        }
    }
}
