/*
 * Holds login values set through setters; none of them is read back by this class. Unlike
 * IstakaSatinal, appVersion is an int here.
 */
package com.cyvaren.pool.Rest;

public class LoginBean {
    private String deviceKind, userId, fId, fImage, fName, deviceId, appId, platform;
    private int appVersion;
    /**
     * A boolean field, so it stays false unless setUserCheck is called.
     */
    private boolean userCheck;

    public void setDeviceKind(String deviceKind) { this.deviceKind = deviceKind; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setAppVersion(int appVersion) { this.appVersion = appVersion; }
    public void setfId(String fId) { this.fId = fId; }
    public void setfImage(String fImage) { this.fImage = fImage; }
    public void setfName(String fName) { this.fName = fName; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setUserCheck(boolean userCheck) { this.userCheck = userCheck; }
    public void setPlatform(String platform) { this.platform = platform; }
}
