package com.sysato.labremote.np04pump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.AppTestBase;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Devices;

/**
 * An NP04 bound to a signed-in account and saved as the device list saves it, played by a device
 * that answers each 0e command id with the status and payload the test sets for it.
 */
abstract class Np04PumpTestBase extends AppTestBase {

    /** Every command frame the app sent, in order. */
    final List<String> frames = new ArrayList<>();
    /** Reply id → common status, special status and payload. */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void bindNp04() {
        signIn("np04@lab.example");
        ConfigLocalManager.saveIotId(bindDevice("NP04_0001"));
        ConfigLocalManager.saveProductKey(Devices.find(null, "NP04_0001").productKey);
        Devices.setHandler((id, frame) -> {
            frames.add(frame);
            String answer = answers.get(frame.substring(14, 16));
            return answer == null ? null : reply(frame, answer.substring(0, 2), answer.substring(2, 4), answer.substring(4));
        });
        // The project list: nothing mid-fill, max 300 rpm, no projects.
        on("01", "00" + Utils.floatToHex(300) + "00");
    }

    void on(String rid, String payload) {
        answers.put(rid, "0000" + payload);
    }

    void onError(String rid, String common, String special) {
        answers.put(rid, common + special);
    }

    /** The data of the last frame sent with this 0e reply id, or null. */
    String sent(String rid) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            String f = frames.get(i);
            if (f.startsWith("000e00" + rid, 8)) return f.substring(16);
        }
        return null;
    }

    int count(String rid) {
        int n = 0;
        for (String f : frames) if (f.startsWith("000e00" + rid, 8)) n++;
        return n;
    }

    /** The NP04 home list, opened as the device list opens it. */
    ProjectListActivity projectList() {
        return start(new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class)
                .putExtra("title", "NP04"));
    }

    /** A row of a list, laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the result the child set back to the parent that launched it. */
    static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
