/*
 * Resets a password from the login screen's reset link, once by mobile number and once by email,
 * and checks that the new password signs the account in. Both paths type a six-digit code, start
 * the fill-password screen from the intent the reset screen asked for, and return its result to
 * the reset screen. The reset screen then starts the home screen and finishes the login screen.
 * The email path also checks the refusal dialogs for a password with a space and for a reused old
 * password.
 */
package com.sysato.labremote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.NFLoginActivity;
import com.sysato.labremote.ui.login.NFResetPasswordActivity;
import com.sysato.labremote.ui.login.NFResetPasswordFillPasswordActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResetPasswordTest extends SignInTestBase {

    /**
     * Types into the password box and presses Next. The caller then checks either the result code
     * or the dialog that came up.
     */
    private static void setPassword(Activity screen, String password) {
        type(((PasswordInputBox) screen.findViewById(R.id.password_input_box)).getInputBoxWithClear().getEditText(), password);
        click(screen.findViewById(R.id.next));
    }

    /**
     * Gives the text of the latest dialog, or null once that dialog is no longer showing, so a
     * test can tell a refusal from none.
     */
    private static String dialogContent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString() : null;
    }

    @Test
    public void resetsByMobileAndSignsIn() {
        NFLoginActivity login = loginScreen();
        // The account typed here is carried over to the reset screen, which fills it in with
        // location code 86.
        type(accountBox(login).getEditText(), "13900000000");
        click(login.findViewById(R.id.reset_password));
        NFResetPasswordActivity reset = startNext(NFResetPasswordActivity.class);
        InputBoxWithClear mobile = reset.findViewById(R.id.mobile_input_box);
        assertEquals("13900000000", mobile.getEditTextContent());
        assertEquals("86", mobile.getMobileLocationCode());
        click(reset.findViewById(R.id.sms_code_input_box).findViewById(R.id.send));
        typeCode(reset, "123456");

        Intent toPassword = nextStarted();
        // A mobile reset starts the password screen without resetMode. The email reset below sets
        // it and also passes the address.
        assertFalse(toPassword.getBooleanExtra("resetMode", false));
        NFResetPasswordFillPasswordActivity password = start(toPassword);
        setPassword(password, "newpass12");
        returnResult(reset, toPassword, password);
        assertEquals("13900000000", LoginBusiness.getUserInfo().userPhone);
        assertEquals(DeviceHomeActivity.class.getName(), startedClass());
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetsByEmailWithTheTokenAndRefusesBadPasswords() {
        NFLoginActivity login = loginScreen();
        // Switches the login screen to email mode, so Reset opens the email form and the code is
        // sent from check_code_input_box.
        click(login.findViewById(R.id.tv_mode));
        click(login.findViewById(R.id.reset_password));
        NFResetPasswordActivity reset = startNext(NFResetPasswordActivity.class);
        type(((InputBoxWithClear) reset.findViewById(R.id.mail_input_box)).getEditText(), "ann@example.com");
        click(reset.findViewById(R.id.check_code_input_box).findViewById(R.id.send));
        assertEquals(View.VISIBLE, reset.findViewById(R.id.ali_oa_send_email_success_tip).getVisibility());
        typeCode(reset, "123456");

        Intent toPassword = nextStarted();
        assertTrue(toPassword.getBooleanExtra("resetMode", false));
        assertEquals("ann@example.com", toPassword.getStringExtra("email"));
        NFResetPasswordFillPasswordActivity password = start(toPassword);
        // The space makes the screen refuse the password with the pwd_symbols dialog. tv_ok closes
        // that dialog before the valid password is set.
        setPassword(password, "new pass12");
        assertEquals(password.getString(R.string.pwd_symbols), dialogContent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        setPassword(password, "newpass12");
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        returnResult(reset, toPassword, password);
        assertEquals("ann@example.com", LoginBusiness.getUserInfo().userEmail);
        assertEquals(DeviceHomeActivity.class.getName(), startedClass());
        assertTrue(login.isFinishing());

        // the same token again with the same password
        setPassword(start(toPassword), "newpass12");
        // Starting the saved intent again opens a fresh password screen with the same email and
        // token, so repeating newpass12 brings up the pwd_the_old dialog.
        assertEquals(password.getString(R.string.pwd_the_old), dialogContent());
    }
}
