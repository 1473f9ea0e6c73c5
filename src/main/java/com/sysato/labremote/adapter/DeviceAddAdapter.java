/*
 * Shows found devices split into local and supported groups, filtered by a substring of the device
 * name. dataList holds what was found and filterList what is shown; setDataList, setFilter and
 * clear all rebuild filterList through filter, which also redraws. Tapping a local device opens
 * ConnectDoneActivity with a DeviceInfo built from its token, name and product key. Tapping any
 * other device saves its product key and posts a DeviceConnectEvent. A change of isLocal after the
 * first row is always labelled as supported devices, so the headers read right only when local
 * devices come first.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemDeviceAddBinding;
import com.sysato.labremote.event.DeviceConnectEvent;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.FoundDeviceModel;
import com.sysato.labremote.ui.connect.ConnectDoneActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceAddAdapter extends RecyclerView.Adapter<DeviceAddAdapter.DeviceAddHolder> {

    private final List<FoundDeviceModel> dataList = new ArrayList<>();

    /**
     * Only this list is read by binds and by the item count.
     */
    private List<FoundDeviceModel> filterList = new ArrayList<>();

    private Context mContext;

    /**
     * Null or empty means no filtering; the value is kept across setDataList and clear.
     */
    private String filterValue;

    public DeviceAddAdapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<FoundDeviceModel> foundDeviceModels){
        dataList.clear();
        dataList.addAll(foundDeviceModels);
        filter();
    }

    public void setFilter(String value){
        this.filterValue = value;
        filter();
    }

    /**
     * Empties the shown list as well, while keeping filterValue for the next setDataList.
     */
    public void clear(){
        dataList.clear();
        filter();
    }

    @NonNull
    @Override
    public DeviceAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceAddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_add,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceAddHolder holder, int position) {
        FoundDeviceModel foundDeviceModel = filterList.get(position);

        // The first row always gets a header, worded from its own isLocal.
        if(position == 0){
            holder.binding.tvLocalOrSupport.setVisibility(View.VISIBLE);
            if(foundDeviceModel.isLocal())
                holder.binding.tvLocalOrSupport.setText(CommonUtil.getString(R.string.local_device));
            else
                holder.binding.tvLocalOrSupport.setText(CommonUtil.getString(R.string.support_devices));
        }else{
            // A header appears only where isLocal differs from the row above; for local, local,
            // other the headers fall on rows 0 and 2.
            if(foundDeviceModel.isLocal() != filterList.get(position-1).isLocal()){
                holder.binding.tvLocalOrSupport.setVisibility(View.VISIBLE);
                holder.binding.tvLocalOrSupport.setText(CommonUtil.getString(R.string.support_devices));
            }else{
                holder.binding.tvLocalOrSupport.setVisibility(View.GONE);
            }
        }

        holder.binding.tvName.setText(foundDeviceModel.getDeviceName());

        // The icon resource is chosen from the product key through Utils.getDeviceIconId.
        int iconId = Utils.getDeviceIconId(foundDeviceModel.getProductKey());

        Glide.with(mContext).load(iconId).into(holder.binding.ivDevice);

        holder.binding.llDevice.setOnClickListener(v->{

            // Local devices already carry a token, so they go straight to ConnectDoneActivity with
            // it.
            if(foundDeviceModel.isLocal()){

                Intent intent = new Intent(mContext,ConnectDoneActivity.class);
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.token = foundDeviceModel.getToken();
                deviceInfo.deviceName = foundDeviceModel.getDeviceName();
                deviceInfo.productKey = foundDeviceModel.getProductKey();
                intent.putExtra("deviceInfo",deviceInfo);
                mContext.startActivity(intent);
            }else{
                // This branch starts no activity itself; it stores the product key and leaves the
                // next step to subscribers of DeviceConnectEvent.
                ConfigLocalManager.saveProductKey(foundDeviceModel.getProductKey());
                EventBus.getDefault().post(new DeviceConnectEvent(foundDeviceModel.getProductKey(),foundDeviceModel.getDeviceName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void filter(){
        filterList.clear();
        // An empty dataList gives an empty filterList without looking at the filter.
        if(dataList.size() > 0){
            if(TextUtils.isEmpty(filterValue)){
                filterList.addAll(dataList);
            }else{
                for (FoundDeviceModel foundDeviceModel : dataList) {
                    // Case-sensitive, unlike CourseAdapter's search: "NP" matches "NP04-1" but not
                    // "np04-1".
                    if(foundDeviceModel.getDeviceName().contains(filterValue)){
                        filterList.add(foundDeviceModel);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    static class DeviceAddHolder extends RecyclerView.ViewHolder{

        ItemDeviceAddBinding binding;

        public DeviceAddHolder(View itemView){
            super(itemView);
            binding = ItemDeviceAddBinding.bind(itemView);
        }
    }
}
