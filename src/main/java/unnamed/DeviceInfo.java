/*
 * Snapshots the device, OS, app package, version, channel and network address at construction, and
 * takes the user id and name from a stored OauthTokenMo when one is present. The device fields
 * come from DeviceUtils and android.os.Build and have getters only. Client id, session id, channel
 * code, location and address stay null until their setters are called, and the user id and name
 * can also be overwritten later. All collection happens once in the constructor, so the values are
 * not refreshed afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

/**
 * 设备信息
 */
public class DeviceInfo {

    /**
     * IMEI
     */
    private String imei;
    /**
     * 设备型号 (厂商 - 品牌 - 型号)
     */
    private String deviceModel;
    /**
     * 标示操作系统的显示
     */
    private String buildDisplay;
    /**
     * 操作系统版本
     */
    private String osVersion;
    /**
     * 包名
     */
    private String packageName;
    /**
     * App渠道号
     */
    private String channel;
    /**
     * App版本名 - 版本号
     */
    private String appVersion;
    /**
     * 手机IP
     */
    private String ip;

    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 渠道号
     * channelCode:客户渠道号
     */
    private String channelCode;

    /**
     * 位置
     */
    private String location;

    /**
     * 地址
     */
    private String address;

    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户名
     */
    private String username;

    /**
     * sessionId
     */
    private String sessionId;

    /**
     * Each combined field uses " - " as its separator. deviceModel is manufacturer, brand and
     * model. osVersion is the release string followed by the SDK level. appVersion is the version
     * name followed by the version code, so a name of 2.1 with code 7 gives "2.1 - 7".
     */
    public DeviceInfo(Context context) throws PackageManager.NameNotFoundException {
        this.imei = DeviceUtils.getImei(context);
        this.ip = DeviceUtils.getIpAddress2(context);
        this.deviceModel = Build.MANUFACTURER + " - " + Build.BRAND + " - " + Build.MODEL;
        this.buildDisplay = Build.DISPLAY;
        this.osVersion = Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT;
        this.packageName = context.getPackageName();
        // The channel is the APP_CHANNEL manifest meta-data value, or an empty string when that
        // value is missing.
        this.channel = DeviceUtils.getMetaData(context, "APP_CHANNEL");
        this.appVersion = DeviceUtils.getVersionName(context) + " - " + DeviceUtils.getVersionCode(context);

        // If no token is stored, userId and username remain null until their setters are used.
        OauthTokenMo oauthTokenMo = PrefsManager.getInstance().get(OauthTokenMo.class);
        if (oauthTokenMo != null) {
            userId = oauthTokenMo.getUserId();
            username = oauthTokenMo.getUsername();
        }

    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBuildDisplay() {
        return buildDisplay;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
