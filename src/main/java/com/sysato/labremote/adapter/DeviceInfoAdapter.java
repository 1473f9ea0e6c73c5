/*
 * Shows a firmware version list in which the row at position 0 is always labelled as the
 * controller and every later row as a numbered pump. setDataList replaces the rows. showUpgradeTip
 * stores text that, when not empty, replaces the controller's version in red. Both calls rebind
 * every visible row, and each row is drawn through the view binding held by its holder.
 */
package com.sysato.labremote.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemDeviceFirewareInfoBinding;
import com.sysato.labremote.model.DeviceVersionModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoHolder> {

    /**
     * Holds references copied from the caller's list, so later structural changes to that list do
     * not reach the adapter unless setDataList is called again.
     */
    private final List<DeviceVersionModel> dataList = new ArrayList<>();
    /**
     * When this is null or empty, the controller row shows its own version; otherwise it shows
     * this text.
     */
    private String highVersion;

    public void setDataList(List<DeviceVersionModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void showUpgradeTip(String highVersion) {
        this.highVersion = highVersion;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_fireware_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceInfoHolder holder, int position) {
        DeviceVersionModel model = dataList.get(position);
        // The controller label depends on position, not on the model's index, so the first element
        // passed in must be the controller's entry.
        if (position == 0) {
            holder.binding.tvName.setText(CommonUtil.getString(R.string.controller));
            holder.binding.tvOrder.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for both null and "", so either value falls back to the
            // formatted major.minor.small version in grey.
            if (TextUtils.isEmpty(highVersion)) {
                holder.binding.tvVersion.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
                holder.binding.tvVersion.setText(String.format(CommonUtil.getString(R.string.version_name),model.getMajor(),model.getMinor(),model.getSmall()));
            }else {
                holder.binding.tvVersion.setText(highVersion);
                holder.binding.tvVersion.setTextColor(CommonUtil.getColor(R.color.color_EC5A64));
            }
            // Holders are recycled between positions, so each branch sets visibility and colour
            // explicitly; otherwise a pump row could keep the controller's hidden order box or red
            // text.
            holder.binding.llOrder.setVisibility(View.GONE);
        } else {
            holder.binding.llOrder.setVisibility(View.VISIBLE);
            // Pump numbers are one-based, so a model with index 2 is shown as pump 3 with order
            // label "3".
            holder.binding.tvName.setText(String.format(CommonUtil.getString(R.string.pump_name), model.getIndex() + 1));
            holder.binding.tvOrder.setVisibility(View.VISIBLE);
            holder.binding.tvOrder.setText(String.valueOf(model.getIndex() + 1));
            holder.binding.tvVersion.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
            holder.binding.tvVersion.setText(String.format(CommonUtil.getString(R.string.version_name),model.getMajor(),model.getMinor(),model.getSmall()));
        }

        // Every row, controller included, shows its serial number as plain text.
        holder.binding.tvSn.setText(String.valueOf(model.getSn()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class DeviceInfoHolder extends RecyclerView.ViewHolder {

        ItemDeviceFirewareInfoBinding binding;

        public DeviceInfoHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemDeviceFirewareInfoBinding.bind(itemView);
        }
    }

}
