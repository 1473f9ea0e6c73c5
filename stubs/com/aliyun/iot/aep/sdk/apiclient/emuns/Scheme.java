/*
 * Stand-in for the IoT API client's schemes (not served by any registry).
 */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP, HTTPS
}
