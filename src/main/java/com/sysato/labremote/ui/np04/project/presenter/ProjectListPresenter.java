/*
 * Drives the project list over the device command channel. It requests the pump's scheme list,
 * starts, stops, selects, deletes and presets schemes, and parses every reply string in
 * handleData. Only getPumpData and changeFillOrRecycleMode post a 3-second delayed message to the
 * view's handler, keyed by the request's serial number, and handleData removes it using the
 * reply's first byte. A successful scheme-list reply rebuilds the shared static name map and
 * maximum speed and updates the view. It may also open the fill/recycle screen or send a mode
 * change. Successful apply, select and delete replies call getPumpData again to refresh the list.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import android.content.Intent;
import android.os.Message;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ProjectListModel;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectListContract;
import com.sysato.labremote.ui.np04.pump.FillOrRecycleNP04Activity;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectListPresenter implements ProjectListContract.Presenter {

    private ProjectListContract.View mView;
    /**
     * This is set back to 1 each time a scheme-list reply arrives. It is public, so code outside
     * this class can read and change it.
     */
    public int retryCount = 1;
    /**
     * These static fields are shared by every instance. rotationSpeedMax is overwritten by each
     * successful scheme-list reply, and the map links each scheme index, as a decimal string, to
     * its name.
     */
    public static float rotationSpeedMax;
    public static HashMap<String, String> indexProjectNameMap;

    @Override
    public void attachView(ProjectListContract.View view) {
        mView = view;
        // attachView empties the map but keeps the object. detachView also drops it, so the next
        // list reply creates a new map.
        if (indexProjectNameMap != null) {
            indexProjectNameMap.clear();
        }
    }

    @Override
    public void detachView() {
        mView = null;
        if (indexProjectNameMap != null) {
            indexProjectNameMap.clear();
            indexProjectNameMap = null;
        }
    }

    @Override
    public void getPumpData() {
        String sendData = RequestParamUtil.getInstance().getSendData(true, "0e", "01", null);
        // The serial number is read after getSendData has built the frame. It becomes the
        // message's what, and "01" is kept as its obj.
        Message message = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "01");
        // The timeout is posted before the command goes out, so even a fast reply finds a message
        // to remove.
        mView.getHandler().sendMessageDelayed(message, 3000);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void changeFillOrRecycleMode(int mode) {
        // "0" + mode forms a single byte only for 0–9. For example, 2 gives "02".
        String sendData = RequestParamUtil.getInstance().getSendData(true, "0d", "22", "0" + mode);
        Message message = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "22");
        mView.getHandler().sendMessageDelayed(message, 3000);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void handleData(String payload) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(payload, ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String data = thingResultModel.getItems().getPumpSerialNumber().getValue();
            // The first two characters are parsed as hex, so "1a" removes messages with what 26.
            // This runs for every parsed reply, whatever its command code.
            mView.getHandler().removeMessages(Integer.parseInt(data.substring(0, 2), 16));
            // index is where the command code starts. offset first points at the general status
            // and is later reused as the read cursor.
            int index = 8;
            int offset = 16;
            if (data.startsWith("005e0001", index)) {
                //获取蠕动泵方案
                retryCount = 1;
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        // After the status bytes come a header of one step byte at 20 to 21, a
                        // 4-byte float at 22 to 29 and a scheme count at 30 to 31. Entries start
                        // at 32.
                        int pumpOperationStep = Integer.parseInt(data.substring(20, 22), 16);
                        rotationSpeedMax = Utils.hexToFloat(data.substring(22, 30));
                        int schemeCount = Integer.parseInt(data.substring(30, 32), 16);

                        offset = 32;

                        List<ProjectListModel> homeList = new ArrayList<>();
                        ProjectListModel model;
                        // Each entry is index, state, select, relation and mode, one byte each,
                        // then a 12-byte GBK name (24 hex characters). A mode-dependent tail
                        // follows. Entry length is 52 characters for mode 0 and 60 for mode 1. For
                        // mode 2 it is 48, or 38 when no action fields follow. Any other mode
                        // leaves offset unchanged, so the next entry re-reads the same place.
                        for (int i = 0; i < schemeCount; i++) {
                            model = new ProjectListModel();
                            model.setIndex(Integer.parseInt(data.substring(offset, offset + 2), 16));
                            model.setState(Integer.parseInt(data.substring(offset + 2, offset + 4), 16));
                            model.setSelect(Integer.parseInt(data.substring(offset + 4, offset + 6), 16));
                            model.setRelation(Integer.parseInt(data.substring(offset + 6, offset + 8), 16));
                            model.setMode(Integer.parseInt(data.substring(offset + 8, offset + 10), 16));
                            model.setName(Utils.byteToGBKString(Utils.toByteArray(data.substring(offset + 10, offset + 34))));

                            // For example, with two schemes where the first is mode 0, the first
                            // is read at 32 and the second at 84.
                            if (model.getMode() == 0) {
                                //定量
                                model.setUnit(Integer.parseInt(data.substring(offset + 34, offset + 36), 16));
                                model.setFlowSpeed(Utils.hexToFloat(data.substring(offset + 36, offset + 44)));
                                model.setVolumeAlready(Utils.hexToFloat(data.substring(offset + 44, offset + 52)));
                                offset += 52;
                            } else if (model.getMode() == 1) {
                                //定时
                                model.setUnit(Integer.parseInt(data.substring(offset + 34, offset + 36), 16));
                                model.setFlowSpeed(Utils.hexToFloat(data.substring(offset + 36, offset + 44)));
                                model.setRemainTime(Long.parseLong(data.substring(offset + 44, offset + 52), 16));
                                model.setVolume(Utils.hexToFloat(data.substring(offset + 52, offset + 60)));
                                offset += 60;
                            } else if (model.getMode() == 2) {
                                //流程
                                model.setAction(Integer.parseInt(data.substring(offset + 34, offset + 36), 16));
                                model.setStep(Integer.parseInt(data.substring(offset + 36, offset + 38), 16));
                                // Action 0 or any action above 6 carries an action mode and a
                                // 4-byte remaining time. Action 7 therefore advances 48
                                // characters, while action 4 advances only 38.
                                if (model.getAction() == 0 || model.getAction() > 6) {
                                    model.setActionMode(Integer.parseInt(data.substring(offset + 38, offset + 40), 16));
                                    model.setRemainTime(Long.parseLong(data.substring(offset + 40, offset + 48), 16));
                                    offset += 48;
                                } else {
                                    offset += 38;
                                }

                            }

                            homeList.add(model);
                        }
                        // The map is rebuilt from the fresh list each time. If two entries share
                        // an index, the later name wins.
                        if (indexProjectNameMap == null) {
                            indexProjectNameMap = new HashMap<>();
                        } else {
                            indexProjectNameMap.clear();
                        }
                        for (ProjectListModel projectListModel : homeList) {
                            indexProjectNameMap.put(String.valueOf(projectListModel.getIndex()), projectListModel.getName());
                        }
                        // The view gets the list before any navigation below.
                        mView.updatePumpHomeList(homeList);
                        // A step of 1 or 2 opens the fill/recycle screen with that step as
                        // uiState. A step of 3 sends mode 0. Any other value does nothing more.
                        if (pumpOperationStep == 1 || pumpOperationStep == 2) {
                            Intent intent = new Intent(mView.getMyActivity(), FillOrRecycleNP04Activity.class);
                            intent.putExtra("uiState", pumpOperationStep);
                            mView.getMyActivity().startActivity(intent);
                        } else if (pumpOperationStep == 3) {
                            // This send posts its own 3-second timeout through
                            // changeFillOrRecycleMode.
                            changeFillOrRecycleMode(0); // 将灌装洗管状态改为待机
                        }
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0002", index)) {
                //应用方案
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        // A successful apply re-requests the whole list, which also posts a new
                        // timeout.
                        getPumpData();

                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005d0026", index)) {
                //更新待机状态
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        // Entries start at 22 and take 12 characters each, but only the first 4
                        // are read, as index and state. A 46-character reply gives entries at 22
                        // and 34.
                        offset = 22;
                        List<ProjectListModel> homeList = new ArrayList<>();
                        while (offset < data.length()) {
                            ProjectListModel model = new ProjectListModel();
                            model.setIndex(Integer.parseInt(data.substring(offset, offset + 2), 16));
                            model.setState(Integer.parseInt(data.substring(offset + 2, offset + 4), 16));
                            homeList.add(model);
                            offset += 6 * 2;
                        }
                        // These models carry only index and state; every other field keeps its
                        // default.
                        mView.updatePumpHomeStateList(homeList);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0003", index)) {
                //选择方案
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        getPumpData();
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0015", index)) {
                //添加到预设方案
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        // Only this branch hides the loading state. The error branches below only
                        // show a toast.
                        ToastUtil.showCustomViewToast(R.string.added_to_preset_done);
                        mView.hideLoading();
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0013", index)) {
                //删除方案
                if (data.startsWith("00", offset)) {
                    if (data.startsWith("00", 18)) {
                        // A successful delete also refreshes through getPumpData.
                        getPumpData();
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }
    }

    @Override
    public void switchProject(List<ProjectListModel> projectListModels, boolean run) {
        StringBuilder stringBuilder = new StringBuilder();
        int size = 0;
        // For example, when starting with an index-2 scheme of relation 1 and an index-3 scheme of
        // relation 0 in mode 0, only index 2 is sent, so size is 1. Stopping sends every index.
        for (ProjectListModel project : projectListModels) {
            if (run) {
                // A start sends only schemes with relation 1, or relation 0 in mode 2.
                if (project.getRelation() == 1 || (project.getRelation() == 0 && project.getMode() == 2)) {
                    stringBuilder.append(Utils.intToHex(project.getIndex()));
                    size++;
                }
            } else {
                stringBuilder.append(Utils.intToHex(project.getIndex()));
                size++;
            }
        }
        // If nothing qualifies, loading is hidden and no command is sent.
        if (size == 0) {
            mView.hideLoading();
            return;
        }

        // Parameters are the entry count, then "01" to start and "00" to stop, then the
        // indices. This flag order is the reverse of the one used in changeDirection.
        String params = Utils.intToHex(size) + (run ? "01" : "00") + stringBuilder.toString();
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "02", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void selectProject(ProjectListModel projectListModel) {
        // The flag asks for the opposite of the current selection: "00" when the scheme is
        // selected and "01" when it is not. It is followed by the index.
        String params = "01" + (projectListModel.getSelect() == 1 ? "00" : "01") + Utils.intToHex(projectListModel.getIndex());
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "03", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void addToPreset(int index) {
        String params = Utils.intToHex(index);
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "15", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void deleteProject(int index) {
        // The index is followed by a fixed "00" byte.
        String params = Utils.intToHex(index) + "00";
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "13", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    /**
     * 更新待机状态
     */
    private void updatePumpState() {
        StringBuilder stringBuilder = new StringBuilder();
        // 先计算设备数量并转换
        stringBuilder.append(Utils.intToHex(PumpHomePresenter.pumpHomeList.size()));
        // 每一个设备Id
        for (PumpHomeListModel deviceId : PumpHomePresenter.pumpHomeList) {
            stringBuilder.append(Utils.intToHex(deviceId.getIndex()));
        }

        String sendData = RequestParamUtil.getInstance().getSendData(false, "0d", "26", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }
}
