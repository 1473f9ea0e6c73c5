/*
 * Tests the device and firmware info screens, the firmware upgrade flow, manual (PDF) downloads
 * and the course (FAQ) list. Devices.setHandler decides how the simulated device answers each
 * frame the app sends, and handlers add the frames to the frames list so their contents can be
 * checked. The course host is a system property pointing at a WebHost server, and tests can
 * repoint it at an address that can't be reached. Downloads and timers finish on other threads, so
 * waitFor and awaitNext keep running the main looper until the state the test wants appears or 20
 * s pass.
 */
package com.sysato.labremote.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.model.FireWareVersionModel;
import com.sysato.labremote.ui.common.CourseActivity;
import com.sysato.labremote.ui.common.PDFActivity;
import com.sysato.labremote.ui.common.PDFListActivity;
import com.sysato.labremote.ui.device.DeviceInfoActivity;
import com.sysato.labremote.ui.device.DeviceInfoNP04Activity;
import com.sysato.labremote.ui.device.DeviceUpgradingActivity;
import com.sysato.labremote.ui.device.UpgradeInfoActivity;
import com.sysato.labremote.ui.device.UpgradeResultActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Devices;
import standin.WebHost;

/** Device and firmware info, firmware upgrade, manuals and FAQ. */
public class FirmwareTest extends AppTestBase {
    /**
     * Records, in order, every frame the device handlers receive. It is an instance field, so each
     * test starts with an empty list.
     */
    private final List<String> frames = new ArrayList<>();

    @Before
    public void courseHost() throws Exception {
        // Each test starts a WebHost server for the course host, and the @After method clears the
        // property again.
        System.setProperty("labremote.host.course-host.example", WebHost.start());
    }

    @After
    public void noCourseHost() {
        System.clearProperty("labremote.host.course-host.example");
    }

    @Test
    public void deviceInfoShowsVersionsAndOffersNewerFirmware() {
        Activity activity = np12Info();
        // The first frame the screen sends is compared from its fifth character on. The first four
        // characters are not checked.
        assertEquals("0001000d002100", frames.get(0).substring(4));
        List<String> rows = rows(activity.findViewById(R.id.rv_pump));
        // The list has one row for the controller and one for each pump in the reply.
        assertEquals(3, rows.size());
        assertEquals("Controller 300 1.2.0", rows.get(0));
        assertEquals("Pump 1 1 500 V2.1.0", rows.get(1));
        assertEquals("Pump 2 2 501 V2.1.1", rows.get(2));
        TextView upgrade = activity.findViewById(R.id.tv_upgrade);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        // The offer text is visible and names the newer version.
        assertEquals("New version 1.2.0 available", upgrade.getText().toString());

        click(upgrade);
        Intent next = nextStarted();
        assertEquals(UpgradeInfoActivity.class.getName(), next.getComponent().getClassName());
        // The firmware version is passed to UpgradeInfoActivity inside the serialized "info"
        // extra.
        assertEquals("NP12-1.2.0", ((FireWareVersionModel) next.getSerializableExtra("info")).getFirmwareVersion());
    }

