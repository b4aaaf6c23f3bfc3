package game.core;

/**
 * Two bounding corners plus a pixel size and a region. All fields start unset.
 */
public class BodyInfo {

   public n2.n_2 minPoint;
   public n2.n_2 maxPoint;
   public int width;
   public int height;
   public x1.n_2 region;

}
