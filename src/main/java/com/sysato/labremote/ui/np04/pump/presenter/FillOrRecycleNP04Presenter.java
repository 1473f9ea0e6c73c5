/*
 * Controls fill and recycle operations on bound pumps through three device commands: 2c sets the
 * mode, 2d starts or stops selected pumps, and 17 lists pumps. Each request method builds a hex
 * payload and sends it through RequestManager. handleData then branches on the reply code at
 * offset 8 and calls the view callback for that command. Status bytes at offsets 16 and 18 decide
 * whether the data is parsed or an error explanation is shown. No path here calls hideLoading.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.pump.contract.FillOrRecycleNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FillOrRecycleNP04Presenter implements FillOrRecycleNP04Contract.Presenter{
    private FillOrRecycleNP04Contract.View mView;

    @Override
    public void attachView(FillOrRecycleNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void changeFillOrRecycleMode(int mode) {
        // Prefixing "0" yields one byte only for modes 0 to 9; mode 1 becomes "01".
        String data = RequestParamUtil.getInstance().getSendData(false,"0e","2c","0" + mode);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void fillOrRecycle(List<PumpListModel> pumpListModels, boolean start, boolean isFill) {
        // Wire order is the mode flag (01 fill, 00 recycle), the pump count, the start flag, then
        // one index byte per pump. For example, starting pumps 1 and 3 in recycle gives "00", a
        // count of 2, "01", then indices 1 and 3.
        StringBuilder params = new StringBuilder();
        //设置操作模式
        if(isFill){
            params.append("01");
        }else{
            params.append("00");
        }
        //设置泵数量
        params.append(Utils.intToHex(pumpListModels.size()));
        //设置操作模式
        if(start){
            params.append("01");
        }else{
            params.append("00");
        }
        //设置泵索引
        for(PumpListModel pumpListModel : pumpListModels){
            params.append(Utils.intToHex(pumpListModel.getPumpIndex()));
        }
        String data = RequestParamUtil.getInstance().getSendData(false,"0e","2d",params.toString());
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void getPumpList() {
        // Asks for the pump list with no payload; the reply is handled in the 17 branch below.
        String data = RequestParamUtil.getInstance().getSendData(true,"0e","17",null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            // Mode-change reply: on success, the device echoes the active mode.
            if (content.startsWith("005e002c", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        // The mode is the byte at offset 20.
                        int mode = Integer.parseInt(content.substring(20,22),16);
                        mView.updateState(mode);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            } else {
                // Start/stop reply: operation type at 20, pump count at 22, run state at 24, then
                // the pump indices.
                if(content.startsWith("005e002d", 8)){
                    if (content.startsWith("00", 16)) {
                        if(content.startsWith("00",18)){
                            int type = Integer.parseInt(content.substring(20,22),16);
                            int size = Integer.parseInt(content.substring(22,24),16);
                            int runState = Integer.parseInt(content.substring(24,26),16);
                            // Index bytes start at offset 26 and fill the array in order. The
                            // array has size slots, so the reply must carry no more index
                            // bytes than that.
                            int[] pumpIndexs = new int[size];
                            // Steps two hex chars at a time to the end of the string, ignoring the
                            // count except for sizing the array.
                            for(int i = 26; i < content.length();){
                                int endIndex = i + 2;
                                pumpIndexs[(i - 26) / 2] = Integer.parseInt(content.substring(i,endIndex),16);
                                i = i + 2;
                            }
                            // The type and run state are passed through as the device sent them;
                            // the view decides what fill, recycle, start and stop mean.
                            mView.updateRunState(type,runState,pumpIndexs);
                        }else{
                            ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                        }
                    } else {
                        ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                    }
                }else {
                    // Pump-list reply for this screen, with six bytes per pump.
                    if (content.startsWith("005e0017", 8)) {
                        if (content.startsWith("00", 16)) {
                            if (content.startsWith("00", 18)) {
                                // A count of zero means no bound pumps. The view gets null instead
                                // of an empty list, a prompt asks the user to bind a pump, and
                                // parsing stops.
                                if (Integer.parseInt(content.substring(20, 22), 16) == 0) {
                                    mView.updatePumpList(null);
                                    ToastUtil.show(R.string.please_bind_the_pump_first);
                                    return;
                                }
                                int nowIndex = 22;
                                List<PumpListModel> pumpListModels = new ArrayList<>();
                                // Entries are read until the string ends; after the zero check the
                                // count byte is not used. For example, "010100020301" decodes to
                                // pump 1, direction 1, select state 0, pump type 2, tube type 3
                                // and run state 1.
                                while (nowIndex < content.length()) {
                                    PumpListModel pumpListModel = new PumpListModel();
                                    pumpListModel.setPumpIndex(Integer.parseInt(content.substring(nowIndex, nowIndex + 2), 16));
                                    pumpListModel.setDirection(Integer.parseInt(content.substring(nowIndex + 2, nowIndex + 4), 16));
                                    pumpListModel.setSelectState(Integer.parseInt(content.substring(nowIndex + 4, nowIndex + 6), 16));
                                    pumpListModel.setPumpType(Integer.parseInt(content.substring(nowIndex + 6, nowIndex + 8), 16));
                                    pumpListModel.setTubeType(Integer.parseInt(content.substring(nowIndex + 8, nowIndex + 10), 16));
                                    pumpListModel.setRunState(Integer.parseInt(content.substring(nowIndex + 10, nowIndex + 12), 16));
                                    // Each entry is a fixed 12 hex chars, so a truncated final
                                    // entry makes substring throw.
                                    nowIndex = nowIndex + 12;
                                    pumpListModels.add(pumpListModel);
                                }
                                mView.updatePumpList(pumpListModels);
                            } else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18, 20)));
                            }
                        } else {
                            ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16, 18)));
                        }
                    }
                }

            }
        }
    }
}
