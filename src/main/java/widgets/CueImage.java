package widgets;

import x1.a_2;

/** A cue's picture as an actor of the texture's size. */
public class CueImage extends r2.b_2 {

   w1.m_2 texture;

   public CueImage(w1.m_2 texture) {
      this.texture = texture;
      n0(texture.d0(), texture.a0());
   }

   @Override
   public void t(a_2 batch, float parentAlpha) {
      super.t(batch, parentAlpha);
      batch.y(texture, K(), M(), 0, 0, (int) J(), (int) z());
   }
}
