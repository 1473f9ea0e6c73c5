package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.Toast;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Devices;

/**
 * The NP04 area's tests: an NP04 bound to a signed-in account and played by a handler that
 * answers each command from {@link #answers}; screens stacked as Android stacks them.
 */
abstract class Np04TestBase extends AppTestBase {
    /** The 0e/04 details of a manual project 0 and a ration project 1. */
    static final String MANUAL_DETAIL = "0000" + "00" + f32(10) + f32(5) + "01" + f32(0.1f) + f32(0.1f) + u32(1);
    static final String RATION_DETAIL = "0101" + "00" + f32(20) + u32(90000) + f32(200) + u32(2) + u32(50) + u32(7)
            + "00" + u32(90000) + "00" + f32(0.1f) + f32(0.1f) + u32(1);
    /** Every command frame the device got, in order. */
    final List<String> frames = new ArrayList<>();
    /** The device's answer by request id: common and special status, then the payload. */
    final Map<String, String> answers = new HashMap<>();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** Binds the NP04 nearby through the cloud and keeps it as the device list does. */
    void bindNp04() throws Exception {
        signIn("np04@lab.example");
        ConfigLocalManager.saveIotId(bindDevice("NP04_0001"));
        ConfigLocalManager.saveProductKey(ProductKeyModel.NP04.key);
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            String a = answers.get(frame.substring(14, 16));
            return a == null ? null : reply(frame, a.substring(0, 2), a.substring(2, 4), a.substring(4));
        });
    }

    void ok(String rid, String payload) {
        answers.put(rid, "0000" + payload);
    }

    /** The data of the last 0e frame with this request id, after checking its length byte. */
    String sent(String rid) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            String f = frames.get(i);
            if (f.startsWith("000e00" + rid, 8)) {
                assertEquals(f.length() / 2 - 8, Integer.parseInt(f.substring(4, 8), 16));
                return f.substring(16);
            }
        }
        throw new AssertionError("no 0e/" + rid + " in " + frames);
    }

    int count(String rid) {
        int n = 0;
        for (String f : frames) if (f.startsWith("000e00" + rid, 8)) n++;
        return n;
    }

    static String f32(float value) {
        return Utils.floatToHex(value);
    }

    static String u32(int value) {
        return String.format("%08x", value);
    }

    /** A project entry of the 0e/01 list. */
    static String project(int idx, int state, int select, int relation, int mode, String name, String tail) {
        return Utils.intToHex(idx) + Utils.intToHex(state) + Utils.intToHex(select) + Utils.intToHex(relation)
                + Utils.intToHex(mode) + Utils.toGBK(name) + tail;
    }

    /** Opens the first screen, as the device list does. */
    <A extends Activity> A first(Class<A> cls, Intent extras) {
        return show(cls, new Intent(extras).setClass(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen the app asked for on top of the current one, which stops. */
    <A extends Activity> A open(Class<A> cls) {
        Intent intent = nextStarted();
        assertTrue("expected " + cls.getSimpleName() + ", got " + intent,
                intent != null && cls.getName().equals(intent.getComponent().getClassName()));
        screens.peek().pause().stop();
        return show(cls, intent);
    }

    private <A extends Activity> A show(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        screens.push(c);
        idle();
        return c.get();
    }

    /** The top screen has finished: it goes, and the one below comes back with its result. */
    void back() {
        Activity top = screens.peek().get();
        assertTrue(top.getClass().getSimpleName() + " still open", top.isFinishing());
        screens.pop().pause().stop().destroy();
        ActivityController<? extends Activity> below = screens.peek().restart();
        shadowOf(below.get()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        below.resume();
        idle();
    }

    /** The app asked for a screen below with CLEAR_TOP: the screens above it go. */
    <A extends Activity> A backTo(Class<A> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        while (!cls.isInstance(screens.peek().get())) screens.pop().pause().stop().destroy();
        screens.peek().newIntent(intent).restart().resume();
        idle();
        return cls.cast(screens.peek().get());
    }

    /** On the picker the app opened: enters a value, confirms it and returns with the result. */
    void enter(Class<? extends Activity> picker, int input, String value) {
        Activity screen = open(picker);
        type(screen.findViewById(input), value);
        click(screen.findViewById(R.id.tv_right));
        back();
    }

    /** On the wheel screen the app opened: picks hours, minutes and seconds and confirms. */
    WheelSelectActivity wheel(int h, int m, int s) {
        WheelSelectActivity screen = open(WheelSelectActivity.class);
        screen.binding.wheel1.setValue(h);
        screen.binding.wheel2.setValue(m);
        screen.binding.wheel3.setValue(s);
        click(screen.binding.rlTitle.tvRight);
        return screen;
    }

    /** Confirms the bottom dialog that asks before deleting. */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
    }

    /** The text of the latest toast, custom ones included. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null ? text(toast.getView(), R.id.tv_content) : lastToast();
    }

    /** Row pos of a list, laid out. */
    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
