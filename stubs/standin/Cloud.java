/*
 * Stand-in for the IoT cloud (a server that can't be had here): a plain in-process cloud with its
 * state in memory. It answers the API paths the app calls, on the main thread, with code 200 and
 * data shaped as the callers parse it; 401 when no one is signed in or the session's account was
 * deleted; an error code with a message for an unknown device or path. Command frames set on a
 * device go to the device stand-in.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Cloud implements IoTAPIClient {
    private static final Cloud instance = new Cloud();
    /** Bound devices by account: iotId, productKey, deviceName, nickName. */
    private final Map<String, List<JSONObject>> bindings = new HashMap<>();
    /** Firmware upgrades in progress by iotId: the number of progress polls so far. */
    private final Map<String, Integer> upgrades = new HashMap<>();
    /** Sessions whose account was deleted: each answers 401 from then on. */
    private final Set<UserInfo> endedSessions = new HashSet<>();

    private Cloud() {
    }

    public static Cloud getInstance() {
        return instance;
    }

    /** Forgets every account's devices and upgrades. */
    public static synchronized void reset() {
        instance.bindings.clear();
        instance.upgrades.clear();
        instance.endedSessions.clear();
    }

    public static String iotIdOf(String deviceName) {
        return "iot-" + deviceName;
    }

    /**
     * Answers from memory with no network call and posts onResponse to the main thread. onFailure
     * is never called, because every outcome, thrown errors included, comes back as a response
     * code.
     */
    @Override
    public void send(IoTRequest request, IoTCallback callback) {
        IoTResponse response;
        synchronized (Cloud.class) {
            response = answer(request);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(request, response));
    }

    private IoTResponse answer(IoTRequest request) {
        UserInfo user = LoginBusiness.getUserInfo();
        if (user == null) return new IoTResponse(401, "identity not signed in", null);
        if (endedSessions.contains(user)) return new IoTResponse(401, "identity session expired", null);
        String account = user.userPhone != null ? user.userPhone : user.userEmail;
        List<JSONObject> mine = bindings.computeIfAbsent(account, a -> new ArrayList<>());
        Map<String, Object> p = request.getParams();
        try {
            switch (request.getPath()) {
                case "/uc/listBindingByAccount": {
                    JSONArray data = new JSONArray();
                    for (JSONObject b : mine) {
                        JSONObject row = new JSONObject(b.toString());
                        row.put("status", Devices.find(b.getString("productKey"), b.getString("deviceName")) != null ? 1 : 3);
                        data.put(row);
                    }
                    return ok(new JSONObject().put("data", data).put("total", data.length()));
                }
                case "/uc/setDeviceNickName": {
                    JSONObject b = bound(mine, p.get("iotId"));
                    if (b == null) return unknownDevice();
                    b.put("nickName", String.valueOf(p.get("nickName")));
                    return ok(new JSONObject());
                }
                case "/uc/unbindAccountAndDev": {
                    JSONObject b = bound(mine, p.get("iotId"));
                    if (b == null) return unknownDevice();
                    mine.remove(b);
                    return ok(new JSONObject());
                }
                case "/awss/token/user/bind":
                    // Any non-empty token binds here, whereas the real cloud validates the token.
                    if (p.get("token") == null || String.valueOf(p.get("token")).isEmpty()) {
                        return new IoTResponse(2064, "invalid token", null);
                    }
                    // fall through: a valid token binds as the time window does
                case "/awss/time/window/user/bind": {
                    Devices.Device d = Devices.find(String.valueOf(p.get("productKey")), String.valueOf(p.get("deviceName")));
                    if (d == null) return unknownDevice();
                    String iotId = iotIdOf(d.deviceName);
                    if (bound(mine, iotId) == null) {
                        mine.add(new JSONObject().put("iotId", iotId).put("productKey", d.productKey)
                                .put("deviceName", d.deviceName).put("nickName", ""));
                    }
                    return ok(new JSONObject().put("iotId", iotId));
                }
                case "/account/unregister":
                    bindings.remove(account);
                    endedSessions.add(user);
                    return ok(new JSONObject());
                case "/thing/productInfo/getByAppKey": {
                    JSONArray data = new JSONArray();
                    for (JSONObject product : Devices.products()) {
                        data.put(new JSONObject().put("name", product.getString("name"))
                                .put("productKey", product.getString("productKey")));
                    }
                    return ok(data);
                }
                case "/living/ota/firmware/file/get": {
                    Devices.Device d = device(mine, p.get("iotId"));
                    if (d == null) return unknownDevice();
                    return ok(new JSONObject().put("iotId", p.get("iotId"))
                            .put("currentVersion", d.firmware)
                            .put("firmwareVersion", newestFirmware(d.productKey))
                            .put("details", "Newest firmware for " + d.productKey));
                }
                case "/living/ota/confirm": {
                    if (device(mine, p.get("iotId")) == null) return unknownDevice();
                    upgrades.put(String.valueOf(p.get("iotId")), 0);
                    return ok(new JSONObject());
                }
                // Progress is faked by counting polls and no device takes part. The first poll
                // gives UPGRADING at step 50. Any later poll gives SUCCEEDED at step 100 and sets
                // the device's firmware to the product's newest.
                case "/living/ota/progress/get": {
                    String iotId = String.valueOf(p.get("iotId"));
                    Integer polls = upgrades.get(iotId);
                    if (polls == null || bound(mine, iotId) == null) return unknownDevice();
                    Devices.Device d = device(mine, iotId);
                    String status;
                    if (d == null) {
                        status = "FAILED"; // the device went away during the upgrade
                    } else if (polls == 0) {
                        status = "UPGRADING";
                    } else {
                        status = "SUCCEEDED";
                        d.firmware = newestFirmware(d.productKey);
                    }
                    upgrades.put(iotId, polls + 1);
                    return ok(new JSONObject().put("iotId", iotId).put("status", status)
                            .put("step", "SUCCEEDED".equals(status) ? 100 : 50)
                            .put("firmwareVersion", String.valueOf(p.get("firmwareVersion"))));
                }
                case "/thing/properties/set": {
                    String iotId = String.valueOf(p.get("iotId"));
                    if (bound(mine, iotId) == null) return unknownDevice();
                    Object items = p.get("items");
                    Object frame = items instanceof Map ? ((Map<?, ?>) items).get("PumpSerialNumber")
                            : new JSONObject(String.valueOf(items)).opt("PumpSerialNumber");
                    if (device(mine, iotId) != null && frame != null) {
                        new Handler(Looper.getMainLooper()).post(() -> Devices.send(iotId, String.valueOf(frame)));
                    }
                    return ok(new JSONObject());
                }
                // Only the paths above are answered and any other gets 404, while the real cloud
                // serves many more APIs.
                default:
                    return new IoTResponse(404, "unknown path " + request.getPath(), null);
            }
        } catch (Exception e) {
            return new IoTResponse(500, String.valueOf(e), null);
        }
    }

    private static IoTResponse ok(Object data) {
        return new IoTResponse(200, "success", data);
    }

    private static IoTResponse unknownDevice() {
        return new IoTResponse(6205, "device not found", null);
    }

    private static JSONObject bound(List<JSONObject> mine, Object iotId) {
        for (JSONObject b : mine) {
            if (b.optString("iotId").equals(String.valueOf(iotId))) return b;
        }
        return null;
    }

    /** The bound device if it is present, else null. */
    private static Devices.Device device(List<JSONObject> mine, Object iotId) {
        JSONObject b = bound(mine, iotId);
        return b == null ? null : Devices.find(b.optString("productKey"), b.optString("deviceName"));
    }

    private static String newestFirmware(String productKey) throws org.json.JSONException {
        for (JSONObject product : Devices.products()) {
            if (product.getString("productKey").equals(productKey)) return product.getString("firmware");
        }
        return "";
    }
}
