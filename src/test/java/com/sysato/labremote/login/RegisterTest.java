/*
 * Walks one registration from the start screen's Register button through the region selector, the
 * mobile and code screen and the password screen to a signed-in home screen. Each screen is
 * started from the intent the one before it asked for. Results are handed back with returnResult
 * in reverse order, password to register and then region to login, and that is what finishes the
 * stack. On the way it checks that a short number, a wrong code and a short password are refused.
 */
package com.sysato.labremote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.NFLoginActivity;
import com.sysato.labremote.ui.login.NFMobileCountrySelectorActivity;
import com.sysato.labremote.ui.login.NFRegisterActivity;
import com.sysato.labremote.ui.login.NFRegisterFillPasswordActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.PreferenceUtils;

import org.junit.Test;

public class RegisterTest extends SignInTestBase {

    @Test
    public void registersFromTheStartScreenThroughTheRegion() throws Exception {
        click(agreed().findViewById(R.id.register));
        NFLoginActivity login = startNext(NFLoginActivity.class);
        // Reached this way, the login screen starts the region selector at once. This intent is
        // kept and started only after the login screen's own buttons are checked.
        Intent toRegion = nextStarted();
        assertTrue(toRegion.getBooleanExtra("region", false));
        // the login screen under the region selection is wired as well
        click(login.findViewById(R.id.tv_mode));
        // The first tap turns mobile login mode off, and the next tap turns it back on before
        // Register is pressed.
        assertFalse(PreferenceUtils.getInstance().isMobileLoginMode());
        click(login.findViewById(R.id.tv_mode));
        click(login.findViewById(R.id.register));
        assertTrue(nextStarted().getBooleanExtra("region", false));

        // The first region intent is the one started, not the one from the login screen's Register
        // button.
        NFMobileCountrySelectorActivity region = start(toRegion);
        ((ListView) region.findViewById(R.id.country_list)).performItemClick(null, 1, 1);
        click(region.findViewById(R.id.ali_sdk_openaccount_done));
        assertEquals("33", ((CountrySort) PreferenceUtils.getInstance().get("country")).code);
        Intent toRegister = nextStarted();
        NFRegisterActivity register = start(toRegister);

        InputBoxWithClear mobile = register.findViewById(R.id.mobile_input_box);
        type(mobile.getEditText(), "12");
        click(register.findViewById(R.id.sms_code_input_box).findViewById(R.id.send));
        assertEquals("Enter a valid mobile number or email address", lastToast());
        // A refused number leaves the verification line hidden, so no code is asked for.
        assertEquals(View.GONE, register.findViewById(R.id.line_verify).getVisibility());
        type(mobile.getEditText(), "13800000000");
        click(register.findViewById(R.id.sms_code_input_box).findViewById(R.id.send));
        assertEquals("+86 13800000000", text(register, R.id.tv_input));
        // The code ending in x is refused. deleteCode then presses delete six times to empty every
        // box before the right code is typed.
        typeCode(register, "12345x");
        assertEquals("Wrong verification code", lastToast());
        deleteCode(register);
        typeCode(register, "123456");

        Intent toPassword = nextStarted();
        NFRegisterFillPasswordActivity password = start(toPassword);
        InputBoxWithClear box = ((PasswordInputBox) password.findViewById(R.id.password_input_box)).getInputBoxWithClear();
        // Six characters is under the eight the toast asks for. secret123 has nine, with letters
        // and digits, so it passes and the screen sets RESULT_OK.
        type(box.getEditText(), "short1");
        click(password.findViewById(R.id.next));
        assertEquals("Use 8 to 20 characters with letters and digits", lastToast());
        type(box.getEditText(), "secret123");
        click(password.findViewById(R.id.next));
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());

        // Returning the password result to the register screen completes sign-up: the user gets
        // the phone number, the home screen starts, and both register and region finish.
        returnResult(register, toPassword, password);
        assertEquals("13800000000", LoginBusiness.getUserInfo().userPhone);
        assertEquals(DeviceHomeActivity.class.getName(), startedClass());
        assertTrue(register.isFinishing());
        assertTrue(region.isFinishing());
        // The login screen started the region selector, so the region's result goes back to it,
        // and that finishes the login screen as well.
        returnResult(login, toRegion, region);
        assertTrue(login.isFinishing());
    }
}
