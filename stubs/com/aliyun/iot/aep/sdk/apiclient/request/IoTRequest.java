/*
 * Stand-in for the IoT API client's request (not served by any registry).
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Map;

public class IoTRequest {
    private final String path;
    private final Scheme scheme;
    private final String apiVersion;
    private final String authType;
    private final Map<String, Object> params;

    IoTRequest(String path, Scheme scheme, String apiVersion, String authType, Map<String, Object> params) {
        this.path = path;
        this.scheme = scheme;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAuthType() {
        return authType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
