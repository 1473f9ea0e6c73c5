/*
 * Builds, edits and loads multi-step "intelligence" pump projects as hex-string commands, and
 * parses the device replies to them. The steps are kept in a static list, shared by every instance
 * and by the static helpers, so the editing screens can change it directly. A save walks that list
 * and encodes each step by its type. A detail reply rebuilds the list and stores the project
 * index, so a later save after a load is sent as an edit of that project instead of an add.
 * attachView empties the list, so each attach starts from no steps.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import android.text.TextUtils;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddIntelligenceContract;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProjectAddIntelligencePresenter implements ProjectAddIntelligenceContract.Presenter {

    private ProjectAddIntelligenceContract.View mView;

    public String name;
    public boolean isHomeProject;
    /**
     * Stays -1 until a successful detail reply sets it. A value above -1 makes
     * addIntelligenceProject prefix this index and send the edit command.
     */
    private int projectIndex = -1;

    /**
     * Read only by addProject. Any value outside 0..size-1, including the default -1, appends the
     * new step at the end. addProject never resets it.
     */
    public static int insertPosition = -1; // 默认是添加到步骤列表末尾

    @Override
    public void attachView(ProjectAddIntelligenceContract.View view) {
        this.mView = view;
        // The step list is static and outlives any presenter, so it is cleared here so that each
        // attach starts with no steps.
        clearStep();
        name = CommonUtil.getString(R.string.intelligence);
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Null until getStepList first creates it, and null again after clearStep.
     */
    private static List<IntelligenceStepModel> stepList;

    public static List<IntelligenceStepModel> getStepList() {
        if (stepList == null) {
            stepList = new ArrayList<>();
        }
        return stepList;
    }

    public static void addStep(IntelligenceStepModel item) {
        getStepList().add(item);
    }

    public static void removeStep(int position) {
        getStepList().remove(position);
    }

    /**
     * Setting the field to null means the next getStepList builds a new list, so any reference
     * taken earlier no longer points at the shared list.
     */
    public static void clearStep() {
        if (stepList != null) {
            stepList.clear();
            stepList = null;
        }
    }

    public static void addProject(IntelligenceStepModel intelligenceStepModel) {
        // The call to getStepList in this condition also makes sure stepList is non-null for the
        // clear and addAll below. For example, with [A, B, C] and insertPosition 1, the copy
        // becomes [A, X, B, C].
        if (insertPosition > -1 && insertPosition < getStepList().size()) {
            // 在某个位置插入新项目 中间的插入比较麻烦 要重新设置数据
            List<IntelligenceStepModel> list = new ArrayList<>();
            for (int i = 0; i< getStepList().size(); i++) {
                if(i == insertPosition) {
                    list.add(intelligenceStepModel);
                    list.add(getStepList().get(i));
                } else {
                    list.add(getStepList().get(i));
                }
            }

            stepList.clear();
            stepList.addAll(list);

        } else {
            // 添加到末尾
            getStepList().add(intelligenceStepModel);
        }
    }


    /**
     * Copies the editable fields into the stored step in place, so views holding that object see
     * the change. The step type is not copied. An invalid position makes ArrayList.get throw.
     */
    public static void modifyProject(IntelligenceStepModel intelligenceStepModel, int position) {
        IntelligenceStepModel intelligenceStepModel_ = getStepList().get(position);
        intelligenceStepModel_.setDirection(intelligenceStepModel.getDirection());
        intelligenceStepModel_.setRunningTime(intelligenceStepModel.getRunningTime());
        intelligenceStepModel_.setDelay(intelligenceStepModel.getDelay());
        intelligenceStepModel_.setFlowRate(intelligenceStepModel.getFlowRate());
        intelligenceStepModel_.setVolumeUnit(intelligenceStepModel.getVolumeUnit());
        intelligenceStepModel_.setPumpIndex(intelligenceStepModel.getPumpIndex());
        intelligenceStepModel_.setCycleTimes(intelligenceStepModel.getCycleTimes());
        intelligenceStepModel_.setStartFrom(intelligenceStepModel.getStartFrom());
        intelligenceStepModel_.setTurnTo(intelligenceStepModel.getTurnTo());
        intelligenceStepModel_.setOutput(intelligenceStepModel.getOutput());
    }

    @Override
    public void handlerData(String data) {
        // 对设备返回的数据进行处理
        ThingResultModel resultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        // Replies that fail to parse or lack any level of the nested value are ignored with no
        // feedback to the view.
        if (null == resultModel
                || resultModel.getItems() == null
                || resultModel.getItems().getPumpSerialNumber() == null
                || resultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = resultModel.getItems().getPumpSerialNumber().getValue();
        // startsWith with an offset compares the characters from index 8. In each reply, chars
        // 16-17 hold the general status and chars 18-19 the specific status, and "00" means
        // success for both.
        if (value.startsWith("005e0011", 8)) {
            mView.hideLoading();
            // 添加智能泵 分析错误码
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
        } else if (value.startsWith("005e0012", 8)) {
            mView.hideLoading();
            // 修改智能泵 分析错误码
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    int pumpIndex = Integer.parseInt(value.substring(20, 22), 16);
                    mView.modifyIntelligenceSuccess();

                } else {
                    // mcu返回成功，但是泵修改失败
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else { // 错误
                // mcu返回失败
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }

        } else if (value.startsWith("005e0004", 8)) {
            // 项目的详情 下位机返回的
            mView.hideLoading();
            // The detail layout is: status at 16-19, project index at 20-21, pump port at 22-23,
            // step count at 24-25, then the steps from offset 26.
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    // The list is cleared only on a successful reply, so a failed load leaves the
                    // current steps in place.
                    getStepList().clear();
                    // Storing the index here is what turns the next save into an edit.
                    projectIndex = Integer.parseInt(value.substring(20, 22), 16);
                    int pumpPort = Integer.parseInt(value.substring(22, 24), 16);
                    int stepsCount = Integer.parseInt(value.substring(24, 26), 16);
                    int cursor = 26;
                    for (int i = 0; i < stepsCount; i++) {
                        // Each step starts with a two-char sequence number, so on entry the cursor
                        // points at it and this moves it to the type byte.
                        cursor += 2; // 序号此处不用 略过
                        int stepType = Integer.parseInt(value.substring(cursor, cursor + 2), 16);
                        switch (stepType) {
                            case 0:
                                // 运行步骤
                                IntelligenceStepModel stepModel = new IntelligenceStepModel();
                                stepModel.setType(0);
                                // 泵的方向
                                cursor += 2;
                                stepModel.setDirection(Integer.parseInt(value.substring(cursor, cursor + 2), 16));
                                // 体积的单位
                                cursor += 6;
                                stepModel.setVolumeUnit(Integer.parseInt(value.substring(cursor, cursor + 2), 16));
                                // 流速
                                cursor += 2;
                                // This undoes the division done on save. For example, device 2.5
                                // with unit 1 gives 2500 in the model, and any other unit keeps
                                // the value as is.
                                stepModel.setFlowRate(Utils.hexToFloat(value.substring(cursor, cursor + 8)) * (stepModel.getVolumeUnit() == 1 ? 1000 : 1));
                                // 时间
                                cursor += 16;
                                // The device value is in milliseconds and integer division
                                // truncates it to seconds. For example, 5000 becomes 5 and 5500
                                // also becomes 5.
                                stepModel.setRunningTime(Integer.parseInt(value.substring(cursor, cursor + 8), 16) / 1000);
                                // 泵的下标（跳过时间后的一个字节）
                                String bindaryIndex = "";
                                // Reads the 16-char (8-byte, 64-bit) pump mask. It starts 10 chars
                                // after the time: 8 for the time and 2 for the pump-count byte.
                                for (int j = cursor + 10; j < cursor + 10 + 16; ) {
                                    // 截取字符串 并转换为10进制再转换为2进制
                                    String binaryString = Integer.toBinaryString(Integer.parseInt(value.substring(j, j + 2), 16));
                                    // toBinaryString drops leading zeros, so each byte is padded
                                    // back to 8 bits. For example, 0x05 gives "101", which becomes
                                    // "00000101".
                                    if (binaryString.length() < 8) {
                                        binaryString = Utils.zeroFill(8 - binaryString.length()) + binaryString;
                                    }
                                    j += 2;
                                    bindaryIndex = bindaryIndex + binaryString;
                                }
                                StringBuilder pumpIndexBuilder = new StringBuilder();
                                // Reversing puts the lowest bit of the last byte at k=0. If the
                                // last byte is 0x05, positions 0 and 2 are '1', so the hex forms
                                // of 0 and 2 are appended as the pump codes.
                                String reversedBits = new StringBuilder(bindaryIndex).reverse().toString();
                                for (int k = 0; k < reversedBits.length(); k++) {
                                    if (reversedBits.charAt(k) == '1') {
                                        pumpIndexBuilder.append(Utils.intToHex(k));
                                    }
                                }
                                stepModel.setPumpIndex(pumpIndexBuilder.toString());

                                Utils.D("substring == " + value.substring((cursor + 10), (cursor + 10 + 16)));
                                Utils.D("binaryIndex == " + bindaryIndex);
                                Utils.D("pumpIndexBuilder == " + pumpIndexBuilder);

                                getStepList().add(stepModel);
                                // Moves past the pump-count byte and the mask, onto the next
                                // step's sequence number.
                                cursor = cursor + 10 + 16;
                                break;
                            case 1:
                                // 延时步骤
                                IntelligenceStepModel stepModel1 = new IntelligenceStepModel();
                                stepModel1.setType(1);

                                cursor += 2;
                                // The delay is eight hex chars in milliseconds. setDelay stores
                                // whole seconds, so 1500 becomes 1.
                                int delay = Integer.parseInt(value.substring(cursor, cursor + 8), 16);

                                stepModel1.setDelay(delay/1000);

                                getStepList().add(stepModel1);
                                cursor += 8;
                                break;
                            case 2:
                                // 循环步骤
                                IntelligenceStepModel stepModel2 = new IntelligenceStepModel();
                                stepModel2.setType(2);

                                cursor += 2;
                                stepModel2.setStartFrom(Integer.parseInt(value.substring(cursor, cursor + 2), 16));
                                // Steps from the loop start over to the cycle flag, and the skip
                                // below then passes that flag.
                                cursor += 2;
                                // 略过
                                cursor += 2;
                                // The cycle count is eight hex chars and is stored as is, with no
                                // unit conversion.
                                stepModel2.setCycleTimes(Integer.parseInt(value.substring(cursor, cursor + 8), 16));

                                getStepList().add(stepModel2);
                                cursor += 8;
                                break;
                            case 3:
                                // 条件步骤
                                IntelligenceStepModel stepModel3 = new IntelligenceStepModel();
                                stepModel3.setType(3);
                                cursor += 2;
                                // The turn-to target is one byte and is followed directly by the
                                // next step.
                                stepModel3.setTurnTo(Integer.parseInt(value.substring(cursor, cursor + 2), 16));

                                getStepList().add(stepModel3);
                                cursor += 2;
                                break;
                            case 4:
                                // 启动一次步骤
                                IntelligenceStepModel stepModel4 = new IntelligenceStepModel();
                                stepModel4.setType(4);

                                getStepList().add(stepModel4);
                                // Types 4 and 6 have no payload, so only the type byte is skipped.
                                cursor += 2;
                                break;
                            case 5:
                                // 添加开关量步骤
                                IntelligenceStepModel stepModel5 = new IntelligenceStepModel();
                                stepModel5.setType(5);

                                cursor += 2;
                                stepModel5.setOutput(Integer.parseInt(value.substring(cursor, cursor + 2), 16));

                                getStepList().add(stepModel5);
                                cursor += 2;
                                break;
                            case 6:
                                // 结束步骤
                                IntelligenceStepModel stepModel6 = new IntelligenceStepModel();
                                stepModel6.setType(6);

                                getStepList().add(stepModel6);
                                cursor += 2;
                                break;
                            default:
                                // 未知类型：位置不前进
                                cursor -= 2;
                                break;
                        }

                    }

                    // Called only after every step has been parsed into the list.
                    mView.updateDetail();
                } else {
                    // mcu返回成功，但是获取详情失败
                    mView.hideLoading();
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else { // 错误
                // mcu返回失败
                mView.hideLoading();
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        }
    }


    @Override
    public void addIntelligenceProject() {
        // 添加或修改智能泵项目
        if (getStepList().size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();

        // The payload layout is: home flag, GBK-encoded name, step count, then for each step a
        // sequence number, its type and a type-specific body.
        sb.append(isHomeProject ? "00" : "01");
        sb.append(Utils.toGBK(name));
        sb.append(Utils.intToHex(getStepList().size()));

        // 每一个步骤的组合协议
        for (int i = 0; i < getStepList().size(); i++) {
            // The sequence number is just the list position. The detail parser skips it when
            // reading.
            sb.append(Utils.intToHex(i));
            sb.append(Utils.intToHex(getStepList().get(i).getType()));
            switch (getStepList().get(i).getType()) {
                case 0:
                    // 执行步骤
                    sb.append(Utils.intToHex(getStepList().get(i).getDirection()));
                    // 时间 00 无 01 有 (此处表示泵是否有运行时间)
                    sb.append(getStepList().get(i).getRunningTime() == 0 ? "00" : "01");
                    sb.append("00");
                    sb.append(Utils.intToHex(getStepList().get(i).getVolumeUnit()));

                    float flow;
                    if (getStepList().get(i).getVolumeUnit() == 1) {
                        // Unit 1 is sent divided by 1000. For example, 2500 becomes 2.5, and the
                        // detail parser multiplies it back.
                        flow = (getStepList().get(i).getFlowRate() / 1000.0F);
                    } else {
                        flow = getStepList().get(i).getFlowRate();
                    }

                    sb.append(Utils.floatToHex(flow));

                    // The same flow value is written a second time. The detail parser reads the
                    // first one and skips this copy.
                    sb.append(Utils.floatToHex(flow));

                    // Seconds are turned back into milliseconds. For example, 5 becomes 5000,
                    // which is "1388" in hex and is padded to eight digits, giving "00001388".
                    String timeString = Integer.toHexString(getStepList().get(i).getRunningTime() * 1000);
                    sb.append(Utils.zeroFill(8 - timeString.length()));
                    sb.append(timeString);

                    // The pump-count byte is half the code string's length, and "00" when it is
                    // empty. The 64-bit mask follows.
                    sb.append(TextUtils.isEmpty(getStepList().get(i).getPumpIndex()) ? "00" : Utils.intToHex(getStepList().get(i).getPumpIndex().length() / 2));
                    sb.append(getPumpSelectIndex(getStepList().get(i).getPumpIndex()));

                    break;
                case 1:
                    // 延时
                    String delayString = Integer.toHexString(getStepList().get(i).getDelay()*1000);
                    sb.append(Utils.zeroFill(8 - delayString.length()));
                    sb.append(delayString);
                    break;
                case 2:
                    // 循环步骤
                    sb.append(Utils.intToHex(getStepList().get(i).getStartFrom()));
                    // The flag is "00" when the cycle count is 0 and "01" otherwise. The
                    // eight-digit count follows in both cases.
                    sb.append(getStepList().get(i).getCycleTimes() == 0 ? "00" : "01");
                    String cycleTimes = Integer.toHexString(getStepList().get(i).getCycleTimes());
                    sb.append(Utils.zeroFill(8 - cycleTimes.length()));
                    sb.append(cycleTimes);
                    break;
                case 3:
                    // 条件步骤
                    sb.append(Utils.intToHex(getStepList().get(i).getTurnTo()));
                    break;
                case 4:
                    // 启动1次步骤
                    break;
                case 5:
                    // 设置开关量步骤
                    sb.append(Utils.intToHex(getStepList().get(i).getOutput()));
                    break;
                case 6:
                    // 结束步骤
                    break;
            }


        }

        // projectIndex is only above -1 after a detail reply has loaded a project, so the edit
        // command is used only then.
        if (projectIndex > -1) {
            // 编辑智能泵
            sb.insert(0, Utils.intToHex(projectIndex));
            String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "12", sb.toString());
            RequestManager.getInstance().sendCommandToDevice(cmd);
        } else {
            String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "11", sb.toString());
            RequestManager.getInstance().sendCommandToDevice(cmd);
        }

    }

    /**
     * 设置泵的下标
     */
    private String getPumpSelectIndex(String pumpIndex) {
        // Builds a 64-bit mask of the selected pumps, the inverse of the mask decoding in
        // handlerData. An empty or null pumpIndex gives all zeros.
        StringBuilder sb = new StringBuilder();

        // Bit i is set when the code string contains the hex form of i.
        for (int i = 0; i < 64; i++) {
            if (!TextUtils.isEmpty(pumpIndex) && Utils.hasPumpCode(pumpIndex, Utils.intToHex(i))) {

                sb.append(1);
            } else {
                sb.append(0);
            }
        }

        // 反转 - 使泵的下标先对应泵1-64 再转为16进制
        sb.reverse();

        // After the reverse, index 0 is the last bit. The 64 bits are then split into 8 bytes from
        // the high end, so codes 0 and 2 make the last byte 00000101, which is 5.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < sb.length(); i += 8) {
            result.append(Utils.intToHex(Integer.parseInt(sb.substring(i, i + 8), 2)));
        }

        Utils.D("pumpIndex == " + pumpIndex + "  pumpIndex binary == " + result);

        return result.toString();
    }

    @Override
    public void getProjectDetail(int projectIndex, boolean isHomePage) {
        // This parameter hides the field. The field is set only when the detail reply arrives in
        // handlerData.
        int index = projectIndex;
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.intToHex(index));
        sb.append(isHomePage == true ?"00":"01");

        // The reply is handled by the detail branch of handlerData, which rebuilds the step list.
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0e", "04", sb.toString());
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }
}
