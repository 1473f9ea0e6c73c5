package com.sysato.labremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anet.channel.status.NetworkStatusHelper;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import androidx.core.content.FileProvider;

import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.base.MyApplication;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.ui.np04.project.presenter.ProjectListPresenter;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.ble.BleConnOperate;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import standin.Cloud;
import standin.Devices;

/**
 * Base of the app's Robolectric tests: each test starts with the stand-ins and the app's
 * process-wide singletons as a fresh process has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() throws Exception {
        Cloud.reset();
        Devices.reset();
        LoginBusiness.logout(null);
        NetworkStatusHelper.setNetwork(true, true);
        clearStatic(PreferenceUtils.class, "mPreferenceUtils");
        clearStatic(ToastUtil.class, "mToast");
        clearStatic(EventBus.class, "defaultInstance");
        for (String field : new String[]{"downstreamListeners", "connectListeners"}) {
            ((Collection<?>) field(MobileChannel.getInstance(), field)).clear();
        }
        clearCollections(AppManager.class);
        clearCollections(FileProvider.class); // its paths are cached per process
        clearStatic(BleConnOperate.class, "instance");
        PumpHomePresenter.pumpHomeList.clear();
        PumpHomePresenter.rotationSpeedMax = 0;
        ProjectListPresenter.rotationSpeedMax = 0;
        MyApplication.register = false;
    }

    /** Signs an account in, as the sign-in screens do. */
    protected static void signIn(String account) {
        LoginBusiness.openSession(account);
    }

    /** Binds a device nearby to the signed-in account through the cloud, as adding it does; returns its iotId. */
    protected static String bindDevice(String deviceName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productKey", Devices.find(null, deviceName).productKey);
        params.put("deviceName", deviceName);
        String[] iotId = new String[1];
        RequestManager.getInstance().request("/awss/time/window/user/bind", "1.0.8", params, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> response) {
                if (response.isSuccess) iotId[0] = response.data.optString("iotId");
            }
        });
        idle();
        return iotId[0];
    }

    /** Runs what is queued on the main thread (cloud answers, device replies). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A start(Intent intent) {
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next activity the app asked to start, as Android would. */
    protected static <A extends Activity> A startNext(Class<A> expected) {
        Intent intent = nextStarted();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(intent);
    }

    /**
     * A device's reply to a command frame as the app parses it: the frame's serial, the function
     * plus 0x50 and the reply id, the common and special status, then the payload.
     */
    protected static String reply(String frame, String common, String special, String payload) {
        String body = "00" + Utils.intToHex(Integer.parseInt(frame.substring(10, 12), 16) + 0x50)
                + "00" + frame.substring(14, 16) + common + special + payload;
        return frame.substring(0, 2) + "0000" + Utils.intToHex(body.length() / 2 - 4) + body;
    }

    /** A successful reply (status 0000) with the payload. */
    protected static String reply(String frame, String payload) {
        return reply(frame, "00", "00", payload);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void clearStatic(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void clearCollections(Class<?> cls) throws Exception {
        for (Field f : cls.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                Object value = f.get(null);
                if (value instanceof Collection) ((Collection<?>) value).clear();
                if (value instanceof Map) ((Map<?, ?>) value).clear();
            }
        }
    }
}
