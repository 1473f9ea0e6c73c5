/*
 * Reads the versions of the listed pumps from the device and asks the server whether newer
 * firmware exists. getVersionInfo builds its payload from the static pump list held by
 * PumpHomePresenter, so that list must be filled first. handleData parses a reply into
 * DeviceVersionModel entries for the view and then calls getLatestVersion, whose result
 * compareVersion turns into an upgrade tip version or null.
 */
package com.sysato.labremote.ui.device.presenter;

import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.DeviceVersionModel;
import com.sysato.labremote.model.FireWareVersionModel;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.device.contract.DeviceInfoContract;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DeviceInfoPresenter implements DeviceInfoContract.Presenter {
    private DeviceInfoContract.View mView;
    public FireWareVersionModel versionModel;

    @Override
    public void attachView(DeviceInfoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getVersionInfo() {
        StringBuilder senData = new StringBuilder();
        // The payload is the pump count followed by each pump's index, all converted by
        // Utils.intToHex; an empty list sends only the count 0.
        senData.append(Utils.intToHex(PumpHomePresenter.pumpHomeList.size()));

        for (PumpHomeListModel model : PumpHomePresenter.pumpHomeList) {
            senData.append(Utils.intToHex(model.getIndex()));
        }

        String sendData = RequestParamUtil.getInstance().getSendData(true, "0d",
                "21", senData.toString());
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void handleData(String data) {
        ThingResultModel model = GsonUtil.jsonToObject(data, ThingResultModel.class);
        // Drops any message whose nested value is missing.
        if (model == null || model.getItems() == null || model.getItems().getPumpSerialNumber() == null ||
                model.getItems().getPumpSerialNumber().getValue() == null)
            return;

        String result = model.getItems().getPumpSerialNumber().getValue();
        // Characters 8-15 must equal this header and 16-19 must be zeros; other strings are
        // ignored.
        if (result.startsWith("005d0021", 8)
                && result.startsWith("00", 16)
                && result.startsWith("00", 18)) {
                List<DeviceVersionModel> versionModels = new ArrayList<>();
                DeviceVersionModel versionModel = new DeviceVersionModel();
                // The first record has a serial as eight hex digits at 20-27, then two each for
                // major, minor and small, e.g. "00000102" gives sn 258.
                versionModel.setSn(Integer.parseInt(result.substring(20, 28), 16));
                versionModel.setMajor(Integer.parseInt(result.substring(28, 30), 16));
                versionModel.setMinor(Integer.parseInt(result.substring(30, 32), 16));
                versionModel.setSmall(Integer.parseInt(result.substring(32, 34), 16));
                versionModels.add(versionModel);

                // Unlike DeviceInfoNP04Presenter, which starts at 48, later records start at 36:
                // 16 characters each as 2 index, 8 serial, 2 major, 2 minor, 2 small; a shorter
                // tail makes substring throw.
                for (int i = 36; i < result.length(); i += 16) {
                    DeviceVersionModel model1 = new DeviceVersionModel();
                    model1.setIndex(Integer.parseInt(result.substring(i, i + 2), 16));
                    model1.setSn(Integer.parseInt(result.substring(i + 2, i + 10), 16));
                    model1.setMajor(Integer.parseInt(result.substring(i + 10, i + 12), 16));
                    model1.setMinor(Integer.parseInt(result.substring(i + 12, i + 14), 16));
                    model1.setSmall(Integer.parseInt(result.substring(i + 14, i + 16), 16));
                    versionModels.add(model1);
                }

                // When detached, the parsed data is discarded and no firmware lookup starts.
                if (mView == null) return;

                mView.updateVersionList(versionModels);

                getLatestVersion();
        }
    }

    @Override
    public void getLatestVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("iotId", ConfigLocalManager.readIotId());
        RequestManager.getInstance().request("/living/ota/firmware/file/get", "1.0.0", params, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> response) {
                // The callback can land after detachView; then nothing touches the view.
                if (mView == null) return;

                if (response.isSuccess) {
                    versionModel = GsonUtil.jsonToObject(response.data.toString(), FireWareVersionModel.class);
                    if (versionModel.getCurrentVersion() != null && versionModel.getFirmwareVersion() != null) {
                        // Keeps the text after the first hyphen, e.g. "v-2.0.1" gives "2.0.1".
                        String newVer = versionModel.getCurrentVersion().split("-")[1];
                        String oldVer = versionModel.getFirmwareVersion().split("-")[1];
                        compareVersion(newVer, oldVer);
                    }
                }

                // Runs on success and failure alike, so loading ends either way.
                mView.hideLoading();
            }
        });
    }

    private void compareVersion(String newVersion, String oldVersion) {
        if (newVersion == null || oldVersion == null) return;
        String[] newVers = newVersion.split("\\.");
        String[] oldVers = oldVersion.split("\\.");

        boolean needUpdate = false;
        // Only three-part versions are compared; other shapes leave needUpdate false and the view
        // gets null.
        if (newVers.length == 3 && oldVers.length == 3) {
            for (int i = 0; i < 3; i++) {
                // The first differing part decides: 2.0.1 vs 2.1.0 sets needUpdate at 0<1, and
                // 3.0.0 vs 2.9.9 stops at 3>2 with false; non-numeric parts make parseInt throw.
                if (Integer.parseInt(newVers[i]) < Integer.parseInt(oldVers[i])) {
                    needUpdate = true;
                    break;
                } else if (Integer.parseInt(newVers[i]) > Integer.parseInt(oldVers[i])) {
                    break;
                }
            }
        }

        // Offers the firmwareVersion part when an update is needed, else null.
        mView.showUpgradeTip(needUpdate ? oldVersion : null);
    }
}
