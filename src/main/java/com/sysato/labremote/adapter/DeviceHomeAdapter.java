/*
 * Shows the user's bound devices with icon, display name and online state, and routes taps by
 * product key. Both click handlers first store the device's iotId and product key through
 * ConfigLocalManager and then act. The more button always posts the DeviceInfoBean itself on
 * EventBus. A row tap acts only when status is 1, then, depending on the product key, posts a
 * DeviceJumpEvent, opens ProjectListActivity or posts a DeviceFirmwareVersionEvent. setDataList
 * treats null as an empty list.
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

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemDeviceBindBinding;
import com.sysato.labremote.model.DeviceInfoBean;
import com.sysato.labremote.event.DeviceFirmwareVersionEvent;
import com.sysato.labremote.event.DeviceJumpEvent;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceHomeAdapter extends RecyclerView.Adapter<DeviceHomeAdapter.HomeBindDeviceHolder> {

    /**
     * getDataList returns this live list, so outside edits change the adapter's data without a
     * redraw.
     */
    private final List<DeviceInfoBean> dataList = new ArrayList<>();

    private Context mContext;

    public DeviceHomeAdapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<DeviceInfoBean> data){
        dataList.clear();
        // A null argument leaves the list empty instead of failing.
        if(data != null)
            dataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<DeviceInfoBean> getDataList(){
        return dataList;
    }

    @NonNull
    @Override
    public HomeBindDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeBindDeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_bind,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBindDeviceHolder holder, int position) {
        DeviceInfoBean deviceInfoBean = dataList.get(position);
        // The icon is chosen from the product key through Utils.getDeviceIconId.
        Glide.with(mContext).load(Utils.getDeviceIconId(deviceInfoBean.getProductKey())).into(holder.binding.ivDevice);

        // A non-empty nickname is shown in place of the device name.
        if(TextUtils.isEmpty(deviceInfoBean.getNickName())){
            holder.binding.tvDeviceName.setText(deviceInfoBean.getDeviceName());
        }else{
            holder.binding.tvDeviceName.setText(deviceInfoBean.getNickName());
        }

        // Status 1 shows as online. Any other value, 3 included, shows as offline.
        if(deviceInfoBean.getStatus() == 1){
            holder.binding.tvOnlineState.setText(CommonUtil.getString(R.string.Online));
            // Online rows get the white background and offline rows the grey one, so a recycled
            // holder never keeps the other state's background.
            holder.binding.rlDevice.setBackgroundResource(R.drawable.shape_bg_white);
        }else{
            holder.binding.tvOnlineState.setText(CommonUtil.getString(R.string.Offline));
            holder.binding.rlDevice.setBackgroundResource(R.drawable.shape_bg_corner_8_f2);
        }

        holder.binding.ivMore.setOnClickListener(v->{
            //当前选中的设备IOTID
            ConfigLocalManager.saveIotId(deviceInfoBean.getIotId());
            //记录产品Key
            ConfigLocalManager.saveProductKey(deviceInfoBean.getProductKey());
            //设备更多按钮事件
            if(deviceInfoBean.getProductKey().equals(ProductKeyModel.NP12.key)){

            }else if(deviceInfoBean.getProductKey().equals(ProductKeyModel.NP04.key)){

            }
            // Posts the bean itself rather than a wrapper event, so subscribers must listen for
            // DeviceInfoBean.
            EventBus.getDefault().post(deviceInfoBean);
        });

        holder.binding.rlDevice.setOnClickListener(v->{
            //当前选中的设备IOTID
            ConfigLocalManager.saveIotId(deviceInfoBean.getIotId());
            //记录产品Key
            ConfigLocalManager.saveProductKey(deviceInfoBean.getProductKey());
            // For an offline device, for example status 3, the tap only stores the iotId and
            // product key.
            if(deviceInfoBean.getStatus() == 1){
                if(deviceInfoBean.getProductKey().equals(ProductKeyModel.NP12.key)){
                    // NP12 and NP04 post the same DeviceJumpEvent, so subscribers tell them apart
                    // from the bean's product key.
                    EventBus.getDefault().post(new DeviceJumpEvent(deviceInfoBean));
                }else if(deviceInfoBean.getProductKey().equals(ProductKeyModel.NP04.key)){
                    EventBus.getDefault().post(new DeviceJumpEvent(deviceInfoBean));
                }else if(deviceInfoBean.getProductKey().equals(ProductKeyModel.NP16.key) || deviceInfoBean.getProductKey().equals(ProductKeyModel.NP08.key)){
                    Intent intent = new Intent(mContext, ProjectListActivity.class);
                    String deviceName = deviceInfoBean.getDeviceName();
                    // The title follows the same rule as the row label: the nickname when set,
                    // else the device name.
                    if(!TextUtils.isEmpty(deviceInfoBean.getNickName())){
                        deviceName = deviceInfoBean.getNickName();
                    }
                    intent.putExtra("title",deviceName);
                    mContext.startActivity(intent);
                }else if(deviceInfoBean.getProductKey().equals(ProductKeyModel.FAST_A.key) || deviceInfoBean.getProductKey().equals(ProductKeyModel.UIP_V2.key)){
                    EventBus.getDefault().post(new DeviceFirmwareVersionEvent(deviceInfoBean));

                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the binding made once per row view so binds reuse its child views.
     */
    static class HomeBindDeviceHolder extends RecyclerView.ViewHolder{

        ItemDeviceBindBinding binding;

        public HomeBindDeviceHolder(View itemView){
            super(itemView);
            binding = ItemDeviceBindBinding.bind(itemView);
        }
    }
}
