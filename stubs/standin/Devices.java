/*
 * Stand-in for the pumps (devices can't be had here): not simulated. The devices present nearby
 * come from the data file standin/devices.json, which a run or test may add to. Each command
 * frame the cloud receives for a device goes to the handler a run or test installs; its answer
 * is pushed back through MobileChannel. With no handler nothing answers, as with a device that
 * is switched off.
 */
package standin;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public final class Devices {
    /** Plays a device: gets each command frame, answers with a reply frame or null. */
    public interface Handler {
        String onFrame(String iotId, String frame);
    }

    public static final class Device {
        public final String productKey;
        public final String deviceName;
        public String firmware;

        Device(String productKey, String deviceName, String firmware) {
            this.productKey = productKey;
            this.deviceName = deviceName;
            this.firmware = firmware;
        }
    }

    private static final List<Device> nearby = new ArrayList<>();
    private static final List<JSONObject> products = new ArrayList<>();
    private static Handler handler;

    static {
        reset();
    }

    private Devices() {
    }

    /** Reloads the data file and removes the handler. */
    public static synchronized void reset() {
        nearby.clear();
        products.clear();
        handler = null;
        try (InputStream in = Devices.class.getResourceAsStream("/standin/devices.json")) {
            JSONObject data = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            JSONArray array = data.getJSONArray("products");
            for (int i = 0; i < array.length(); i++) products.add(array.getJSONObject(i));
            array = data.getJSONArray("devices");
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.getJSONObject(i);
                nearby.add(new Device(d.getString("productKey"), d.getString("deviceName"), d.getString("firmware")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("standin/devices.json: " + e, e);
        }
    }

    public static synchronized List<Device> nearby() {
        return new ArrayList<>(nearby);
    }

    public static synchronized Device add(String productKey, String deviceName, String firmware) {
        Device device = new Device(productKey, deviceName, firmware);
        nearby.add(device);
        return device;
    }

    public static synchronized void remove(String deviceName) {
        nearby.removeIf(d -> d.deviceName.equals(deviceName));
    }

    public static synchronized Device find(String productKey, String deviceName) {
        for (Device d : nearby) {
            if (d.deviceName.equals(deviceName) && (productKey == null || d.productKey.equals(productKey))) return d;
        }
        return null;
    }

    /** The products the app knows: name, productKey and newest firmware. */
    public static synchronized List<JSONObject> products() {
        return new ArrayList<>(products);
    }

    public static synchronized void setHandler(Handler newHandler) {
        handler = newHandler;
    }

    /** Hands a command frame to the installed handler and pushes its answer. */
    static void send(String iotId, String frame) {
        Handler current;
        synchronized (Devices.class) {
            current = handler;
        }
        if (current == null) return;
        String reply = current.onFrame(iotId, frame);
        if (reply != null) push(reply);
    }

    /** Pushes a reply frame through the channel, as a device's property report. */
    public static void push(String frame) {
        try {
            JSONObject value = new JSONObject().put("value", frame).put("time", System.currentTimeMillis());
            JSONObject items = new JSONObject().put("PumpSerialNumber", value);
            MobileChannel.getInstance().push("/thing/properties", new JSONObject().put("items", items).toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
