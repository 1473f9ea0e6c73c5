/*
 * Display-only list of device names: setDataList copies the given DeviceInfoBean list and redraws,
 * and each row shows only getDeviceName. No context or click handling is held.
 */
package com.sysato.labremote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemDeviceBindBinding;
import com.sysato.labremote.model.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceBindAdapter extends RecyclerView.Adapter<DeviceBindAdapter.DeviceBindHolder> {

    /**
     * Only setDataList fills this list, so the caller's later edits are not reflected until it is
     * called again.
     */
    private final List<DeviceInfoBean> dataList = new ArrayList<>();

    public void setDataList(List<DeviceInfoBean> list){
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceBindHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceBindHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_bind,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceBindHolder holder, int position) {
        DeviceInfoBean deviceInfoBean = dataList.get(position);
        // Only the name field of the shared row layout is set; its other views keep their layout
        // defaults.
        holder.binding.tvDeviceName.setText(deviceInfoBean.getDeviceName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Uses the same item_device_bind layout and binding as DeviceHomeAdapter, created once per row
     * view.
     */
    static class DeviceBindHolder extends RecyclerView.ViewHolder{

        ItemDeviceBindBinding binding;

        public DeviceBindHolder(View itemView){
            super(itemView);
            binding = ItemDeviceBindBinding.bind(itemView);
        }
    }
}
