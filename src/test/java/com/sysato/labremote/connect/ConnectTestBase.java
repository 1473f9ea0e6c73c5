/*
 * Sets up the phone for the device-adding tests and gives them ways to find and tap what the
 * pairing screens show. Before each test, phone() signs in and grants the network, location and
 * Bluetooth permissions. The Wi‑Fi helpers all work through the Robolectric shadow of the
 * application's WifiManager: joinWifi sets the connection info and networksInRange sets the scan
 * results. find searches the activity's view tree for a shown text. tap walks up from that text to
 * something that handles a tap. idleFor advances the main looper's clock.
 */
package com.sysato.labremote.connect;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysato.labremote.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The phone's radios and the views of the pairing screens, for the tests of adding devices. */
abstract class ConnectTestBase extends AppTestBase {

    /**
     * JUnit runs this before each test in every subclass, so every test starts signed in and with
     * all these permissions already granted.
     */
    @Before
    public void phone() {
        signIn("lab@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /**
     * joinWifi and networksInRange both set their state on the shadow of this one system service.
     */
    static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone joins a 2.4 GHz network. */
    static void joinWifi(String ssid) {
        // ShadowWifiInfo.newInstance supplies the WifiInfo, and its shadow is then extracted so
        // the SSID and frequency can be set on it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = Shadow.extract(info);
        shadow.setSSID(ssid);
        // The frequency is in MHz, and 2437 lies in the 2.4 GHz band that the method's doc names.
        shadow.setFrequency(2437);
        // After this, getConnectionInfo on the WifiManager returns this info until it is replaced.
        shadowOf(wifi()).setConnectionInfo(info);
    }

    /** The networks the phone's scan sees. */
    static void networksInRange(String... ssids) {
        // Each call replaces the whole scan list, so calling it with no SSIDs leaves the scan
        // empty. Each SSID becomes one result, kept in argument order.
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            // The signal level is in dBm, and every network gets the same value.
            r.level = -45;
            results.add(r);
        }
        shadowOf(wifi()).setScanResults(results);
    }

    /** Lets the given time pass on the main thread, running what falls due. */
    static void idleFor(int seconds) {
        // Only tasks whose time falls within these seconds run. A task posted with a 5 s delay
        // runs after idleFor(5) but not after idleFor(4).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The shown view with exactly this text, or null. */
    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * This is a depth-first, pre-order search that returns the first match. An EditText never
     * matches, so text typed into a field is not taken for a label. isShown also requires every
     * ancestor to be visible. contentEquals needs the whole text to be equal, not just a part of
     * it.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text's row: the nearest view holding it that reacts to a tap, or its list item. */
    static void tap(Activity activity, String text) {
        // The search starts at the decor view, so views in dialogs attached to other windows are
        // not searched.
        View view = find(activity, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        // This climbs parents until it reaches a view with a click listener. Take a label inside a
        // ListView row that has no listeners: the label moves up to the row layout, the row's
        // parent is the AdapterView, and the item click fires for that row at its position with id
        // 0.
        while (!view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
                // The main looper is run so that work posted by the item click completes before
                // the test goes on.
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        click(view);
    }
}
