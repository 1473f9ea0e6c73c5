/*
 * Asks the server to start the firmware upgrade for the stored device and, once it is accepted,
 * moves to the upgrading screen with the target version.
 */
package com.sysato.labremote.ui.device.presenter;

import android.content.Intent;

import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.ui.device.DeviceUpgradingActivity;
import com.sysato.labremote.ui.device.contract.UpgradeInfoContract;
import com.sysato.labremote.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpgradeInfoPresenter implements UpgradeInfoContract.Presenter {
    private UpgradeInfoContract.View mView;
    /**
     * Passed to the upgrading screen as the version extra, so it must be set before
     * upgradeConfirm.
     */
    public String version;

    @Override
    public void attachView(UpgradeInfoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void upgradeConfirm() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("iotId", ConfigLocalManager.readIotId());
        // The body carries the iotId twice: inside a one-entry devices list and at the top level.
        List<Map<String, Object>> dataList = new ArrayList<>();
        dataList.add(params);
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("devices", dataList);
        postParams.put("iotId", ConfigLocalManager.readIotId());

        RequestManager.getInstance().request("/living/ota/confirm", "1.0.0", postParams, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> response) {
                // Skipped after detachView, since the reply can arrive later.
                if (mView == null) return;
                if (response.isSuccess) {
                    Intent intent = new Intent(mView.getMyActivity(), DeviceUpgradingActivity.class);
                    intent.putExtra("version", version);
                    mView.getMyActivity().startActivity(intent);
                    // The confirm screen finishes, so back navigation skips it.
                    mView.getMyActivity().finish();
                } else {
                    // On failure the screen stays open and shows the server message.
                    ToastUtil.show(response.message);
                }

                // Runs on both outcomes, so loading ends either way.
                mView.hideLoading();
            }
        });
    }
}
