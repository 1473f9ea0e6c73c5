/*
 * Stand-in for the sign-in SDK's call result (not served by any registry): code 1 is success.
 */
package com.alibaba.sdk.android.openaccount.model;

public class Result<T> {
    public int code;
    public String message;
    public T data;

    public static <T> Result<T> result(int code, String message) {
        return result(code, message, null);
    }

    public static <T> Result<T> result(int code, String message, T data) {
        Result<T> result = new Result<>();
        result.code = code;
        result.message = message;
        result.data = data;
        return result;
    }
}
