/*
 * Application subclass that runs setup only in the app's main process, storing the static instance
 * and context and starting the helper utilities. The SDK, account language, crash reporting and
 * push channels are started by init(), which onCreate calls only when the stored agreement flag is
 * set. Otherwise another caller must invoke init later, and it relies on instance and mContext
 * having already been assigned here.
 */
package com.sysato.labremote.base;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.sdk.SDKInitHelper;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends AApplication {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        int pid = android.os.Process.myPid();
        String processName = ThreadTools.getProcessName(this, pid);
        // 以下逻辑是为了防止不同的进程，onCreate()方法被执行多次
        if (!getPackageName().equals(processName)) {
            return;
        }
        instance = this;
        mContext = getApplicationContext();
        UtilsManager.init(mContext);

        if (PreferenceUtils.getInstance().isAgreement()) {
            init();
        }
    }
    public static boolean register=false;
    public static void init() {
        //账号
        ConfigManager.getInstance().setBundleName("com.sysato.labremote");

        SDKInitHelper.init(instance);
        // The account config takes an underscore locale code and the IoT SDK takes a hyphenated
        // one, so both are set in the same branch.
        if (Utils.isChinese()) {
            ConfigManager.getInstance().setLanguageCode("zh_CN");
            IoTSmart.setLanguage("zh-CN");
        } else {
            ConfigManager.getInstance().setLanguageCode("en_US");
            IoTSmart.setLanguage("en-US");
        }
        //异常信息上传检测
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
        // Crash reports are tagged with the user's email and phone only when a login session
        // exists.
        if(LoginBusiness.getUserInfo()!=null){
            CrashReport.setUserId("Email:"+LoginBusiness.getUserInfo().userEmail+" Phone:"+LoginBusiness.getUserInfo().userPhone);
        }
        //推送
        push();
    }

    private static void push() {
        HuaWeiRegister.register(instance);                // HuaWei通道
        MiPushRegister.register(instance, "", "");  // XiaoMi通道
        GcmRegister.register(instance, "YOUR_GCM_SENDER_ID", "YOUR_GCM_APPLICATION_ID"); //Google通道
    }
}
