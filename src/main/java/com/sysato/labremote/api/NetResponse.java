package com.sysato.labremote.api;

/**
 * Result passed to NetCallback.onComplete, holding the network-error and success flags, the
 * payload and a message to show. For request and data errors both flags are false.
 */
public class NetResponse<T> {
    public boolean isNetError;//网络错误
    public boolean isSuccess;//请求是否成功
    public T data;
    public String jsonData;
    public String message;

    public NetResponse(boolean isNetError, boolean isSuccess, T data, String jsonData, String message) {
        this.isNetError = isNetError;
        this.isSuccess = isSuccess;
        this.data = data;
        this.jsonData = jsonData;
        this.message = message;
    }
}
