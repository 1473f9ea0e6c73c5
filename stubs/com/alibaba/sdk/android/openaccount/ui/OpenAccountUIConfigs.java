/*
 * Stand-in for the sign-in SDK's screen settings (not served by any registry): per flow, whether
 * foreign mobile numbers are allowed and which screen picks their country code.
 */
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;

public class OpenAccountUIConfigs {

    public static class AccountPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
    }

    public static class ChangeMobileFlow {
        public static boolean supportForeignMobileNumbers;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
    }

    public static class MobileRegisterFlow {
        public static boolean supportForeignMobileNumbers;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
    }

    public static class MobileResetPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
    }

    public static class OneStepMobileRegisterFlow {
        public static boolean supportForeignMobileNumbers;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
    }
}
