/*
 * Builds hex-string message frames for device commands, and builds the parameter map that carries
 * an iotId. A single shared instance keeps a message serial number that starts at a random value
 * and advances on every getSendData call, so getMsgSerialNumber reports the number used in the
 * latest frame.
 */
package com.sysato.labremote.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Random;

public class RequestParamUtil {
    private final static RequestParamUtil mRequestParamUtil = new RequestParamUtil();
    /**
     * Starts at 0 to 99, so the first frame carries a serial of 1 to 100.
     */
    private int msgSerialNumber = new Random().nextInt(100);


    public static RequestParamUtil getInstance() {
        return mRequestParamUtil;
    }


    /**
     * 获取当前消息流水号
     */
    public int getMsgSerialNumber(){
        return this.msgSerialNumber;
    }

    /**
     * 组合数据协议，将数据组合。
     *
     * @param isEnableDevice true 时标识位为 00，否则为 02
     * @param functionId     提交方法ID
     * @param replyId        回复消息ID
     * @param data           提交数据
     * @return 数据协议
     */
    public String getSendData(boolean isEnableDevice, String functionId, String replyId, String data) {

        // The frame is built in this order: serial, flag, length field, "00" plus functionId, "00"
        // plus replyId, then the data.
        StringBuffer stringBuffer = new StringBuffer();
        //msgSerialNumber消息标识(1到255。每发送一次消息后自增1，超过254时重置流水从1开始)
        if (msgSerialNumber > 254) {
            msgSerialNumber = 0;
        }
        stringBuffer.append(Utils.intToHex(++msgSerialNumber));//设置msgSerialNumber
        if (isEnableDevice) {
            stringBuffer.append("00");
        } else {
            stringBuffer.append("02");
        }
        int length = 0;
        if (!TextUtils.isEmpty(data)) {
            // data is hex text with two characters per byte, so "0A1B" gives a length of 2; an odd
            // trailing character is not counted.
            length = data.length() / 2;
        }
        if (length > 0) {
            stringBuffer.append("00");
            stringBuffer.append(Utils.intToHex(length));
        } else {
            // Empty or null data gives a zero length field and no payload.
            stringBuffer.append("0000");
        }

        stringBuffer.append("00");
        stringBuffer.append(functionId);
        stringBuffer.append("00");
        stringBuffer.append(replyId);//设置replyId;

        if (!TextUtils.isEmpty(data)) {
            stringBuffer.append(data);
        }

        return stringBuffer.toString();
    }



    public static HashMap<String, Object> getParam(String iotId) {
        HashMap<String, Object> mHashMapParam = new HashMap<>();
        mHashMapParam.put("iotId", iotId);//设置iotId;
        return mHashMapParam;
    }
}
