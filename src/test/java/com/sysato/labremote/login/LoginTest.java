/*
 * Tests the login screen, which SignInTestBase opens. It covers switching between mobile and email
 * mode, refusing an empty account or password, and picking a country code through the selector
 * activity and its result. A successful login opens the device list and closes the login screen.
 * The chosen country code is stored in PreferenceUtils and is also shown in the account box.
 */
package com.sysato.labremote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.NFLoginActivity;
import com.sysato.labremote.ui.login.NFMobileCountrySelectorActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.PreferenceUtils;

import org.junit.Test;

public class LoginTest extends SignInTestBase {

    @Test
    public void logsInInEitherModeAndOpensTheDeviceList() {
        NFLoginActivity login = loginScreen();
        InputBoxWithClear account = accountBox(login);
        assertEquals(login.getString(R.string.login_mobile), text(login, R.id.tv_login_title));
        // Mobile mode is the default, and its country code starts at 86.
        assertEquals("86", account.getMobileLocationCode());

        click(login.findViewById(R.id.tv_mode));
        assertEquals(login.getString(R.string.login_email), text(login, R.id.tv_login_title));
        assertFalse(PreferenceUtils.getInstance().isMobileLoginMode());
        // In email mode the preference stores false and the account box has no country code.
        assertNull(account.getMobileLocationCode());

        logIn(login, "ann@example.com");
        assertEquals("ann@example.com", LoginBusiness.getUserInfo().userEmail);
        // A successful login starts the device list and closes the login screen.
        assertEquals(DeviceHomeActivity.class.getName(), startedClass());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesAnEmptyAccountOrPassword() {
        NFLoginActivity login = loginScreen();
        // The account is checked before the password: an empty form gives the account message, and
        // a filled account with no password gives the password message.
        click(login.findViewById(R.id.next));
        assertEquals("Please enter your account", lastToast());
        type(accountBox(login).getEditText(), "13800000000");
        click(login.findViewById(R.id.next));
        assertEquals("Please enter your password", lastToast());
        assertFalse(LoginBusiness.isLogin());
        // Neither refusal signs in or starts any activity.
        assertNull(nextStarted());
    }

    @Test
    public void takesTheCountryCodeFromTheSelector() {
        NFLoginActivity login = loginScreen();
        // Here the view is looked up by a name string instead of an R.id.
        click(accountBox(login).findViewById("edt_chosed_country_num"));
        Intent toSelector = nextStarted();
        // The selector must be started for a result with the SDK's country selector request code.
        assertEquals(RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST, shadowOf(login).getNextStartedActivityForResult().requestCode);
        NFMobileCountrySelectorActivity selector = start(toSelector);
        ListView list = selector.findViewById(R.id.country_list);
        assertEquals("China", ((CountrySort) list.getItemAtPosition(0)).displayName);
        // Picking position 1, the second entry, sets RESULT_OK and stores code 33 in preferences
        // before the result goes back.
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals("33", PreferenceUtils.getInstance().getLocationCode());

        // The selector's result is sent back to the login screen, which updates the account box's
        // code to 33.
        returnResult(login, toSelector, selector);
        assertEquals("33", accountBox(login).getMobileLocationCode());
    }
}
