/*
 * Stand-in for the network SDK's status helper (not served by any registry). It tells the truth
 * of one network flag, on by default, which a run or test may switch off.
 */
package anet.channel.status;

public class NetworkStatusHelper {
    private static volatile boolean connected = true;
    private static volatile boolean wifi = true;

    public static boolean isConnected() {
        return connected;
    }

    public static NetworkStatus getStatus() {
        return !connected ? NetworkStatus.NONE : wifi ? NetworkStatus.WIFI : NetworkStatus.G4;
    }

    /** Switches the stand-in's network on or off, and between Wi-Fi and mobile data. */
    public static void setNetwork(boolean isConnected, boolean isWifi) {
        connected = isConnected;
        wifi = isWifi;
    }

    public enum NetworkStatus {
        NONE, G4, WIFI;

        public boolean isWifi() {
            return this == WIFI;
        }
    }
}
