/*
 * Holds one device record as plain mutable fields, with one getter and one setter per field and no
 * validation, copying or derived values, so whatever a caller sets is returned unchanged.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure, and adding,
 * removing or renaming members changes the serialized form that earlier serialized instances must
 * match.
 */
public class DeviceInfoBean implements Serializable {
    private String avatarUrl;
    private String categoryImage;
    private String deviceName;
    /**
     * Stored as a primitive long, so an unset value reads as 0 rather than null.
     */
    private long gmtModified;
    private String identityAlias;
    private String identityId;
    private String iotId;
    /**
     * The accessors for this flag are isChoose and setChoose, so JavaBeans introspection sees a
     * property named choose, not isChoose, and renaming either accessor changes that property
     * name.
     */
    private boolean isChoose;
    private String netType;
    private String nickName;
    private String nodeType;
    /**
     * Primitive int like status, so it reads as 0 when never set and cannot express absence.
     */
    private int owned;
    private String permission;
    private String productKey;
    private String productName;
    private int status;
    private String thingType;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCategoryImage() {
        return this.categoryImage;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public long getGmtModified() {
        return this.gmtModified;
    }

    public String getIdentityAlias() {
        return this.identityAlias;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public String getIotId() {
        return this.iotId;
    }

    public String getNetType() {
        return this.netType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getNodeType() {
        return this.nodeType;
    }

    public int getOwned() {
        return this.owned;
    }

    public String getPermission() {
        return this.permission;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getProductName() {
        return this.productName;
    }

    public int getStatus() {
        return this.status;
    }

    public String getThingType() {
        return this.thingType;
    }

    /**
     * Returns false until setChoose is called, the default for a boolean field.
     */
    public boolean isChoose() {
        return this.isChoose;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIdentityAlias(String identityAlias) {
        this.identityAlias = identityAlias;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Like every setter here, stores the reference as given, including null, with no check.
     */
    public void setThingType(String thingType) {
        this.thingType = thingType;
    }
}
