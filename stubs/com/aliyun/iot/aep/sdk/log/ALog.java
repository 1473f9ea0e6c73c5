/*
 * Stand-in for the IoT SDK's logger (not served by any registry): the app only sets its level.
 */
package com.aliyun.iot.aep.sdk.log;

public class ALog {
    private static byte level;

    public static void setLevel(byte newLevel) {
        level = newLevel;
    }
}
