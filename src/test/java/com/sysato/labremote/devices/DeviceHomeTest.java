/*
 * Tests the home list of bound devices: its empty state, online and offline rows, routing to a
 * screen by product and firmware, renaming, unbinding, and the messages shown when a request
 * fails. openHome binds devices through the Cloud and Devices helpers, then drives StartActivity
 * into a DeviceHomeActivity held by a controller. Tests call pause/resume or newIntent on that
 * controller to make the list reload. The row helpers lay out the RecyclerView at a fixed size
 * before reading its children.
 */
package com.sysato.labremote.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anet.channel.status.NetworkStatusHelper;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.ui.device.DeviceReNameActivity;
import com.sysato.labremote.ui.device.UpgradeInfoActivity;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.pump.PumpHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.Cloud;
import standin.Devices;

/** The home list of bound devices, opening, renaming and unbinding one. */
public class DeviceHomeTest extends AppTestBase {
    /**
     * The controller is kept so tests can drive the screen's lifecycle (pause, resume, newIntent)
     * as well as reach the activity.
     */
    private ActivityController<DeviceHomeActivity> home;

    /** Signs in, starts the app and opens the home screen it asks for, binding the devices first. */
    private DeviceHomeActivity openHome(String... deviceNames) {
        signIn("13800000000");
        // The devices are bound before the app starts, so the first load of the list already
        // includes them.
        for (String name : deviceNames) bindDevice(name);
        start(StartActivity.class);
        // DeviceHomeActivity is built from the intent that StartActivity started, so it sees the
        // same extras the app passed. setup takes it through create, start and resume.
        home = Robolectric.buildActivity(DeviceHomeActivity.class, nextStarted()).setup();
        idle();
        return home.get();
    }



