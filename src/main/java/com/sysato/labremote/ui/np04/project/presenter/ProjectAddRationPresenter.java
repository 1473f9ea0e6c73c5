/*
 * Sends an add-ration-project command built from the public fields, and reports the device's reply
 * to the view. The caller fills in the fields and calls addRationProject. The device answers
 * through handlerData, which checks the reply type and the two status bytes and then signals
 * success or shows an error toast.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import android.text.TextUtils;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddRationContract;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ProjectAddRationPresenter implements ProjectAddRationContract.Presenter {

    private ProjectAddRationContract.View mView;
    public int direction = 0;
    public float flow = 10;
    public float angle = 0.1F;
    public float rev = 0.1f;
    public int delay = 1;
    public float runVolume = 200;
    public long runTime = 1200;
    public int targetTimes = 50;
    public int intervalMode = 0;
    public int intervalTime = 10;


    public String index;

    public boolean isHomeProject;

    @Override
    public void attachView(ProjectAddRationContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;

    }

    @Override
    public void handlerData(String data) {
        ThingResultModel resultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (null == resultModel
                || resultModel.getItems() == null
                || resultModel.getItems().getPumpSerialNumber() == null
                || resultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = resultModel.getItems().getPumpSerialNumber().getValue();
        // Only this reply type is handled. Chars 16-17 hold the general status and chars 18-19 the
        // specific status, and "00" means success for each.
        if (value.startsWith("005e000f", 8)) {
            // 添加定量项目
            mView.hideLoading();
            // 分析错误码
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    int pumpIndex = Integer.parseInt(value.substring(20, 22), 16);
                    mView.addSuccess();

                } else {
                    // mcu返回成功，但是泵添加失败
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else { // 错误
                // mcu返回失败
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        }

    }


    @Override
    public void addRationProject() {
        StringBuilder sb = new StringBuilder();
        sb.append(isHomeProject == true?"00":"01");
        // The project name is always the localized "ration" string, encoded as GBK.
        sb.append(Utils.toGBK(CommonUtil.getString(R.string.ration)));
        sb.append("00");
        sb.append(0);
        // The literal 0 followed by direction in decimal makes a two-char field only for values 0
        // to 9.
        sb.append(direction);

        sb.append(Utils.floatToHex(flow));
        // The payload order after the direction is flow, run volume, target times, interval mode
        // and time, angle, rev, delay, then the pump codes.
        sb.append(Utils.floatToHex(runVolume));

        // targetTimes is padded to eight hex digits. For example, 50 becomes "32", which becomes
        // "00000032".
        String s1 = Integer.toHexString(targetTimes);
        sb.append(Utils.zeroFill(8-s1.length()));
        sb.append(s1);

        sb.append(0);
        // Like direction, intervalMode is written as "0" plus its decimal digits, which stays two
        // chars only for 0 to 9.
        sb.append(intervalMode);
        // The interval is converted from seconds to milliseconds. For example, 10 becomes 10000,
        // which is "2710", padded to "00002710".
        String s2 = Integer.toHexString(intervalTime * 1000);
        sb.append(Utils.zeroFill(8-s2.length()));
        sb.append(s2);

        sb.append(Utils.floatToHex(angle));
        sb.append(Utils.floatToHex(rev));
        // Unlike the interval, delay is sent as given, with no millisecond conversion.
        String s4 = Integer.toHexString(delay);
        sb.append(Utils.zeroFill(8-s4.length()));
        sb.append(s4);

        if (TextUtils.isEmpty(index)) {
            sb.append("00");
        } else {
            // The count byte is half the length of index, and the code string follows unchanged.
            // An empty index sends just "00".
            sb.append(Utils.intToHex(index.length() / 2));
            sb.append(index);
        }

        String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "0f", sb.toString());
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }
}
