/*
 * Shows the steps for connecting to the device's access point. It labels the device type and plays
 * an animated GIF, both chosen from the stored product key and, for the image, the app language.
 * The back icon closes the screen, and the display button opens DeviceWifiConnectingActivity.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityApConnectBinding;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.util.Utils;

public class ApConnectActivity extends BaseActivity<ActivityApConnectBinding>
{
    @Override
    public void initBase(Bundle savedInstanceState)
    {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvDisplayAp.setOnClickListener(this);
        // This default is overwritten by every branch below.
        int picWelId = R.drawable.link_ap_np16_zh;
        // Product keys are compared in the order NP12, NP04, NP16, NP08, and the first match sets
        // both the label and the image. Within each branch a language code starting with "zh"
        // selects the Chinese image.
        if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP12.key)) {
            binding.tvDeviceType.setText(ProductKeyModel.NP12.name);
            if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh")) {
                picWelId = R.drawable.link_ap_np12_zh;
            } else {
                picWelId = R.drawable.link_ap_np12_en;
            }
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP04.key)) {
            binding.tvDeviceType.setText(ProductKeyModel.NP04.name);
            if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh")) {
                picWelId = R.drawable.link_ap_np04_zh;
            } else {
                picWelId = R.drawable.link_ap_np04_en;
            }
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP16.key)) {
            binding.tvDeviceType.setText(ProductKeyModel.NP16.name);
            if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh")) {
                picWelId = R.drawable.link_ap_np16_zh;
            } else {
                picWelId = R.drawable.link_ap_np16_en;
            }
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP08.key)) {
            binding.tvDeviceType.setText(ProductKeyModel.NP08.name);
            if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh")) {
                picWelId = R.drawable.link_ap_np16_zh;
            } else {
                picWelId = R.drawable.link_ap_np16_en;
            }
        } else {
            picWelId = R.drawable.link_ap_np12_en;
        }
        // Glide decodes the drawable as an animated GIF and ties the load to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(picWelId).into(binding.ivApConnect);
    }

    @Override
    public void onClick(View view)
    {
        // Only the back icon and the display button register this listener, and any other id is
        // ignored.
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_display_ap://显示正在连接ap热点弹框
                Intent intent = new Intent(baseActivity, DeviceWifiConnectingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