    /**
     * RecyclerView only creates child views during layout, so the list is measured and laid out at
     * 1080×1920 first. The index counts laid-out children, not adapter positions.
     */
    private View row(int index) {
        RecyclerView list = home.get().findViewById(R.id.rv_device);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private String rowText(int index) {
        View row = row(index);
        // The row's text is the device name and the online state joined by one space, for example
        // "NP12_0001 Online".
        return ((TextView) row.findViewById(R.id.tv_device_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_online_state)).getText();
    }

    private int rows() {
        // This counts adapter items, so it also includes rows that were not laid out.
        return ((RecyclerView) home.get().findViewById(R.id.rv_device)).getAdapter().getItemCount();
    }

    /** Pulls the list down, as the user does to refresh it. */
    private void pullToRefresh() throws Exception {
        // A swipe can't be performed here, so the listener is read from SwipeRefreshLayout's
        // private mListener field and onRefresh is called directly. This depends on the field
        // keeping that name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.get().findViewById(R.id.refresh_layout))).onRefresh();
        idle();
    }

    /** Opens a row's menu and taps one of its entries. */
    private void menu(int index, int entry) {
        // The row's more button opens a dialog, and the entry is looked up in the latest dialog
        // shown.
        click(row(index).findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(entry));
    }

    @Test
    public void listShowsBoundDevicesOrTheEmptyState() throws Exception {
        // With no bound devices, the add button is visible and the list is gone.
        DeviceHomeActivity activity = openHome();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_home_add).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_device).getVisibility());

        bindDevice("NP12_0001");
        bindDevice("NP04_0001");
        // NP04 stays bound but is removed from Devices, and the assertions expect it to show as
        // Offline while NP12 shows Online.
        Devices.remove("NP04_0001");
        // The devices were bound after the screen opened, so only the refresh brings them into the
        // list, in the order they were bound.
        pullToRefresh();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_home_add).getVisibility());
        assertEquals(2, rows());
        assertEquals("NP12_0001 " + activity.getString(R.string.Online), rowText(0));
        assertEquals("NP04_0001 " + activity.getString(R.string.Offline), rowText(1));
    }

    @Test
    public void openingADeviceRoutesByProductAndFirmware() {
        openHome("NP12_0001", "NP04_0001", "NP16_0001", "UIP_V2_0001");

        click(row(0).findViewById(R.id.rl_device));
        assertEquals("NP12_0001", text(startNext(PumpHomeActivity.class), R.id.tv_title));
        // Opening a pump also stores that device's iotId in ConfigLocalManager.
        assertEquals(Cloud.iotIdOf("NP12_0001"), ConfigLocalManager.readIotId());

        click(row(1).findViewById(R.id.rl_device)); // firmware NP04_SV-...
        assertEquals("NP04_0001", startNext(ProjectListActivity.class).getIntent().getStringExtra("title"));
        // The title reaches ProjectListActivity as the "title" extra, and the NP04 product key is
        // stored.
        assertEquals(ProductKeyModel.NP04.key, ConfigLocalManager.readProductKey());

        click(row(2).findViewById(R.id.rl_device));
        // NP16 goes to ProjectListActivity as well, so only the class of the started activity is
        // checked.
        assertEquals(ProjectListActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(row(3).findViewById(R.id.rl_device)); // UIP_V2-1.1.0, newest 1.2.0
        // When the firmware is older than the newest one, the upgrade screen opens instead of the
        // device's own screen, with isUpgrade set to true.
        assertTrue(startNext(UpgradeInfoActivity.class).getIntent().getBooleanExtra("isUpgrade", false));

        Devices.remove("NP16_0001");
        // Pause and resume make the list reload, so it picks up NP16's removal from Devices.
        home.pause().resume();
        idle();
        click(row(2).findViewById(R.id.rl_device));
        // Tapping the device that is now offline starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void renamingShowsTheNewNameInTheList() {
        openHome("NP12_0001");
        menu(0, R.id.tv_rename);
        DeviceReNameActivity rename = startNext(DeviceReNameActivity.class);
        type(rename.findViewById(R.id.et_rename), "Bench pump");
        click(rename.findViewById(R.id.tv_right));
        // A successful rename closes the rename screen.
        assertTrue(rename.isFinishing());

        // The home screen only shows the new name after it reloads on resume.
        home.pause().resume();
        idle();
        assertEquals("Bench pump " + home.get().getString(R.string.Online), rowText(0));

        // The screen receives a new intent with isFactory set to true. After it the row shows the
        // device's default name again instead of "Bench pump".
        home.newIntent(new Intent().putExtra("isFactory", true)); // after a factory reset
        idle();
        assertEquals("NP12_0001 " + home.get().getString(R.string.Online), rowText(0));
    }

    @Test
    public void eachDeleteUnbindsTheDeviceChosen() {
        openHome("NP12_0001", "NP16_0001");
        menu(0, R.id.tv_delete);
        // The menu entry and the confirm button share the id tv_delete but live in different
        // dialogs. This second click is the confirmation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals(1, rows());
        // Deleting row 0 removed NP12, so NP16 moves up to the first row.
        assertTrue(rowText(0).startsWith("NP16_0001"));

        menu(0, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals(0, rows());
        // When the last device is removed, the empty state's add button comes back.
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.iv_home_add).getVisibility());
    }

    @Test
    public void failedRequestsSayWhy() throws Exception {
        openHome("NP12_0001");
        menu(0, R.id.tv_rename);
        DeviceReNameActivity rename = startNext(DeviceReNameActivity.class);
        // Cloud.reset drops the binding while the rename screen is open, so the rename request
        // that follows fails.
        Cloud.reset(); // unbound elsewhere meanwhile
        type(rename.findViewById(R.id.et_rename), "Bench pump");
        click(rename.findViewById(R.id.tv_right));
        // A failed rename leaves the screen open and shows the cloud's error message as a toast.
        assertFalse(rename.isFinishing());
        assertEquals("device not found", lastToast());

        // Both arguments are set to false, and after that the refresh shows the net_disconnect
        // toast.
        NetworkStatusHelper.setNetwork(false, false);
        pullToRefresh();
        assertEquals(home.get().getString(R.string.net_disconnect), lastToast());
    }
}
