package com.sysato.labremote.event;

/**
 * Posted when a request can't be sent or fails; the screens show its message.
 */
public class NetErrorEvent {
    private final String errorMsg;

    public NetErrorEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
