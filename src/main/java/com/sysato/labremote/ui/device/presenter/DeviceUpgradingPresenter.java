/*
 * Shows a timed progress count during a firmware upgrade and polls the server until the upgrade
 * ends. progressUpdate starts a one-second timer that raises progress and calls getUpgradeProgress
 * every fifth tick; on SUCCEEDED or FAILED that request stops the timer and opens the result
 * screen. The timer, task and counter are shared by these methods, and detachView stops the timer
 * before dropping the view.
 */
package com.sysato.labremote.ui.device.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.UpgradeProgressModel;
import com.sysato.labremote.ui.device.UpgradeResultActivity;
import com.sysato.labremote.ui.device.contract.DeviceUpgradingContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class DeviceUpgradingPresenter implements DeviceUpgradingContract.Presenter {

    /**
     * Sent as firmwareVersion on every poll, so it must be set before progressUpdate starts.
     */
    public String version;
    private DeviceUpgradingContract.View mView;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Counts ticks since progressUpdate started and is reset to 0 on each start.
     */
    private int progress;

    @Override
    public void attachView(DeviceUpgradingContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        cancelTask();
        this.mView = null;
    }

    @Override
    public void getUpgradeProgress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("iotId", ConfigLocalManager.readIotId());
        params.put("firmwareVersion", version);
        RequestManager.getInstance().request("/living/ota/progress/get", "1.0.0", params, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> response) {
                if (mView == null) return;
                if (response.isSuccess) {
                    UpgradeProgressModel progressModel = GsonUtil.jsonToObject(response.data.toString(), UpgradeProgressModel.class);
                    if (progressModel != null) {
                        String status = progressModel.getStatus();
                        Utils.D("status==" + status);
                        if (!TextUtils.isEmpty(status)) {
                            // Unknown statuses stay -1; like TO_BE_UPGRADED and UPGRADING, they
                            // change nothing and polling continues.
                            int inStatus = -1;
                            switch (status) {
                                case "TO_BE_UPGRADED":
                                    inStatus = 0;
                                    break;
                                case "UPGRADING":
                                    inStatus = 1;
                                    break;
                                case "SUCCEEDED":
                                    inStatus = 2;
                                    break;
                                case "FAILED":
                                    inStatus = 3;
                                    break;
                            }
                            switch (inStatus) {
                                case 2:
                                    //升级成功
                                    cancelTask();
                                    // The result screen gets upgradeSuccess true here and false
                                    // for FAILED; the current screen then finishes.
                                    mView.getMyActivity().startActivity(new Intent(mView.getMyActivity(), UpgradeResultActivity.class).putExtra("upgradeSuccess", true));
                                    mView.getMyActivity().finish();
                                    break;
                                case 3:
                                    //升级失败
                                    cancelTask();
                                    mView.getMyActivity().startActivity(new Intent(mView.getMyActivity(), UpgradeResultActivity.class).putExtra("upgradeSuccess", false));
                                    mView.getMyActivity().finish();
                                    break;
                            }
                        }
                    }
                } else {
                    // A failed request only shows a toast; the timer keeps polling.
                    ToastUtil.show(response.message);
                }
            }
        });
    }

    public void progressUpdate() {
        // Any earlier timer is cancelled first so only one ticks at a time.
        cancelTask();
        // A cancelled Timer cannot schedule again, so a fresh one is made on each start.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                progress++;
                // Every fifth tick polls, so with one-second ticks the server is queried about
                // every five seconds.
                if (progress % 5 == 0) {
                    getUpgradeProgress();
                }
                // TimerTask runs on the timer's own thread, so the view update is posted to the UI
                // thread.
                mView.getMyActivity().runOnUiThread(() -> {
                    // The display stops at 141 while polling goes on; e.g. tick 142 is counted but
                    // not shown.
                    if (mView != null && progress < 142)
                        mView.updateProgress(progress);
                });
                Utils.D("progress== " + progress);

            }
        };
        // Reset before scheduling so that the first tick, one second after start, shows 1.
        progress = 0;
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    private void cancelTask() {
        if (mTimerTask != null)
            mTimerTask.cancel();
        if (mTimer != null)
            mTimer.cancel();
    }
}
