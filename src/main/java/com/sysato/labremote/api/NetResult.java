package com.sysato.labremote.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the common reply shape; the JSON key "message" maps to the field msg.
 */
public class NetResult<T> implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String msg;

    @SerializedName("localizedMsg")
    public String localizedMsg;

    @SerializedName("data")
    public T data;
}
