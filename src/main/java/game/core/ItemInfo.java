package game.core;

/**
 * Values are set only by the constructor. category, tooltip and id have no getter in this class.
 */
public class ItemInfo {
   private String label;
   private int count;
   private String iconPath;
   private String description;
   private String category;
   private String tooltip;
   private String id;

   public ItemInfo(String label, String iconPath, String description, int count, String category, String tooltip, String id) {
      this.label = label;
      this.iconPath = iconPath;
      this.description = description;
      this.count = count;
      this.category = category;
      this.tooltip = tooltip;
      this.id = id;
   }

   public String getLabel() {
      return label;
   }

   public int getAppVersion() {
      return count;
   }

   public String getDeviceId() {
      return iconPath;
   }

   public String getDeviceKind() {
      return description;
   }

}
