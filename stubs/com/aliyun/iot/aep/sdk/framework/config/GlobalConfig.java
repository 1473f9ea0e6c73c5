/*
 * Stand-in for the IoT SDK's environment settings (not served by any registry): it only keeps
 * the values it is given.
 */
package com.aliyun.iot.aep.sdk.framework.config;

public class GlobalConfig {
    private static final GlobalConfig instance = new GlobalConfig();
    private String apiEnv;
    private String boneEnv;

    public static GlobalConfig getInstance() {
        return instance;
    }

    public void setApiEnv(String apiEnv) {
        this.apiEnv = apiEnv;
    }

    public void setBoneEnv(String boneEnv) {
        this.boneEnv = boneEnv;
    }
}
