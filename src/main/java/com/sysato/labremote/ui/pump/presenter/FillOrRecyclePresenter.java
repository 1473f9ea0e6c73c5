/*
 * Builds device commands for setting a mode and for starting or stopping fill or recycle on chosen
 * pumps, and parses both kinds of reply in one handleData. Replies come from the pump serial
 * number item and are told apart by the eight characters at offset 8. Each goes through two status
 * pairs before its payload reaches updateState or updateRunState, and error pairs become toasts.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.FillOrRecycleContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.List;

public class FillOrRecyclePresenter implements FillOrRecycleContract.Presenter {

    private FillOrRecycleContract.View mView;


    @Override
    public void attachView(FillOrRecycleContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void changeFillOrRecycleMode(int mode) {
        // Mode is sent after a single "0", so mode 1 becomes "01". This is the only send here that
        // passes true as the first getSendData argument.
        String params = RequestParamUtil.getInstance().getSendData(true, "0d", "22", "0" + mode);
        RequestManager.getInstance().sendCommandToDevice(params);
    }

    @Override
    public void fillOrRecycle(List<PumpHomeListModel> selectPumpList, boolean start, boolean isFill) {
        // Payload order: mode byte ("01" fill, "00" recycle), pump count, start byte ("01" when
        // start is true), then one intToHex index per pump.
        StringBuilder builder = new StringBuilder();
        if (isFill) {
            builder.append("01");
        } else {
            builder.append("00");
        }
        // The count comes from the list size, so it always matches the indexes appended below; an
        // empty list sends intToHex(0) and no indexes.
        builder.append(Utils.intToHex(selectPumpList.size()));
        if (start) {
            builder.append("01");
        } else {
            builder.append("00");
        }
        // Example: fill, start, and pumps with indexes 1 and 3 give "01" + intToHex(2) + "01" +
        // intToHex(1) + intToHex(3).
        for (PumpHomeListModel model : selectPumpList) {
            builder.append(Utils.intToHex(model.getIndex()));
        }
        String params = RequestParamUtil.getInstance().getSendData(false, "0d", "23", builder.toString());
        RequestManager.getInstance().sendCommandToDevice(params);
    }

    @Override
    public void handleData(String json) {
        ThingResultModel object = GsonUtil.jsonToObject(json, ThingResultModel.class);
        if (object != null && object.getItems() != null && object.getItems().getPumpSerialNumber() != null && object.getItems().getPumpSerialNumber().getValue() != null) {
            String data = object.getItems().getPumpSerialNumber().getValue();
            // A reply matching neither marker is ignored, so the view is not updated for unrelated
            // commands.
            if (data.startsWith("005d0022", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // The mode is parsed from the two characters at position 20.
                        int model = Integer.parseInt(data.substring(20, 22), 16);
                        mView.updateState(model);

                    } else {
                        String code = data.substring(18, 20);
                        ToastUtil.show(Utils.getSpecialErrorExplain(code));
                    }
                } else {
                    String code = data.substring(16, 18);
                    ToastUtil.show(Utils.getCommonErrorExplain(code));
                }
            } else if (data.startsWith("005d0023", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        int state = Integer.parseInt(data.substring(20, 22), 16);
                        int size = Integer.parseInt(data.substring(22, 24), 16);
                        // Fields are read in the order state, count, direction, but handed to
                        // updateRunState as state, direction, pump states.
                        int fill = Integer.parseInt(data.substring(24, 26), 16);
                        // The array is sized by the count byte and filled from the rest of the
                        // string, two characters per pump, stopping once the counted pumps are read.
                        int[] pumpState = new int[size];
                        // With a count of 3 the loop reads characters 26–31 and ignores any
                        // characters after that. If the string ends early, the unread entries keep
                        // Java's default 0.
                        for (int i = 26; i < data.length() && (i - 26) / 2 < size;) {
                            int index = (i - 26) / 2;
                            pumpState[index] = Integer.parseInt(data.substring(i, i + 2), 16);
                            i = i + 2;
                        }
                        mView.updateRunState(state, fill, pumpState);
                    } else {
                        String code = data.substring(18, 20);
                        ToastUtil.show(Utils.getSpecialErrorExplain(code));
                    }
                } else {
                    String code = data.substring(16, 18);
                    ToastUtil.show(Utils.getCommonErrorExplain(code));
                }
            }
        }
    }


}
