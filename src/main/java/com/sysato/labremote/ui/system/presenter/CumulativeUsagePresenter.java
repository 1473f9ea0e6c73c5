/*
 * Queries and clears the cumulative usage that the device holds for each pump, and turns the
 * device's hex replies into view updates. getUsageList and clearUsage build a hex payload of a
 * count followed by pump indices, wrap it with RequestParamUtil and send it through
 * RequestManager. The device's answer comes back later as JSON in handleData, which picks a branch
 * by the command code in the reply. The attached view is the only state this presenter keeps.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.contract.CumulativeUsageContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeUsagePresenter implements CumulativeUsageContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; handleData uses it directly, so replies are
     * expected only while a view is attached.
     */
    private CumulativeUsageContract.View mView;

    @Override
    public void attachView(CumulativeUsageContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getUsageList() {
        // The payload is the pump count followed by each pump's index, each passed through
        // Utils.intToHex; with no known pumps only the count is sent.
        StringBuilder stringBuilder = new StringBuilder();
        // Reads the static pump list kept by PumpHomePresenter, so that list must be filled before
        // this query means anything.
        stringBuilder.append(Utils.intToHex(PumpHomePresenter.pumpHomeList.size()));
        for (PumpHomeListModel pump : PumpHomePresenter.pumpHomeList) {
            stringBuilder.append(Utils.intToHex(pump.getIndex()));
        }
        // Group "0d", command "15"; the answer is handled by the "005d0015" branch of handleData.
        String data = RequestParamUtil.getInstance().getSendData(false, "0d", "15", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(data);

    }

    @Override
    public void clearUsage(List<CumulativeUsageModel> cumulativeUsageModels) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only the pumps in the given list are cleared; an empty list sends just a zero count.
        stringBuilder.append(Utils.intToHex(cumulativeUsageModels.size()));
        for (CumulativeUsageModel model : cumulativeUsageModels) {
            stringBuilder.append(Utils.intToHex(model.getIndex()));
        }
        // Command "16"; the device's confirmation is handled by the "005d0016" branch, which
        // passes the pump indices to updateUsage.
        String data = RequestParamUtil.getInstance().getSendData(false, "0d", "16", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        // Text that does not parse into a model is ignored.
        if (thingResultModel == null) {
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    // Reply layout as read here: characters 8 to 15 hold the command code, 16 to
                    // 17 a common status, 18 to 19 a special status, and the payload starts at 20
                    // with a count. Only "00" in both status fields counts as success.
                    if (data.startsWith("005d0016", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                int count = Integer.parseInt(data.substring(20, 22), 16);
                                int[] result = new int[count];
                                // Each record is 10 characters long, so i = 22 fills slot 0 and i
                                // = 32 fills slot 1. Only the first two characters of each record,
                                // the pump index, are kept.
                                for (int i = 22; i < data.length(); i += 10) {
                                    result[(i - 22) / 10] = Integer.parseInt(data.substring(i, i + 2), 16);
                                }
                                mView.updateUsage(result);
                            } else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                            }
                        } else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                        }
                    } else if (data.startsWith("005d0015", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                int count = Integer.parseInt(data.substring(20, 22), 16);
                                List<CumulativeUsageModel> cumulativeUsageModels = new ArrayList<>();
                                // Each 10-character record is a two-character pump index followed
                                // by an eight-character value read by Utils.hexToFloat, for
                                // example index at 22..23 and value at 24..31.
                                for (int i = 22; i < data.length(); i += 10) {
                                    CumulativeUsageModel cumulativeUsageModel = new CumulativeUsageModel();
                                    cumulativeUsageModel.setIndex(Integer.parseInt(data.substring(i, i + 2), 16));
                                    cumulativeUsageModel.setCumulative(Utils.hexToFloat(data.substring(i + 2, i + 10)));
                                    cumulativeUsageModels.add(cumulativeUsageModel);
                                }
                                mView.setUsageList(cumulativeUsageModels);
                            } else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                            }
                        } else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                        }
                    }
                }
            }
        }
    }
}
