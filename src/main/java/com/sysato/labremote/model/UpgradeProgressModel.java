/*
 * Holds one firmware upgrade progress report: module, step, target and current versions, status
 * and, on failure, an error description. Every field is an object type, so anything not set stays
 * null rather than 0 or false. Status is a plain String, not an enum, so any value is accepted,
 * including ones outside the states listed in the class note.
 */
package com.sysato.labremote.model;

public class UpgradeProgressModel {
    /**
     * iotId : <iotId> ==> 不必使用
     * otaType : EXPLORER
     * needConfirm : true ==> 需要确认
     * moduleName : esp32 //模块，esp32 fd mcu
     * step : 0 // 0-10=》1
     * firmwareVersion : 2.1.4 // 升级目标版本
     * currentVersion : 0.0.0 // 当前版本
     * status : Upgrading //升级状态
     * -> Inited 初始化 未操作
     * -> PrepareUpgrade 准备升级
     * -> Upgrading 升级中
     * -> Success 成功
     * -> NotNeedUpgrade 无需升级
     * -> NeedUpgrade 需要升级 已废弃
     * -> UpgradeFailed 升级失败
     * status为UpgradeFailed时 有desc字段表示错误描述
     * desc : 错误描述
     */

    private String iotId;
    private String otaType;
    /**
     * Boolean, not boolean: unboxing a null value in a condition throws NullPointerException.
     */
    private Boolean needConfirm;
    private String moduleName;
    /**
     * Integer as well, so unboxing it while unset throws NullPointerException.
     */
    private Integer step;
    private String firmwareVersion;
    private String currentVersion;
    private String status;
    /**
     * Filled for failed upgrades per the class note; in other reports it stays null unless set.
     */
    private String desc;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getOtaType() {
        return otaType;
    }

    public void setOtaType(String otaType) {
        this.otaType = otaType;
    }

    public Boolean getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(Boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
