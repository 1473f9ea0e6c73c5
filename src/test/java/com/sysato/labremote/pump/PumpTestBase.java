package com.sysato.labremote.pump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.pump.PumpHomeActivity;
import com.sysato.labremote.ui.pump.PumpInfoActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Devices;

/**
 * Binds the NP12 pump of standin/devices.json to a signed-in account, as the device list leaves
 * it, and plays the pump: each command frame is recorded and answered with the payload set for
 * its reply id (no answer when none is set).
 */
public abstract class PumpTestBase extends AppTestBase {

    /** The frames the app sent, oldest first. */
    protected final List<String> frames = new ArrayList<>();
    /** Reply payload by reply id; "!" + status + payload answers with that status. */
    protected final Map<String, String> answers = new HashMap<>();

    @Before
    public void bindPump() throws Exception {
        signIn("pump@lab.example");
        ConfigLocalManager.saveIotId(bindDevice("NP12_0001"));
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            String payload = answers.get(frame.substring(14, 16));
            if (payload == null) return null;
            return payload.startsWith("!") ? reply(frame, payload.substring(1, 3), payload.substring(3, 5), payload.substring(5))
                    : reply(frame, payload);
        });
    }

    /** The last frame sent, without its serial. */
    protected String last() {
        return frames.get(frames.size() - 1).substring(2);
    }

    /** A frame as sent, without its serial: flag, length, function, reply id, data. */
    protected static String frame(boolean read, String function, String data) {
        return (read ? "00" : "02") + (data.isEmpty() ? "0000" : "00" + Utils.intToHex(data.length() / 2))
                + "000d00" + function + data;
    }

    protected static String f(float value) {
        return Utils.floatToHex(value);
    }

    protected static String i(int value) {
        return Utils.intToHex(value);
    }

    protected static String h8(int value) {
        return String.format("%08x", value);
    }

    /**
     * The 04 reply of pump 1 (index 0): head KCS 3, tube 12#, angle 10, rpm 100, delay 200 ms,
     * volume 1.5, 5 s, then the cycle tail (3 of 10 cycles, 42 in all, 2.5 mL, interval 30 s) or
     * the manual unit (volume).
     */
    protected static String detail(boolean cycle) {
        return "00" + "00" + "02" + f(10f) + f(100f) + h8(200) + f(1.5f) + h8(5000)
                + (cycle ? "01" + h8(3) + h8(10) + h8(42) + f(2.5f) + "00" + h8(30000) : "00" + "00");
    }

    /** The detail screen of pump 1, opened from its row on the home screen and loaded. */
    protected PumpInfoActivity info(boolean cycle) {
        PumpHomeActivity home = home(pump(0, 0, cycle ? 1 : 0, 0), pump(1, 0, 0, 0), pump(2, 0, 0, 0));
        answers.put("04", detail(cycle));
        click(row(home.binding.rvPump, 0).findViewById(R.id.ll_pump_info1));
        return startNext(PumpInfoActivity.class);
    }

    /** One pump of the 01 list: index, sn, flow, ratio, state, mode, select, volume. */
    protected static String pump(int index, int state, int mode, int select) {
        return i(index) + i(index) + f(300f) + f(3f) + i(state) + i(mode) + i(select) + f(1.5f);
    }

    /** The 01 reply payload: device mode, maximum rpm 350, then the pumps. */
    protected static String list(int devMode, String... pumps) {
        return i(devMode) + f(350f) + "00" + String.join("", pumps);
    }

    /** The pump home screen as the device list opens it, with its list loaded. */
    protected PumpHomeActivity home(String... pumps) {
        answers.put("01", list(0, pumps));
        return start(new Intent(RuntimeEnvironment.getApplication(), PumpHomeActivity.class).putExtra("title", "NP12_0001"));
    }

    /** Row n of a list, laid out. */
    protected static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(n);
    }

    /** A pull to refresh, as the user's swipe ends it. */
    protected static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Lets time pass on the main thread (the 3 s timeouts). */
    protected static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Hands a screen's result to the screen that launched it. */
    protected static void result(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }
}
