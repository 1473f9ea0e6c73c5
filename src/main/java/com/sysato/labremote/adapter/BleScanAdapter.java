/*
 * Holds the ScanResults of a Bluetooth LE scan and shows each one in the platform's two-line list
 * item, with the device name above its address. scanBle replaces the whole list with the caller's
 * results, and clear empties it. A row tap goes to the single listener set through setItemClick,
 * which receives the tapped view and that row's current position.
 */
package com.sysato.labremote.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth devices a scan found: name and address. The caller refreshes the list after
 * scanBle and clear.
 */
public class BleScanAdapter extends RecyclerView.Adapter<BleScanAdapter.BleScanHolder> {

    /**
     * Keeps results in the order and with any duplicates of the list passed to scanBle; nothing
     * here filters them.
     */
    private final List<ScanResult> dataList = new ArrayList<>();

    private final Context mContext;

    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemClickListener itemClick;

    public BleScanAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemClick(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void clear() {
        dataList.clear();
    }

    public void scanBle(List<ScanResult> list) {
        dataList.clear();
        dataList.addAll(list);
    }

    @NonNull
    @Override
    public BleScanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the adapter's own context rather than the parent's.
        return new BleScanHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    /**
     * The Bluetooth permission lint check is silenced, so the permission must already be granted
     * before rows bind. A device with no known name gives a null name, which leaves the first line
     * empty.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull BleScanHolder holder, int position) {
        ScanResult result = dataList.get(position);
        holder.name.setText(result.getDevice().getName());
        holder.address.setText(result.getDevice().getAddress());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it matches the row's current place in the
            // list.
            if (itemClick != null) itemClick.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    static class BleScanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        BleScanHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews inside simple_list_item_2.
            name = itemView.findViewById(android.R.id.text1);
            address = itemView.findViewById(android.R.id.text2);
        }
    }
}
