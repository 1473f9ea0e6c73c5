/*
 * Stand-in for the IoT SDK's local CoAP client (not served by any registry): the app only sets
 * its log level.
 */
package com.aliyun.alink.linksdk.alcs.coap;

public class AlcsCoAP {
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
