/*
 * Shows a full-width action sheet for one device. Rename and version open the matching screen, and
 * delete posts a DeviceDeleteEvent carrying the device to subscribers elsewhere.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogDeviceMangeBinding;
import com.sysato.labremote.model.DeviceInfoBean;
import com.sysato.labremote.event.DeviceDeleteEvent;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.ui.device.DeviceInfoActivity;
import com.sysato.labremote.ui.device.DeviceInfoNP04Activity;
import com.sysato.labremote.ui.device.DeviceReNameActivity;

import org.greenrobot.eventbus.EventBus;

public class DeviceManageDialog extends BaseDialog {
    private DialogDeviceMangeBinding binding;
    private DeviceInfoBean deviceInfoBean;

    public DeviceManageDialog(Context context, DeviceInfoBean deviceInfoBean) {
        super(context);
        binding = DialogDeviceMangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();

        binding.tvRename.setOnClickListener(this);
        binding.tvVersion.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * Replaces the device given to the constructor, so later clicks use the newest one.
     */
    public void setDeviceInfo(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rename:
                // The rename screen is opened without extras, so this intent does not tell it
                // which device was chosen.
                Intent intent = new Intent(mContext, DeviceReNameActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_version:
                // Chooses the info screen by product key. NP12 and NP04 open DeviceInfoActivity,
                // NP16 and NP08 open DeviceInfoNP04Activity, and any other key opens nothing.
                // deviceInfoBean and its product key must be non-null here.
                if (deviceInfoBean.getProductKey().equals(ProductKeyModel.NP12.key)) {
                    Intent infoIntent = new Intent(mContext, DeviceInfoActivity.class);
                    mContext.startActivity(infoIntent);
                } else if (deviceInfoBean.getProductKey().equals(ProductKeyModel.NP04.key)) {
                    Intent infoNp04Intent = new Intent(mContext, DeviceInfoActivity.class);
                    mContext.startActivity(infoNp04Intent);
                } else if (deviceInfoBean.getProductKey().equals(ProductKeyModel.NP16.key) || deviceInfoBean.getProductKey().equals(ProductKeyModel.NP08.key)) {
                    Intent i = new Intent(mContext, DeviceInfoNP04Activity.class);
                    mContext.startActivity(i);
                }

                break;
            case R.id.tv_delete:
                // The dialog deletes nothing itself; the event hands the device to EventBus
                // subscribers.
                EventBus.getDefault().post(new DeviceDeleteEvent(deviceInfoBean));
                break;
            case R.id.view_bg:
                break;
        }
        // Placed after the switch, so every branch, including view_bg and unmatched IDs, closes
        // the dialog.
        dismiss();
    }

}
