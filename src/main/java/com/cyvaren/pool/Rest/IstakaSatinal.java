/*
 * Holds values that are set one by one through setters, along with a list of ScoreBean entries.
 * Only scores can be read back here; the other fields have no getter in this class. setScores
 * replaces the list with the one given, null included.
 */
package com.cyvaren.pool.Rest;

import java.util.ArrayList;
import java.util.List;

public class IstakaSatinal {
    private String token, channel, userId, deviceKind, appId, deviceKey, deviceId, appVersion, platform;
    /**
     * Starts as an empty list, so getScores returns a list and not null until setScores is called.
     */
    private List<ScoreBean> scores = new ArrayList<>();
    private int temaId;

    public void setToken(String token) { this.token = token; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setDeviceKind(String deviceKind) { this.deviceKind = deviceKind; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setDeviceKey(String deviceKey) { this.deviceKey = deviceKey; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setTemaId(int temaId) { this.temaId = temaId; }
    public void setScores(List<ScoreBean> scores) { this.scores = scores; }
    public List<ScoreBean> getScores() { return scores; }
}
