/*
 * Holds an app package name and version together with a device id, kind, platform, OS version and
 * name.
 */
package game.core;

/**
 * Values are set only by the constructor. platform, osVersion and deviceName have no getter in this class.
 */
public class ItemInfo {
   private String packageName;
   private int appVersion;
   private String deviceId;
   private String deviceKind;
   private String platform;
   private String osVersion;
   private String deviceName;

   /**
    * The argument order differs from the field order: appVersion comes fourth, after deviceKind.
    * Callers must pass the int in that position, while the six strings are matched only by
    * position.
    */
   public ItemInfo(String packageName, String deviceId, String deviceKind, int appVersion, String platform, String osVersion, String deviceName) {
      this.packageName = packageName;
      this.deviceId = deviceId;
      this.deviceKind = deviceKind;
      this.appVersion = appVersion;
      this.platform = platform;
      this.osVersion = osVersion;
      this.deviceName = deviceName;
   }

   public String getPackageName() {
      return packageName;
   }

   public int getAppVersion() {
      return appVersion;
   }

   public String getDeviceId() {
      return deviceId;
   }

   public String getDeviceKind() {
      return deviceKind;
   }

}
