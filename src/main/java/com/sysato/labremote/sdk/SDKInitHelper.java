/*
 * Sets up the IoT platform SDK for the whole application and adjusts its login and account
 * screens. init runs three steps in a fixed order. First it initializes the SDK with push and
 * environment settings. Then it points the login adapter at NFLoginActivity and enables foreign
 * phone numbers, with a custom country picker, in every phone-based account flow. Last, it hands
 * any country the user saved earlier to the SDK. The last two steps run after IoTSmart.init, so
 * they act on an SDK that is already set up.
 */
package com.sysato.labremote.sdk;

import android.app.Application;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.alink.linksdk.alcs.coap.AlcsCoAP;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;
import com.sysato.labremote.ui.login.NFLoginActivity;
import com.sysato.labremote.ui.login.NFMobileCountrySelectorActivity;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.Utils;

import java.io.IOException;

public class SDKInitHelper {

    /**
     * 初始化SDK、登录配置及已保存的国家
     */
    public static void init(AApplication application) {
        // A null application stops everything, so neither SDK setup, login changes nor country
        // restore happens.
        if (null == application) {
            return;
        }
        // 初始化SDK
        onInit(application);
        // 其他配置
        postInit(application);
        initCountry();
    }

    /**
     * 初始化SDK
     * @param application Application
     */
    private static void onInit(AApplication application) {
        // The debug flag follows Utils.isDebug(). Region and product environment are fixed values.
        IoTSmart.InitConfig initMobileConfig = new IoTSmart.InitConfig()
                .setRegionType(0)
                .setProductEnv("production")
                .setDebug(Utils.isDebug());
        // Push settings are attached to the init config before the config is handed to
        // IoTSmart.init.
        IoTSmart.PushConfig config = new IoTSmart.PushConfig();
        config.fcmApplicationId  = "YOUR_FCM_APPLICATION_ID";
        config.fcmSendId  = "YOUR_FCM_SENDER_ID";
        config.xiaomiAppId  = "xiaomiAppId";
        config.xiaomiAppkey  = "xiaomiAppkey";

        initMobileConfig.setPushConfig(config);

        // The global API and gateway environments are set before IoTSmart.init runs.
        GlobalConfig.getInstance().setApiEnv("release");
        GlobalConfig.getInstance().setBoneEnv("release");

        IoTSmart.init(application, initMobileConfig);
        // The CoAP client exists only to set its log level. It is a local and is not kept.
        AlcsCoAP client = new AlcsCoAP();
        client.setLogLevel(2);


    }

    /**
     * 在init之后执行的其他config
     * @param application Application
     */
    private static void postInit(Application application) {
        ALog.setLevel((byte) 2);

        // 调用通用OALoginAdapter、修改libCommonbusiness默认LoginActivity
        OALoginAdapter oaLoginAdapter = (OALoginAdapter) LoginBusiness.getLoginAdapter();
        if (oaLoginAdapter != null) {
            oaLoginAdapter.setDefaultLoginClass(NFLoginActivity.class);
        }

        // Each of the five phone-number flows below gets the same two settings, so a new flow must
        // be added here to behave the same way.
        OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.ChangeMobileFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.ChangeMobileFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.OneStepMobileRegisterFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.OneStepMobileRegisterFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;
    }

    public static void initCountry(){
        try {
            // Reads the object saved under "country". If nothing is saved, or reading throws
            // IOException or ClassNotFoundException, the SDK country stays unchanged.
            CountrySort sort = (CountrySort) PreferenceUtils.getInstance().get("country");
            if(sort != null){
                IoTSmart.Country country = new IoTSmart.Country();
                country.areaName = sort.displayName;
                country.code =    sort.code;
                country.domainAbbreviation = sort.domain;
                // isoCode is filled from the saved englishName field.
                country.isoCode = sort.englishName;
                country.pinyin = sort.pinyin;
                // The callback ignores needRestart, so this method takes no action on it.
                IoTSmart.setCountry(country, needRestart -> {});
            }

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
