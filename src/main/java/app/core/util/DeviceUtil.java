/*
 * Reads the MAC address of the network interface named wlan0 and formats it as lowercase,
 * colon-separated hex.
 */
package app.core.util;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtil {

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:..", or "" where there is none to read.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Any other interface, or one without a readable hardware address, is skipped.
                if (!"wlan0".equals(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02x on a byte prints its unsigned value, so -1 becomes ff; the colon goes
                    // before every byte except the first.
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
