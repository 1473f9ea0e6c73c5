/*
 * Stand-in for the BluFi library's Wi-Fi scan entry (not served by any registry): a network the
 * device sees and its signal in dBm.
 */
package blufi.espressif.response;

public class BlufiScanResult {
    private final String ssid;
    private final int rssi;

    public BlufiScanResult(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }
}
