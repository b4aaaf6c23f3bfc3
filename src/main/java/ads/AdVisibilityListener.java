/*
 * Declares one callback that takes a flag for whether the banner shows.
 */
package ads;

public interface AdVisibilityListener
{
  void setBannerVisible(boolean visible);
}
