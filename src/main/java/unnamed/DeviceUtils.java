/*
 * Static helpers that read device identity, network address and package details, falling back to a
 * default value where they catch a failure. getIpAddress2 combines the private Wi-Fi lookup, the
 * interface scan and the integer-to-dotted conversion into one address string. The version and
 * meta-data getters query the PackageManager for the calling package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 设备信息工具类
 */
public class DeviceUtils {

    /**
     * 获取设备IMEI码.仅电话设备有IMEI码，PAD等设备并没有IMEI码
     *
     * @return 设备IMEI码，不足15位时末尾补0；无法获取TelephonyManager时返回空字符串
     */
    public static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        String imei = "";
        if (telephonyManager != null) {
            // A null device id becomes "", which the padding loop below turns into fifteen zeros.
            imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "";
            if (imei.equals("0")) {
                imei = "000000000000000";
            }
            // Pads to 15 characters: a 14-character id gets one trailing 0, while an id of 15 or
            // more characters gives l <= 0 and is left unchanged.
            int l = 15 - imei.length();
            for (int i = 0; i < l; i++) {
                imei += "0";
            }
        }
        return imei;
    }


    public static String getIpAddress2(Context context) {

        int wifiIpAddress = getWifiIpAddress(context);
        String localIpAddress = getLocalIpAddress();
        if (wifiIpAddress != 0) {
            localIpAddress = intToIp(wifiIpAddress);
        } else {
            if (TextUtils.isEmpty(localIpAddress)) {
                localIpAddress = "0.0.0.0";
            }

        }

        return localIpAddress;
    }

    public static String getVersionName(Context context) {
        // "V1.0" is returned when the package lookup throws.
        String versionName = "V1.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static int getVersionCode(Context context) {
        // 1 is returned when the package lookup throws.
        int versionCode = 1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Returns the manifest meta-data value for key as text via toString, so a numeric value comes
     * back as its decimal string. A null context, an empty key, a missing key or an unknown
     * package all give "".
     */
    public static String getMetaData(Context context, String key) {
        String str = "";
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager cx = context.getPackageManager();
                if (cx != null) {
                    ApplicationInfo app = cx.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (app != null
                            && app.metaData != null
                            && app.metaData.get(key) != null)
                        str = app.metaData.get(key).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return str;
    }

    private static int getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off there is no Wi-Fi address; the user's setting is left as it is.
        if (!wifiManager.isWifiEnabled()) {
            return 0;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return ipAddress;
    }

    /**
     * Reads the int low byte first, so 0x0100A8C0 becomes 192.168.0.1. The & 0xFF masks drop the
     * sign extension that >> brings in.
     */
    private static String intToIp(int i) {

        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

    /**
     * Returns the host address of the first non-loopback address met while walking all interfaces,
     * and that address may be IPv6. It returns "" when no such address exists or the interface
     * list cannot be read.
     */
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {


                        return inetAddress.getHostAddress().toString();

                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();

        }
        return "";
    }
}
