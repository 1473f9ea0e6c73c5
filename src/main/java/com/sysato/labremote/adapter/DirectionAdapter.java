/*
 * Lists pumps with a button that shows each pump's rotation direction. A direction of 0 is drawn
 * as clockwise on a solid blue background, and any other value as counter-clockwise on a light
 * background. Tapping the button changes nothing locally. It only posts a DirectionChangeEvent
 * carrying that row's model on the default EventBus, so a subscriber has to update the model and
 * refresh the adapter before the label changes.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemDirectionBinding;
import com.sysato.labremote.event.DirectionChangeEvent;
import com.sysato.labremote.model.PumpDirectionListModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DirectionAdapter extends RecyclerView.Adapter<DirectionAdapter.DirectionHolder> {

    private Context mContext;
    private final List<PumpDirectionListModel> dataList = new ArrayList<>();

    public DirectionAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<PumpDirectionListModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DirectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DirectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DirectionHolder holder, int position) {
        PumpDirectionListModel model = dataList.get(position);
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getIndex() + 1));
        // Only 0 means clockwise, so values such as 1 or -1 are both shown as counter-clockwise.
        if (model.getDirection() == 0) {
            holder.binding.tvDirection.setBackgroundResource(R.drawable.shape_bg_blue);
            holder.binding.tvDirection.setText(CommonUtil.getString(R.string.cw));
            holder.binding.tvDirection.setTextColor(CommonUtil.getColor(R.color.white));
        } else {
            holder.binding.tvDirection.setBackgroundResource(R.drawable.shape_bg_blue_light);
            holder.binding.tvDirection.setText(CommonUtil.getString(R.string.ccw));
            holder.binding.tvDirection.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
        }

        // Each bind replaces the listener, so a recycled holder always posts the model it
        // currently displays rather than one from an earlier position.
        holder.binding.tvDirection.setOnClickListener(view -> EventBus.getDefault().post(new DirectionChangeEvent(model)));
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that mutates it must also notify the
     * adapter or the screen goes stale.
     */
    public List<PumpDirectionListModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class DirectionHolder extends RecyclerView.ViewHolder {

        ItemDirectionBinding binding;

        public DirectionHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemDirectionBinding.bind(itemView);
        }
    }
}
