/*
 * Walks the LAN and hotspot add-device flows screen by screen and checks the cases that are
 * refused. After each click, startNext asserts which screen the app asked for and starts it, so a
 * wrong or missing transition fails at that step. joinWifi simulates the phone joining a network,
 * and idleFor lets the screens' timed polling run.
 */
package com.sysato.labremote.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.provider.Settings;

import com.sysato.labremote.R;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.ui.connect.ApConnectActivity;
import com.sysato.labremote.ui.connect.ConfirmWifiActivity;
import com.sysato.labremote.ui.connect.ConnectDeviceWifiActivity;
import com.sysato.labremote.ui.connect.ConnectDoneActivity;
import com.sysato.labremote.ui.connect.ConnectErrorActivity;
import com.sysato.labremote.ui.connect.DeviceAddActivity;
import com.sysato.labremote.ui.connect.DeviceWifiConnectingActivity;
import com.sysato.labremote.ui.connect.WifiConnectSureActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Adding a device found on the LAN (J11) and over its Wi-Fi hotspot (J12). */
public class AddDeviceWifiTest extends ConnectTestBase {

    @Test
    public void lanDeviceIsBoundAndListed() {
        DeviceHomeActivity home = start(DeviceHomeActivity.class);
        click(home.findViewById(R.id.iv_add_device));
        DeviceAddActivity add = startNext(DeviceAddActivity.class);
        // Tapping the LAN entry skips every Wi-Fi step and goes straight to the done screen.
        tap(add, "NP12_0001");
        ConnectDoneActivity done = startNext(ConnectDoneActivity.class);
        click(done.findViewById(R.id.tv_add_device));
        // The home screen that opens afterwards must list the new device.
        assertNotNull(find(startNext(DeviceHomeActivity.class), "NP12_0001"));
    }

    @Test
    public void hotspotDeviceIsProvisionedAndBound() {
        joinWifi("LabNet");
        DeviceAddActivity add = start(DeviceAddActivity.class);
        type(add.findViewById(R.id.et_input), "NP16");
        tap(add, "NP16");
        click(startNext(WifiConnectSureActivity.class).findViewById(R.id.tv_connected));
        ConfirmWifiActivity confirm = startNext(ConfirmWifiActivity.class);
        // The confirm screen shows the network the phone is on, without the quotes Android puts
        // around SSIDs.
        assertEquals("LabNet", text(confirm, R.id.tv_ssid));
        type(confirm.findViewById(R.id.et_pwd), "labpass1");
        click(confirm.findViewById(R.id.tv_next));
        click(startNext(ApConnectActivity.class).findViewById(R.id.tv_display_ap));
        startNext(DeviceWifiConnectingActivity.class);
        click(startNext(ConnectDeviceWifiActivity.class).findViewById(R.id.tv_set_device_wifi));
        // The app sends the user to the system Wi-Fi settings. The test then joins the device's
        // hotspot itself, and idleFor(1) gives the connecting screen time to notice.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
        joinWifi("SYSATO_NP16_0001");
        idleFor(1);
        click(startNext(ConnectDoneActivity.class).findViewById(R.id.tv_add_device));
        assertNotNull(find(startNext(DeviceHomeActivity.class), "NP16_0001"));
    }

    @Test
    public void shortPasswordIsRefusedAndUnprovisionedDeviceFails() {
        joinWifi("LabNet");
        ConfigLocalManager.saveProductKey(ProductKeyModel.NP12.key);
        ConfirmWifiActivity confirm = start(new Intent(RuntimeEnvironment.getApplication(), ConfirmWifiActivity.class)
                .putExtra("productKey", ProductKeyModel.NP12.key));
        // A seven-character password is refused with a toast and no screen starts, while the
        // eight-character one below passes.
        type(confirm.findViewById(R.id.et_pwd), "labpas7");
        click(confirm.findViewById(R.id.tv_next));
        assertEquals(confirm.getString(R.string.pwd_err), lastToast());
        assertNull(nextStarted());

        type(confirm.findViewById(R.id.et_pwd), "labpass1");
        click(confirm.findViewById(R.id.tv_next));
        click(startNext(ApConnectActivity.class).findViewById(R.id.tv_display_ap));
        startNext(DeviceWifiConnectingActivity.class);
        startNext(ConnectDeviceWifiActivity.class);
        // The phone never joins the hotspot, so after 120 s the screen gives up and opens the
        // error screen.
        idleFor(120); // the phone never joins the device's hotspot
        startNext(ConnectErrorActivity.class);
    }
}
