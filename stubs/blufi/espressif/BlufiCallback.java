/*
 * Stand-in for the BluFi library's callback (not served by any registry): what the device side
 * answers, each with a status (0 is success).
 */
package blufi.espressif;

import blufi.espressif.response.BlufiScanResult;

import java.util.List;

public abstract class BlufiCallback {
    public static final int STATUS_SUCCESS = 0;
    /** The device at the other end of the link speaks no BluFi. */
    public static final int CODE_NOT_BLUFI = -10;
    /** The link went down. */
    public static final int CODE_GATT_CLOSED = -11;

    /** The link is up and the device is ready for BluFi requests. */
    public void onGattPrepared(BlufiClient client) {
    }

    public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
    }

    public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
    }

    public void onError(BlufiClient client, int errCode) {
    }
}
