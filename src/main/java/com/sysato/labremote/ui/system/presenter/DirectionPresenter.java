/*
 * Reads and flips the flow direction of each known pump. getDirectionList asks the device about
 * every pump in PumpHomePresenter's shared list, and changeDirection sends one pump's new
 * direction. handleData parses the JSON reply, routes it by command code to a list update or a
 * single-state update, and then hides the view's loading indicator. The only state kept here is
 * the attached view.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpDirectionListModel;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.contract.DirectionContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DirectionPresenter implements DirectionContract.Presenter {
    /**
     * Assigned in attachView and cleared in detachView. handleData calls hideLoading on it in both
     * of its return paths.
     */
    private DirectionContract.View mView;

    @Override
    public void attachView(DirectionContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getDirectionList() {
        // The payload is the pump count, then each pump index, all passed through Utils.intToHex,
        // so the device answers for exactly these pumps.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Utils.intToHex(PumpHomePresenter.pumpHomeList.size()));
        for (PumpHomeListModel pump : PumpHomePresenter.pumpHomeList) {
            stringBuilder.append(Utils.intToHex(pump.getIndex()));
        }
        // Group "0d", command "10"; the reply is read by the "005d0010" branch.
        String data = RequestParamUtil.getInstance().getSendData(true, "0d", "10", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void changeDirection(PumpDirectionListModel pumpDirectionListModel) {
        StringBuilder stringBuilder = new StringBuilder();
        // The payload is the pump index followed by a two-character direction.
        stringBuilder.append(Utils.intToHex(pumpDirectionListModel.getIndex()));
        // Sends the opposite of the current direction: a direction of 0 gives "01", and any other
        // value gives "00".
        stringBuilder.append("0").append(pumpDirectionListModel.getDirection() == 0 ? 1 : 0);
        String data = RequestParamUtil.getInstance().getSendData(true, "0d", "11", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        // A reply that does not parse still clears the loading indicator before returning.
        if (thingResultModel == null) {
            mView.hideLoading();
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    // Characters 8 to 15 select the reply. A non-"00" common status at 16..17 is
                    // reported before the special status at 18..19 is checked.
                    if (data.startsWith("005d0010", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                int count = Integer.parseInt(data.substring(20, 22), 16);
                                List<PumpDirectionListModel> pumpDirectionListModels = new ArrayList<>();
                                // Records are 4 characters long: a two-character hex index, then a
                                // two-character hex direction. For example, "0101" parses to index
                                // 1 and direction 1.
                                for (int i = 22; i < data.length(); i += 4) {
                                    PumpDirectionListModel dispensingVolumeModel = new PumpDirectionListModel();
                                    dispensingVolumeModel.setIndex(Integer.parseInt(data.substring(i, i + 2), 16));
                                    dispensingVolumeModel.setDirection(Integer.parseInt(data.substring(i + 2, i + 4), 16));
                                    pumpDirectionListModels.add(dispensingVolumeModel);
                                }
                                mView.updateDirectionList(pumpDirectionListModels);
                            } else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                            }
                        } else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                        }
                    } else if (data.startsWith("005d0011", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                // The reply to command "11" carries the new direction as one hex
                                // byte at 20..21.
                                int direction = Integer.parseInt(data.substring(20, 22), 16);
                                mView.updateDirectionState(direction);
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
        // Runs whether or not the command code matched, so any reply that parses ends the loading
        // state.
        mView.hideLoading();
    }
}
