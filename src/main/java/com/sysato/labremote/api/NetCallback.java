/*
 * Adapts the IoT API client's callback into a single onComplete call carrying a NetResponse, so
 * subclasses handle success and every failure in one place. Transport failures are split by
 * whether the device is online. Server replies are split by code into success, session expiry and
 * other errors. On code 401 onComplete is never called; the user is logged out and sent back to
 * StartActivity instead.
 */
package com.sysato.labremote.api;

import android.content.Intent;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ConfigUtil;
import com.sysato.labremote.util.Utils;

public abstract class NetCallback<T> implements IoTCallback {
    @Override
    public void onFailure(IoTRequest ioTRequest, Exception e) {
        // A failure while the network is up is reported with isNetError false and the generic
        // request error text. With no network, isNetError is true and the network error text is
        // used.
        if (CommonUtil.isNetworkConnected()) {
            Utils.D("请求出错\n请稍后重试！"+e.getCause());
            onComplete(new NetResponse<>(false, false, null, null,
                    CommonUtil.getString(R.string.request_error)));
        } else {
            onComplete(new NetResponse<>(true, false, null, null,
                    CommonUtil.getString(R.string.net_error)));
        }
    }

    @Override
    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        try {
            Utils.D("请求路径：" + ioTRequest.getPath());
            Utils.D("返回的getMessage："+ioTResponse.getMessage());
            // Success requires the code to equal Constant.code; the reply data is passed on
            // untyped as data.
            if (ioTResponse.getCode() == Constant.code) {//请求成功
                Utils.D("返回的数据："+ioTResponse.getData().toString());
                onComplete(new NetResponse<>(false, true
                        , ioTResponse.getData(), null,ioTResponse.getLocalizedMsg()));
            } else if(ioTResponse.getCode() == 401)   {
                loginAgain();
            }else{
                // Any other server code is flagged isNetError true and carries the server's
                // localized message.
                Utils.D("无法连接到服务器\n请稍后重试！");
                onComplete(new NetResponse<>(true, false, null, null,
                        ioTResponse.getLocalizedMsg()));
            }
        } catch (Exception e) {
            // Anything thrown while reading the reply, such as a null getData on success, becomes
            // a data error with isNetError false.
            Utils.D("数据异常\n请稍后重试"+e.getCause());
            onComplete(new NetResponse<>(false, false, null, null,
                    CommonUtil.getString(R.string.data_error)));
        }
    }
    private void loginAgain(){

        // Both logout outcomes run the same cleanup, so a failed remote logout still clears local
        // config and restarts at StartActivity.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                //本地退出之后需要退出自己的账号
                ConfigUtil.clear();
                AppManager.finishAllActivity();
                Intent intent = new Intent(UtilsManager.getContext(), StartActivity.class);
                // NEW_TASK is needed because the activity is started from the app context, not
                // from an Activity, after all activities are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilsManager.getContext().startActivity(intent);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                onLogoutSuccess();
            }
        });



    }

    public abstract void onComplete(NetResponse<T> iotResponse);
}
