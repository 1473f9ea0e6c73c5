/*
 * Stand-in for the IoT API client factory (not served by any registry): every client talks to
 * the in-process cloud stand-in, standin.Cloud.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import standin.Cloud;

public class IoTAPIClientFactory {
    public IoTAPIClient getClient() {
        return Cloud.getInstance();
    }
}
