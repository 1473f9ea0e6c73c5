/*
 * Failure screen of the connection flow. Both the back arrow and retry open DeviceHomeActivity and
 * close this screen, so retry starts again from the device home rather than repeating the last
 * step.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityConnectErrorBinding;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

public class ConnectErrorActivity extends BaseActivity<ActivityConnectErrorBinding> {
    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.ivBack.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.iv_back:
            case R.id.tv_retry:
                startActivity(new Intent(baseActivity, DeviceHomeActivity.class));
                finish();
                break;
        }
    }
}
