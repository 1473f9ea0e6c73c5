/*
 * Wraps one DeviceInfoBean for a jump action. The bean is held by reference and is not copied.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.DeviceInfoBean;

public class DeviceJumpEvent {

    private DeviceInfoBean bean;

    public DeviceJumpEvent(DeviceInfoBean bean) {
        this.bean = bean;
    }

    public DeviceInfoBean getBean() {
        return bean;
    }

    public void setBean(DeviceInfoBean bean) {
        this.bean = bean;
    }

}
