/*
 * Stand-in for the IoT SDK's downstream channel (not served by any registry). It keeps the
 * registered listeners and delivers each push to them on the main thread.
 */
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MobileChannel {
    private static final MobileChannel instance = new MobileChannel();
    private final List<IMobileDownstreamListener> downstreamListeners = new ArrayList<>();
    private final List<IMobileConnectListener> connectListeners = new ArrayList<>();

    public static MobileChannel getInstance() {
        return instance;
    }

    public void registerDownstreamListener(boolean sticky, IMobileDownstreamListener listener) {
        if (!downstreamListeners.contains(listener)) downstreamListeners.add(listener);
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstreamListeners.remove(listener);
    }

    public void registerConnectListener(boolean sticky, IMobileConnectListener listener) {
        if (!connectListeners.contains(listener)) connectListeners.add(listener);
        listener.onConnectStateChange(MobileConnectState.CONNECTED);
    }

    public void unRegisterConnectListener(IMobileConnectListener listener) {
        connectListeners.remove(listener);
    }

    /** Delivers a downstream push (topic and JSON data) to the listeners that handle the topic. */
    public void push(String topic, String data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IMobileDownstreamListener listener : new ArrayList<>(downstreamListeners)) {
                if (listener.shouldHandle(topic)) {
                    listener.onCommand(topic, data);
                }
            }
        });
    }
}
