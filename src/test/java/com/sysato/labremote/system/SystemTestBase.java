package com.sysato.labremote.system;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.R;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.ui.pump.PumpHomeActivity;
import com.sysato.labremote.ui.system.SystemActivity;
import com.sysato.labremote.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Devices;

/**
 * Plays a pump (NP16_0001, bound to a signed-in account) that answers each command with the
 * payload set for its function and reply id, and keeps the frames it was sent.
 */
abstract class SystemTestBase extends AppTestBase {
    static final String DEVICE = "NP16_0001";
    /** Sent frames. */
    final List<String> frames = new ArrayList<>();
    /** Answers by function + reply id ("0d10"): common status, special status, payload. */
    final Map<String, String[]> answers = new HashMap<>();

    static String f(float v) {
        return Utils.floatToHex(v);
    }

    /** One pump of reply 01: index, sn, flow, ratio; stopped, manual, not selected. */
    static String pump(int index, int sn, float flow, float ratio) {
        return Utils.intToHex(index) + Utils.intToHex(sn) + f(flow) + f(ratio) + "000000" + f(0);
    }

    void answer(String key, String payload) {
        answers.put(key, new String[]{"00", "00", payload});
    }

    void answer(String key, String common, String special, String payload) {
        answers.put(key, new String[]{common, special, payload});
    }

    /** Function + reply id and data of the last frame sent, as "0d10:020103". */
    String lastFrame() {
        if (frames.isEmpty()) return null;
        String frame = frames.get(frames.size() - 1);
        return key(frame) + ":" + frame.substring(16);
    }

    private static String key(String frame) {
        return frame.substring(10, 12) + frame.substring(14, 16);
    }

    static Object cloud(String path, Map<String, Object> params) {
        Object[] data = new Object[1];
        new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder().setPath(path).setParams(params).build(),
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        data[0] = response.getData();
                    }
                });
        idle();
        return data[0];
    }

    /** Signs in, binds the pump through the cloud, saves its iotId as the device list does. */
    void bindPump() {
        bindPump(DEVICE);
    }

    void bindPump(String deviceName) {
        signIn("13800000000");
        ConfigLocalManager.saveIotId(bindDevice(deviceName));
        Devices.setHandler((iotId, frame) -> {
            frames.add(frame);
            String[] a = answers.get(key(frame));
            return a == null ? null : reply(frame, a[0], a[1], a[2]);
        });
        // two pumps, indexes 1 and 3 (not their list positions); max 350 rpm
        answer("0d01", "00" + f(350) + "00" + pump(1, 0, 120, 2) + pump(3, 1, 90, 3));
    }

    /** Opens the pump list as the device list does, then its system menu. */
    SystemActivity openSystem() {
        bindPump();
        return menu();
    }

    /** Opens the bound pump's list, as the device list does, then its system menu. */
    SystemActivity menu() {
        PumpHomeActivity home = start(new Intent(RuntimeEnvironment.getApplication(), PumpHomeActivity.class)
                .putExtra("title", DEVICE));
        click(home.findViewById(R.id.tv_right));
        return startNext(SystemActivity.class);
    }

    /** Opens a screen from a menu row. */
    <A extends Activity> A open(Activity from, int row, Class<A> cls) {
        click(from.findViewById(row));
        return startNext(cls);
    }

    /** The view of a list row, laid out. */
    static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity activity, int list, int position, int id) {
        return ((android.widget.TextView) row(activity, list, position).findViewById(id)).getText().toString();
    }

    /** Hands the result a screen set back to the screen that launched it. */
    static void returnResult(Activity caller, Intent started, Activity child) {
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
