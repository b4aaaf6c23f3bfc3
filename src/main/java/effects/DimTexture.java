package effects;

public class DimTexture {

   int fillColor = 0xB8;

   /**
    * Builds a new 1x1 texture on each call. It is not kept here, so the caller disposes it.
    */
   public w1.m_2 create() {
      w1.k_2 pixmap = new w1.k_2(1, 1, w1.k_2.c_2.RGBA8888);
      pixmap.f(0, 0, fillColor);
      w1.m_2 texture = new w1.m_2(pixmap);
      pixmap.c();
      return texture;
   }
}