    @Test
    public void deviceInfoDropsErrorRepliesAndOffersNoUpgradeWhenCurrent() {
        Intent info = openVersionFromRowMenu("NP16_0001");
        // NP16 opens the NP04 style of info screen.
        assertEquals(DeviceInfoNP04Activity.class.getName(), info.getComponent().getClassName());
        // This handler records each frame and gives the error-style reply built from these
        // arguments. The assertions expect the list to stay empty after it.
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            return reply(frame, "01", "00", "");
        });
        ActivityController<DeviceInfoNP04Activity> screen = Robolectric.buildActivity(DeviceInfoNP04Activity.class, info).setup();
        idle();
        Activity activity = screen.get();
        // Only characters 10 to 15 of the first frame are checked here.
        assertEquals("0e002b", frames.get(0).substring(10, 16));
        assertEquals(0, rows(activity.findViewById(R.id.rv_pump)).size());

        // back on the page: asked again, the device answers; pumps start at offset 48 here
        Devices.setHandler((iotId, frame) -> reply(frame, "0000012c010200" + "00000000000000" + "03000001f4020100"));
        // Resuming makes the screen ask again, and this time it gets the new handler's reply.
        screen.pause().resume();
        idle();
        List<String> rows = rows(activity.findViewById(R.id.rv_pump));
        assertEquals(2, rows.size());
        assertEquals("Controller 300 V1.2.0", rows.get(0));
        assertEquals("Pump 4 4 500 V2.1.0", rows.get(1));
        // Here no upgrade is offered, so the upgrade view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_upgrade).getVisibility());
    }

    @Test
    public void closedInfoScreenIsLeftByItsPresenter() {
        Intent info = openVersionFromRowMenu("NP12_0001");
        // Returning null sends no reply. The reply is then pushed by hand, so the test controls
        // exactly when it arrives.
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            return null;
        });
        ActivityController<DeviceInfoActivity> screen = Robolectric.buildActivity(DeviceInfoActivity.class, info).setup();
        idle();
        Devices.push(reply(frames.get(0), "0000012c01010000"));
        // the reply reaches the screen, whose presenter asks the cloud; the screen closes meanwhile
        shadowOf(Looper.getMainLooper()).runOneTask();
        // One main-thread task has run, then the screen is destroyed. The idle after it runs
        // whatever is left with the screen already closed, and the upgrade view must stay gone.
        screen.pause().stop().destroy();
        idle();
        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_upgrade).getVisibility());
    }

    @Test
    public void upgradeConfirmedRunsToSuccess() {
        startUpgrade();
        // Whatever is started next must be UpgradeResultActivity, and it is then launched to read
        // the result text.
        Activity result = start(awaitNext(UpgradeResultActivity.class));
        assertEquals("Upgrade complete", text(result, R.id.tv_upgrade_result));
    }

    @Test
    public void upgradeFailsWhenTheDeviceGoesAway() {
        startUpgrade();
        // The device is removed during the upgrade, and the flow is expected to end on a failure
        // result.
        Devices.remove("NP12_0001");
        Activity result = start(awaitNext(UpgradeResultActivity.class));
        assertEquals("Upgrade failed", text(result, R.id.tv_upgrade_result));
    }

    @Test
    public void manualDownloadsAndOpens() {
        Activity list = openManuals();
        List<String> rows = rows(list.findViewById(R.id.rv_pdf));
        assertEquals("User manual 2024-05-01", rows.get(0));

        click(row(list, 0).findViewById(R.id.iv_down));
        // The download runs on another thread, so the test polls until the row's "downloaded"
        // marker is visible.
        waitFor(() -> row(list, 0).findViewById(R.id.tv_downloaded).getVisibility() == View.VISIBLE);
        click(row(list, 0).findViewById(R.id.ll_bg));
        Intent next = nextStarted();
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        // The file name is the title and the date joined with no space, under "download/".
        assertTrue(next.getStringExtra("path").endsWith("/download/User manual2024-05-01.pdf"));

        Activity pdf = start(next);
        assertEquals("User manual", text(pdf, R.id.tv_title));
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(R.id.pdf_view)).getChildAt(0);
        // The PDF view's first child holds the rendered pages, and this one-page manual gives
        // exactly one child.
        assertEquals(1, pages.getChildCount());
    }

    @Test
    public void failedDownloadIsToldAndOpensNothing() throws Exception {
        Activity list = openManuals();
        // Port 1 on localhost is expected to refuse the connection, so the next download fails.
        System.setProperty("labremote.host.course-host.example", "http://127.0.0.1:1");

        click(row(list, 0).findViewById(R.id.iv_down));
        waitFor(() -> "Download failed".equals(lastToast()));
        click(row(list, 0).findViewById(R.id.ll_bg));
        assertNull(nextStarted());
        // A failed download opens nothing and leaves no file behind.
        assertFalse(new File(list.getExternalCacheDir(), "download/User manual2024-05-01.pdf").exists());

        // the course list, unreachable or answered with no list, stops loading and says so
        for (String host : new String[] {"http://127.0.0.1:1", WebHost.start() + "/missing"}) {
            System.setProperty("labremote.host.course-host.example", host);
            Activity courses = start(CourseActivity.class);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(courses.getString(R.string.request_error), lastToast());
        }
    }

    /** Binds the device, then taps its row's menu and "version" on the device list. */
    private Intent openVersionFromRowMenu(String deviceName) {
        signIn("13800000000");
        bindDevice(deviceName);
        // The account is signed in before the home screen starts, so the list loads the bound
        // device into row 0.
        Activity home = start(DeviceHomeActivity.class);
        click(row(home.findViewById(R.id.rv_device), 0).findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_version));
        // This returns the intent for the version screen without starting it, so callers can set a
        // device handler first.
        return nextStarted();
    }

    /** The NP12's info screen, its device answering: controller sn 300 v1.1.0, then pumps 1 and 2. */
    private Activity np12Info() {
        Intent info = openVersionFromRowMenu("NP12_0001");
        assertEquals(DeviceInfoActivity.class.getName(), info.getComponent().getClassName());
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            // The reply is the same for every frame the screen sends.
            return reply(frame, "0000012c01010002" + "00000001f4020100" + "01000001f5020101");
        });
        return start(info);
    }

    private void startUpgrade() {
        // The upgrade offer appears because the reply reports an older controller version than the
        // newest one.
        click(np12Info().findViewById(R.id.tv_upgrade));
        Activity info = startNext(UpgradeInfoActivity.class);
        assertEquals("1.2.0", text(info, R.id.tv_version_name));
        click(info.findViewById(R.id.btn_upgrade));
        startNext(DeviceUpgradingActivity.class);
        // Confirming the upgrade opens the upgrading screen and closes the info screen.
        assertTrue(info.isFinishing());
    }

    /** From the device list's help to the first device's PDF list. */
    private Activity openManuals() {
        signIn("13800000000");
        Activity home = start(DeviceHomeActivity.class);
        click(home.findViewById(R.id.iv_question_mark));
        Activity courses = startNext(CourseActivity.class);
        // The course list loads on another thread, so the test waits until both courses are laid
        // out.
        waitFor(() -> rows(courses.findViewById(R.id.rv_course)).size() == 2);
        assertEquals("NP12 peristaltic pump", rows(courses.findViewById(R.id.rv_course)).get(0));
        click(row(courses.findViewById(R.id.rv_course), 0).findViewById(R.id.tv_name));
        Activity list = startNext(PDFListActivity.class);
        assertEquals("NP12 peristaltic pump", text(list, R.id.tv_title));
        return list;
    }


    private static Intent awaitNext(Class<?> cls) {
        // The one-element array lets the lambda store the intent it found, because a lambda can
        // only capture locals that are effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The text of each row of a list, its visible text views joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        // Children exist only after layout, so only rows that fit in 1080×1920 are returned.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    private static View row(Activity activity, int position) {
        return row(activity.findViewById(R.id.rv_pdf), position);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.getChildAt(position);
    }

    /**
     * A fixed exact size makes the RecyclerView bind its rows whether or not the activity window
     * was ever drawn.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String texts(View view) {
        // INVISIBLE and GONE views add nothing, and so do their children. Each visible TextView
        // adds its text plus a space, and groups add their children depth-first. Visible texts
        // "A", "B", "C" give "A B C ", which rows trims to "A B C".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** Runs the main thread until the condition holds (downloads and timers run on their own threads). */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 s from the start. The condition is checked after each idle, with 20
        // ms sleeps between rounds. An interrupt during a sleep fails the test with an
        // AssertionError.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
