/*
 * Tests the account actions on the device list: signing out from the drawer, deleting the account,
 * and a session that has expired by the time a call is made. deviceList signs in, marks the
 * agreement as accepted and starts the app until it reaches DeviceHomeActivity. confirm taps the
 * delete-styled button on the latest dialog, and assertBackAtStart checks that the app restarted
 * StartActivity in a new task.
 */
package com.sysato.labremote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.ui.login.UnRegisterActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.ConfigUtil;
import com.sysato.labremote.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends SignInTestBase {

    /** The app started by a signed-in user who agreed earlier: the device list. */
    private static DeviceHomeActivity deviceList(String account) {
        signIn(account);
        PreferenceUtils.getInstance().setIsAgreement(true);
        start(StartActivity.class);
        return startNext(DeviceHomeActivity.class);
    }

    /**
     * The confirmation dialogs for sign-out and for account deletion both use tv_delete as their
     * confirm button.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
    }

    private static void assertBackAtStart() {
        Intent intent = nextStarted();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are checked as well as the class, because StartActivity must be launched with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void signsOutFromTheDrawer() {
        DeviceHomeActivity home = deviceList("13800000000");
        click(home.findViewById(R.id.iv_menu));
        click(home.findViewById(R.id.tv_sign_out));
        confirm();
        assertFalse(LoginBusiness.isLogin());
        assertBackAtStart();
        assertTrue(home.isFinishing());
    }

    @Test
    public void deletesTheAccountAndEndsSignedOutAtTheStart() {
        // Bob binds a device before Ann signs in. After Ann's account is deleted, logging in as
        // Bob must still show his one device.
        signIn("bob@example.com");
        bindDevice("NP12_0001");
        DeviceHomeActivity home = deviceList("ann@example.com");
        click(home.findViewById(R.id.tv_unregister));
        UnRegisterActivity unregister = startNext(UnRegisterActivity.class);
        assertEquals(unregister.getString(R.string.current_account, "ann@example.com"), text(unregister, R.id.tv_account));
        click(unregister.findViewById(R.id.tv_delete));
        confirm();
        // Deleting the account also clears the stored agreement.
        assertFalse(PreferenceUtils.getInstance().isAgreement());
        // the session ends with the account, so the start screen offers Log in
        assertFalse(LoginBusiness.isLogin());
        StartActivity start = startNext(StartActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.login).getVisibility());

        logIn(loginScreen(start), "bob@example.com");
        home = startNext(DeviceHomeActivity.class);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_device)).getAdapter().getItemCount());
    }

    @Test
    public void anExpiredSessionSignsOutOnTheNextCall() {
        DeviceHomeActivity home = deviceList("ann@example.com");
        click(home.findViewById(R.id.tv_unregister));
        UnRegisterActivity unregister = startNext(UnRegisterActivity.class);
        // An iotId is saved so the test can check that signing out after the expired session
        // clears it.
        ConfigUtil.save("iotId", "iot-1");
        click(unregister.findViewById(R.id.tv_delete));
        // the session ends on the cloud's side while the dialog is open
        LoginBusiness.logout(null);
        confirm();
        assertNull(ConfigUtil.readString("iotId", null));
        // Unlike deletion, an expired session keeps the agreement. Only the iotId goes, and the
        // app returns to the start screen.
        assertTrue(PreferenceUtils.getInstance().isAgreement());
        assertBackAtStart();
        assertTrue(unregister.isFinishing());
    }
}
