/*
 * Tests the About screen, reached from the home drawer. It covers the app update check, the
 * download of a newer APK followed by the install intent, and the user agreement and privacy pages
 * in two locales. Before each test a WebHost server is started and its URL is put in the system
 * property that the app reads for the lab host. await polls the main looper until an answer that
 * other threads produce becomes available.
 */
package com.sysato.labremote.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.dialog.AppUpdateDialog;
import com.sysato.labremote.service.DownLoadService;
import com.sysato.labremote.ui.info.AboutActivity;
import com.sysato.labremote.ui.info.H5Activity;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Supplier;

import standin.WebHost;

/** About with the app update, and the agreement pages. */
public class AboutTest extends AppTestBase {
    /**
     * Base URL of the WebHost server for the current test. page uses it to check that loaded URLs
     * start with it.
     */
    private String host;

    @Before
    public void pointAtWebHost() throws Exception {
        host = WebHost.start();
        // The property is cleared after each test, so one test's host never leaks into the next.
        System.setProperty("labremote.host.lab.example", host);
    }

    @After
    public void forgetWebHost() {
        System.clearProperty("labremote.host.lab.example");
    }

    /** Signs in, starts the app and opens About from the home screen's drawer. */
    private AboutActivity openAbout() {
        // The account is signed in before StartActivity runs, which is why start leads straight on
        // to DeviceHomeActivity.
        signIn("13800000000");
        start(StartActivity.class);
        DeviceHomeActivity home = startNext(DeviceHomeActivity.class);
        click(home.findViewById(R.id.tv_about));
        return startNext(AboutActivity.class);
    }

    /** Runs the main thread until the answer from another thread shows, or fails after 10 s. */
    private static <T> T await(Supplier<T> answer) throws InterruptedException {
        // There are at most 400 rounds, each idling the main looper and then sleeping 25 ms: 400 ×
        // 25 ms is about 10 s. The first non-null value is returned.
        for (int i = 0; i < 400; i++) {
            idle();
            T value = answer.get();
            if (value != null) return value;
            Thread.sleep(25);
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allowing package installs lets the flow go past the check for install permission and
        // reach the install intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        AboutActivity about = openAbout();
        click(about.findViewById(R.id.tv_version_name));
        // Another dialog may already be shown, so the check is on the dialog's type and not merely
        // that some dialog exists.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog ? ShadowDialog.getLatestDialog() : null);
        click(dialog.findViewById(R.id.tv_sure));

        // Robolectric only records the service start, so the test builds the IntentService itself
        // and calls onStart with start id 1 to run the download.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownLoadService.class, download).create().get().onStart(download, 1);
        Intent install = await(AppTestBase::nextStarted);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is saved under the external cache at apkNew/1.1.apk and handed to the installer
        // through the file provider's content URI.
        assertEquals("content://com.sysato.labremote.fileprovider/external_cache/apkNew/1.1.apk", install.getData().toString());
        // A length greater than zero shows that the download actually wrote bytes to the file.
        assertTrue(new File(app.getExternalCacheDir(), "apkNew/1.1.apk").length() > 0);
    }

    @Test
    public void versionNotNewerSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Raising the installed versionCode to 2 is what this test relies on to get the "no newer
        // version" answer that the toast assertion expects.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        click(openAbout().findViewById(R.id.tv_version_name));
        assertEquals("没有新版本", await(AppTestBase::lastToast));
        // No update dialog may appear in this case.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog));
    }

    /** Opens a page from About and returns what the stand-in serves at the URL loaded. */
    private String page(AboutActivity about, int link) throws Exception {
        // Every call opens a new H5Activity, so calling page again on the same About screen loads
        // the page afresh.
        click(about.findViewById(link));
        H5Activity h5 = startNext(H5Activity.class);
        String url = shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(host + "/lab/"));
        // The URL is fetched over HTTP. The "\\A" delimiter makes Scanner return the whole body as
        // a single token.
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void agreementPagesFollowTypeAndLocale() throws Exception {
        AboutActivity about = openAbout();
        assertTrue(page(about, R.id.tv_user_agreement).contains("(user_en)"));
        assertTrue(page(about, R.id.tv_privacy_policy).contains("(app_privacy_policy_en)"));
        // Switching the qualifiers to zh-rCN changes the locale for the calls after it. The page
        // names then drop the "_en" suffix, so "(user_en)" becomes "(user)".
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertTrue(page(about, R.id.tv_user_agreement).contains("(user)"));
        assertTrue(page(about, R.id.tv_privacy_policy).contains("(app_privacy_policy)"));
    }
}
