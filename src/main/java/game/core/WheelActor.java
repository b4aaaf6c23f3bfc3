package game.core;

import x1.a_2;

public class WheelActor extends r2.b_2 {

   private int sourceY = 0;
   public w1.m_2 wheelTexture;

   public WheelActor(int width, int height) {

      w1.k_2 wheelPixmap = new w1.k_2(o1.i_2.e.a("whell.png"));
      // The target pixmap is width wide and 8*width tall, and the source image is stretched to
      // fill it.
      w1.k_2 clonedPixmap = new w1.k_2(width, width * 8, wheelPixmap.o());
      clonedPixmap.l(wheelPixmap, 0, 0, wheelPixmap.T(), wheelPixmap.Q(), 0, 0, clonedPixmap.T(), clonedPixmap.Q());
      wheelTexture = new w1.m_2(clonedPixmap);
      wheelPixmap.c();
      clonedPixmap.c();
      // On iOS both axes clamp. Elsewhere the vertical axis repeats, so sourceY offsets wrap
      // around.
      if (o1.i_2.a.a() == o1.c_2.a_2.iOS) {
         wheelTexture.Q(w1.m_2.c_2.ClampToEdge, w1.m_2.c_2.ClampToEdge);
      }
      else {
         wheelTexture.Q(w1.m_2.c_2.ClampToEdge, w1.m_2.c_2.Repeat);
      }
   }

   @Override
   public void t(a_2 batch, float parentAlpha) {
      super.t(batch, parentAlpha);
      // Draws the actor-sized window starting at row sourceY; changing sourceY scrolls the strip.
      batch.y(wheelTexture, K(), M(), 0, sourceY, (int) J(), (int) z());
   }

   public int getSourceY() {
      return sourceY;
   }

   public void setSourceY(int sourceY) {
      this.sourceY = sourceY;
   }

}
