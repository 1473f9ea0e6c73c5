package com.sysato.labremote.api;

import anet.channel.status.NetworkStatusHelper;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.sysato.labremote.R;
import com.sysato.labremote.event.NetErrorEvent;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends requests to the IoT cloud API through the SDK's client and offers one helper that sets a
 * device property. request is asynchronous: it checks connectivity, builds an HTTPS request using
 * iotAuth, and passes the callback to the client, which later calls back into NetCallback.
 */
public class RequestManager {
    private final static RequestManager requestManager = new RequestManager();

    public static RequestManager getInstance() {
        return requestManager;
    }

    public void request(String path, String version, HashMap params
            , NetCallback callback) {
        //1、判断网络状态，给出提示
        if (!NetworkStatusHelper.isConnected()){
            EventBus.getDefault().post(new NetErrorEvent(CommonUtil.getString(R.string.net_disconnect)));
            return;
        }

        //2、创建request，设置参数，非阻塞的请求
        IoTRequest request = new IoTRequestBuilder().setPath(path).setScheme(Scheme.HTTPS)
                .setApiVersion(version)
                .setAuthType("iotAuth")
                .setParams(params).build();
        // A client is taken from a new factory on each call; no client is kept between requests.
        final IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, callback);
    }

    /**
     * Sets the PumpSerialNumber property on the device whose iotId is stored locally. For command
     * "A1" the params are the iotId plus items {"PumpSerialNumber":"A1"}, sent to
     * /thing/properties/set at API version 1.0.5. Only failures are surfaced, as a NetErrorEvent
     * with the response message; success is silent.
     */
    public void sendCommandToDevice(String command) {
        HashMap request = new HashMap();
        JSONObject cmdJo = new JSONObject();
        try {
            cmdJo.put("PumpSerialNumber", command);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.put("iotId", ConfigLocalManager.readIotId());
        request.put("items", cmdJo);
        Utils.D("Command== "+command);
        request("/thing/properties/set", "1.0.5", request,
                new NetCallback<JSONObject>() {
                    @Override
                    public void onComplete(NetResponse<JSONObject> iotResponse) {
                        if (!iotResponse.isSuccess) {
                            EventBus.getDefault().post(new NetErrorEvent(iotResponse.message));
                        }
                    }
                });
    }
}
