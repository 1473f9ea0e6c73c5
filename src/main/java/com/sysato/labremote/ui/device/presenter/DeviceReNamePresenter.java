/*
 * Sends a new nickname for the stored device to the server and closes the screen once the server
 * accepts it.
 */
package com.sysato.labremote.ui.device.presenter;

import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.ui.device.contract.DeviceReNameContract;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.HashMap;

public class DeviceReNamePresenter implements DeviceReNameContract.Presenter {
    private DeviceReNameContract.View mView;

    @Override
    public void attachView(DeviceReNameContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void rename(String name) {
        // Starts from the base parameters built from the stored iotId and adds the nickname on
        // top.
        HashMap<String, Object> params = RequestParamUtil.getParam(ConfigLocalManager.readIotId());
        params.put("nickName", name);
        RequestManager.getInstance().request("/uc/setDeviceNickName", "1.0.6", params, new NetCallback() {
            @Override
            public void onComplete(NetResponse response) {
                // Skipped after detachView, since the reply can arrive later.
                if (mView == null) return;
                if (response.isSuccess) {
                    // On success the activity finishes; on failure it stays open and the server
                    // message is shown.
                    mView.getMyActivity().finish();
                } else {
                    ToastUtil.show(response.message);
                }
            }
        });
    }
}
