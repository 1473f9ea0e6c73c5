/*
 * Final step after provisioning. It obtains a bind token for the device passed in the intent, then
 * on a tap sends a bind request and moves to DeviceHomeActivity. The token comes from
 * deviceInfo.token when present, otherwise from an asynchronous LocalDeviceMgr lookup. deviceToken
 * carries it between these steps, and a tap without a token shows a failure toast and repeats the
 * lookup.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.sysato.labremote.R;
import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityConenctDoneBinding;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConnectDoneActivity extends BaseActivity<ActivityConenctDoneBinding> {
    private DeviceInfo deviceInfo;
    private String deviceToken;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.tvAddDevice.setOnClickListener(this);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        getToken();
    }

    private void getToken() {
        // With no deviceInfo nothing happens and deviceToken stays empty, so every tap only shows
        // the failure toast.
        if (deviceInfo != null) {
            if (TextUtils.isEmpty(deviceInfo.token)) {
                showLoading();
                // Asynchronous: deviceToken stays empty until onSuccess. After onFail it remains
                // empty, so the next tap retries.
                LocalDeviceMgr.getInstance().getDeviceToken(baseActivity, deviceInfo.productKey, deviceInfo.deviceName, 60000, 5000, new IOnDeviceTokenGetListener() {
                    @Override
                    public void onSuccess(String s) {
                        deviceToken = s;
                        hideLoading();
                    }

                    @Override
                    public void onFail(String s) {
                        hideLoading();
                    }
                });
            } else {
                deviceToken = deviceInfo.token;
            }
        }
    }

    /**
     * Needs deviceInfo to be non-null. That holds here because onClick calls this only with a
     * non-empty token, which is set only when deviceInfo exists.
     */
    private void bindDevice(String token) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("productKey", deviceInfo.productKey);
        params.put("deviceName", deviceInfo.deviceName);
        params.put("token", token);
        RequestManager.getInstance()
                .request("/awss/token/user/bind","1.0.8", params, new NetCallback<JSONObject>() {
                    @Override
                    public void onComplete(NetResponse<JSONObject> res) {
                        hideLoading();
                        // On failure the screen stays open, so the user can tap again with the
                        // same token.
                        if (res.isSuccess) {
                            startActivity(new Intent(baseActivity, DeviceHomeActivity.class));
                            finish();
                        } else {
                            ToastUtil.show("绑定失败，请重试");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_device) {
            if (TextUtils.isEmpty(deviceToken)) {
                ToastUtil.show(getString(R.string.binding_failed));
                getToken();
            } else {
                bindDevice(deviceToken);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any token lookup that getToken still has pending.
        LocalDeviceMgr.getInstance().stopGetDeviceToken();
    }
}
