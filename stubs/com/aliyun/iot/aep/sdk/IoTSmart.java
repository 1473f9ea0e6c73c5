/*
 * Stand-in for the IoT SDK's entry point (not served by any registry). It keeps the language and
 * the chosen country, and answers the country list from the small table in
 * standin/countries.csv.
 */
package com.aliyun.iot.aep.sdk;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class IoTSmart {
    private static String language = "en-US";
    private static Country country;

    /**
     * The application and config are ignored in this stub, which sets nothing up, unlike the SDK's
     * init, which starts the SDK with them.
     */
    public static void init(Application application, InitConfig config) {
    }

    public static void setLanguage(String newLanguage) {
        language = newLanguage;
    }

    public static String getLanguage() {
        return language;
    }

    /**
     * The callback is told on the calling thread, always with needRestartApp false, and the
     * country is only stored in memory.
     */
    public static void setCountry(Country newCountry, ICountrySetCallBack callBack) {
        country = newCountry;
        if (callBack != null) {
            callBack.onCountrySet(false);
        }
    }

    public static Country getCountry() {
        return country;
    }

    public static void getCountryList(ICountryListGetCallBack callBack) {
        List<Country> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                IoTSmart.class.getResourceAsStream("/standin/countries.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                if (f.length < 5 || line.startsWith("#")) continue;
                Country c = new Country();
                c.isoCode = f[0];
                c.code = f[1];
                c.areaName = f[2];
                c.pinyin = f[3];
                c.domainAbbreviation = f[4];
                list.add(c);
            }
        } catch (Exception e) {
            callBack.onFail("getCountryList", -1, e.getMessage());
            return;
        }
        callBack.onSucess(list);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean needRestartApp);
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> list);

        void onFail(String api, int code, String message);
    }

    public static class Country implements java.io.Serializable {
        public String areaName;
        public String code;
        public String domainAbbreviation;
        public String isoCode;
        public String pinyin;
    }

    public static class PushConfig {
        public String fcmApplicationId;
        public String fcmSendId;
        public String xiaomiAppId;
        public String xiaomiAppkey;
    }

    public static class InitConfig {
        private int regionType;
        private String productEnv;
        private boolean debug;
        private PushConfig pushConfig;

        public InitConfig setRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public InitConfig setProductEnv(String productEnv) {
            this.productEnv = productEnv;
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitConfig setPushConfig(PushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }
    }
}
