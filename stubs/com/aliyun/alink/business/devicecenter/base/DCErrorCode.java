/*
 * Stand-in for the device-center SDK's error (not served by any registry): a code and a message.
 */
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
    public final String code;
    public final String msg;

    public DCErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
