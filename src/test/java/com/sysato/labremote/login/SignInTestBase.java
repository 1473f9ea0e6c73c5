package com.sysato.labremote.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.NFLoginActivity;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.ui.login.iot.NFInputBoxWithHistory;
import com.sysato.labremote.ui.login.iot.NFPasswordInputBox;

/** Ways through the sign-in screens that several of these tests take. */
abstract class SignInTestBase extends AppTestBase {

    /** The app started to its agreement screen, with the box ticked. */
    static StartActivity agreed() {
        return agreed(start(StartActivity.class));
    }

    /** The start screen with its agreement box ticked. */
    static StartActivity agreed(StartActivity start) {
        ((CheckBox) start.findViewById(R.id.cb_agreement)).setChecked(true);
        return start;
    }

    /** From the app's start through Login to the login screen. */
    static NFLoginActivity loginScreen() {
        return loginScreen(start(StartActivity.class));
    }

    /** From a start screen through Login to the login screen. */
    static NFLoginActivity loginScreen(StartActivity start) {
        click(agreed(start).findViewById(R.id.login));
        return startNext(NFLoginActivity.class);
    }

    /** Types the account and a password into the login screen and logs in. */
    static void logIn(NFLoginActivity login, String account) {
        type(accountBox(login).getEditText(), account);
        type(((NFPasswordInputBox) login.findViewById(R.id.password)).getInputBoxWithClear().getEditText(), "secret");
        click(login.findViewById(R.id.next));
    }

    static InputBoxWithClear accountBox(NFLoginActivity login) {
        return ((NFInputBoxWithHistory) login.findViewById(R.id.login_id)).getInputBoxWithClear();
    }

    /** Types a code into the six boxes, a key at a time. */
    static void typeCode(Activity activity, String code) {
        for (char c : code.toCharArray()) {
            type((EditText) activity.findViewById(R.id.et_code), String.valueOf(c));
        }
    }

    static void deleteCode(Activity activity) {
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.et_code).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    /** Hands the result of a screen that finished to the screen that started it with the intent. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static String startedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
