/*
 * Stand-in for the IoT SDK's channel states (not served by any registry).
 */
package com.aliyun.alink.linksdk.channel.mobile.api;

public enum MobileConnectState {
    CONNECTED, DISCONNECTED
}
