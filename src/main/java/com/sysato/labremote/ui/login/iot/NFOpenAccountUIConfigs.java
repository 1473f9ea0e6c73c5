/*
 * Static settings that point the library's login flows at the app's own activities and hold flags
 * for foreign numbers and password masking. The fields are mutable statics shared across the
 * process, so a value set anywhere is seen by every later reader.
 */
package com.sysato.labremote.ui.login.iot;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.sysato.labremote.ui.login.NFMobileCountrySelectorActivity;
import com.sysato.labremote.ui.login.NFRegisterFillPasswordActivity;
import com.sysato.labremote.ui.login.NFResetPasswordActivity;
import com.sysato.labremote.ui.login.NFResetPasswordFillPasswordActivity;

public class NFOpenAccountUIConfigs extends OpenAccountUIConfigs {

	public static class MobileRegisterFlow {
		/**
		 * Defaults to false, as does every boolean here that is left unset.
		 */
		public static boolean supportForeignMobileNumbers;
		public static boolean usePasswordMaskingForRegister;
		public static Class<? extends Activity> registerFillPasswordActivityClazz = NFRegisterFillPasswordActivity.class;
	}

	public static class MobileResetPasswordLoginFlow {
		public static Class<? extends Activity> resetPasswordPasswordActivityClazz = NFResetPasswordFillPasswordActivity.class;
		public static boolean supportForeignMobileNumbers;
		public static boolean usePasswordMaskingForReset;
		public static boolean supportResetPasswordWithNick;
        /**
         * The country selector used by the reset-password flow.
         */
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;
	}
	public static class UnifyLoginFlow {
		public static Class<? extends Activity> resetPasswordActivityClass = NFResetPasswordActivity.class;
	}
}
