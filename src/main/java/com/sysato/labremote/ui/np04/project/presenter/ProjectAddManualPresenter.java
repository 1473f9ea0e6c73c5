/*
 * Sends an add-manual-project command built from the public pump settings, and reports the
 * device's reply to the view. Callers set the public fields, such as direction, flow, angle, rev,
 * delay, index and isHomeProject, and then call addManualProject. The reply arrives later through
 * handlerData.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import android.text.TextUtils;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddManualContract;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ProjectAddManualPresenter implements ProjectAddManualContract.Presenter {

    private ProjectAddManualContract.View mView;
    public int direction = 0;
    public float flow = 10;
    public float angle = 0.1F;
    public float rev = 0.1f;
    public int delay = 1;
    public String index;

    public boolean isHomeProject;

    @Override
    public void attachView(ProjectAddManualContract.View view) {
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
        if (value.startsWith("005e000e", 8)) {
            // 添加手动项目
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
    public void addManualProject() {
        StringBuilder sb = new StringBuilder();
        sb.append(isHomeProject == true?"00":"01");
        // The project name is always the localized "manual" string, encoded as GBK.
        sb.append(Utils.toGBK(CommonUtil.getString(R.string.manual)));
        sb.append("00");
        // This appends the characters "0" and then direction in decimal, which makes a two-char
        // field only while direction is 0 to 9. For example, 1 gives "01".
        sb.append(0);
        sb.append(direction);
        sb.append(Utils.floatToHex(flow));
        sb.append(Utils.floatToHex(angle));
        sb.append(Utils.floatToHex(rev));
        // delay is sent as given, with no conversion to milliseconds, and is padded to eight hex
        // digits. For example, 1 becomes "00000001".
        String s = Integer.toHexString(delay);
        if (s.length() < 8) {
            sb.append(Utils.zeroFill(8 - s.length()));
        }
        sb.append(s);

        if (TextUtils.isEmpty(index)) {
            sb.append("00");
        } else {
            // The count byte is half the length of index, so two chars stand for one pump code.
            // The codes follow unchanged. An empty index sends "00" with no codes.
            sb.append(Utils.intToHex(index.length() / 2));
            sb.append(index);
        }

        String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "0e", sb.toString());
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }
}
