/*
 * Holds the app's shared constants: preference keys, cloud API paths, an update-check URL, a
 * request code and the success status. It also provides url(), which lets a system property
 * replace a URL's scheme and host.
 */
package com.sysato.labremote.base;

public class Constant {

    public static final boolean test = true;

    /**
     * SharedPreferences Key配置
     */
    public static final String ssid = "ssid";
    public static final String pwd = "pwd";
    public static final String iotAuth = "iotAuth";
    public static final String iotId = "iotId";
    public static final String productKey = "productKey";
    public static final String pumpSerialNumber = "PumpSerialNumber";
    public static final String EMPTY = "";

    /**
     * 注销账号
     */
    public static final String unRegister = "/account/unregister";

    /**
     * 绑定设备
     */
    public static final String bindDevice = "/awss/token/user/bind";


    /**
     * 列出绑定的设备
     */
    public static final String listBindingByAccount = "/uc/listBindingByAccount";

    /**
     * 设置设备昵称
     */
    public static final String setDeviceNickName = "/uc/setDeviceNickName";


    /**
     * 解绑设备
     */
    public static final String unbindDevice = "/uc/unbindAccountAndDev";

    /**
     * 设备型号配置接口
     */
    public static final String deviceFilter = "/awss/enrollee/product/filter";

    /**
     * 设备服务接口
     */
    public static final String deviceSupportList = "/thing/productInfo/getByAppKey";

    /**
     * 查询设备最新版本
     */
    public static final String lastVersion = "/living/ota/firmware/file/get";

    /**
     * 检查设备就绪接口
     */
    public static final String UpgradeConfirm = "/living/ota/confirm";

    /**
     * 查询升级升级步骤接口
     */
    public static final String UpgradeProgress = "/living/ota/progress/get";

    /**
     * APP客户端版本控制
     */
    //APP客户端最新版本
    public static final String appLatestVersion="http://updates.example/lab/android_apk/app_version.json";

    /**
     * Activity RequestCode
     */
    public static final int ACT = 107;


    /**
     * 网络请求成功标志
     */
    public static final int code = 200;


    /**
     * $thingModel设备通用成员方法
     */
    // 设置物模型属性的服务
    public static final String setThingProperties = "/thing/properties/set";


    /**
     * The web hosts are settings: the system property "labremote.host.<host>" (for example
     * labremote.host.lab.example=http://127.0.0.1:8080) takes the place of a URL's scheme and host.
     */
    public static String url(String url) {
        int start = url.indexOf("://") + 3;
        // The URL must have a slash after its host; without one, end is -1 and substring throws.
        int end = url.indexOf('/', start);
        String host = System.getProperty("labremote.host." + url.substring(start, end));
        // If labremote.host.h is set to V, the result is V followed by /x; with no such property,
        // the input is returned unchanged.
        return host == null ? url : host + url.substring(end);
    }
}
