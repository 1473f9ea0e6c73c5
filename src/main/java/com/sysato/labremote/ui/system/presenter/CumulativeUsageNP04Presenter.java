/*
 * Requests per-index cumulative totals from the device, decodes the list reply, and sends clear
 * requests for chosen entries, all under command group "0e". clearUsage keeps the indices it sent
 * in index. handleData hands that same array to the view when the clear reply succeeds, so the
 * view learns which entries were reset. Replies for code "1e" and code "1f" are told apart by
 * their prefix at character 8.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.CumulativeUsageContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeUsageNP04Presenter implements CumulativeUsageContract.Presenter {
    private CumulativeUsageContract.View mView;

    @Override
    public void attachView(CumulativeUsageContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Holds the indices from the last clearUsage call; it is null if a clear reply arrives before
     * any clearUsage call.
     */
    private int[] index;

    @Override
    public void clearUsage(List<CumulativeUsageModel> usageModelList) {
        StringBuilder sb = new StringBuilder();
        // The payload is a count followed by one entry index per model. An empty list sends only
        // the count and leaves index as an empty array.
        sb.append(Utils.intToHex(usageModelList.size()));
        index = new int[usageModelList.size()];
        for (int i = 0; i < usageModelList.size(); i++) {
            index[i] = usageModelList.get(i).getIndex();
            sb.append(Utils.intToHex(usageModelList.get(i).getIndex()));
        }
        String content = sb.toString();
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "1f", content);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }

    @Override
    public void handleData(String data) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (thingResultModel == null
                || thingResultModel.getItems() == null
                || thingResultModel.getItems().getPumpSerialNumber() == null
                || thingResultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = thingResultModel.getItems().getPumpSerialNumber().getValue();
        if (value.startsWith("005e001f", 8)) {
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    mView.updateUsage(index);
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        } else if (value.startsWith("005e001e", 8)) {
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    // num holds the count byte, but the loop below is bounded by the string
                    // length, not by num.
                    int num = Integer.parseInt(value.substring(20, 22), 16);
                    int i = 22;
                    List<CumulativeUsageModel> usageModelList = new ArrayList<>();
                    // Each record after character 22 is ten characters: a one-byte index, then an
                    // eight-character float. A 42-character value yields two records, at 22 and
                    // 32. Exactly 22 characters yields an empty list, and a trailing partial
                    // record makes substring throw.
                    while (i < value.length()) {
                        CumulativeUsageModel usageModel = new CumulativeUsageModel();
                        usageModel.setIndex(Integer.parseInt(value.substring(i, i + 2), 16));
                        usageModel.setCumulative(Utils.hexToFloat(value.substring(i + 2, i + 10)));
                        usageModelList.add(usageModel);
                        i += 10;
                    }
                    mView.setUsageList(usageModelList);
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        }
    }

    @Override
    public void getUsageList() {
        // Passes null as content for the list request; the reply is decoded in the "1e" branch of
        // handleData.
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "1e", null);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }
}
