package game.core;

import r2.b_2;

import s2.a_2;

/**
 * Attaches press feedback to actors. The amount and scale parameters are not read.
 */
public class ButtonEffects {

   public void addPressEffect(r2.e_2 table, float amount) {
      table.f0(1);
      // A one-element array lets the anonymous listeners share and update a pressed flag, since
      // captured locals must be effectively final.
      boolean[] pool = new boolean[]{false};
      table.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            // Each listener queues an a_2.o action. Press passes 1.1, while release or exit passes
            // 1, all over 0.1.
            table.k(a_2.o(1f, 1f, 0.1f));
         }
      });
      table.m(new r2.g_2() {

         @Override
         public void c(r2.f_2 event, float x, float y, int pointer, b_2 toActor) {
            // Exit acts only after a press. It clears the flag so further exits do nothing.
            if (!pool[0]) return;
            System.out.println("button ee : 3");
            table.k(a_2.o(1f, 1f, 0.1f));
            pool[0] = false;
         }

         @Override
         public boolean i(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pool[0] = true;
            table.k(a_2.o(1.1f, 1.1f, 0.1f));
            return false;
         }

         @Override
         public void k(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }

   public void addImagePressEffect(t2.d_2 image, float amount) {
      image.f0(1);
      image.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            image.k(a_2.o(1f, 1f, 0.1f));
         }
      });
      // This is the same shared pressed flag as in addPressEffect.
      boolean[] pool = new boolean[]{false};
      image.m(new r2.g_2() {

         @Override
         public void c(r2.f_2 event, float x, float y, int pointer, b_2 toActor) {
            if (!pool[0]) return;
            System.out.println("button ee : 3");
            image.k(a_2.o(1f, 1f, 0.1f));
            pool[0] = false;
         }

         @Override
         public boolean i(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pool[0] = true;
            image.k(a_2.o(1.1f, 1.1f, 0.1f));
            return false;
         }

         @Override
         public void k(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }

   public void addLabelPressEffect(t2.g_2 label, float scale) {
      label.f0(1);
      label.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            label.k(a_2.o(1f, 1f, 0.1f));
         }
      });
      boolean[] pool = new boolean[]{false};
      // The size is captured once at setup. A press grows it 1.2 times, so 100x40 becomes 120x48,
      // and an exit restores it.
      float originalWidth = label.A0();
      float originalHeight = label.B0();
      label.m(new r2.g_2() {

         @Override
         public void c(r2.f_2 event, float x, float y, int pointer, b_2 toActor) {
            System.out.println("button ee : 2");
            // This flag is never cleared, so after the first press every exit restores the size.
            if (!pool[0]) return;
            label.G0(originalWidth, originalHeight);
         }

         @Override
         public boolean i(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pool[0] = true;
            label.G0(originalWidth * 1.2f, originalHeight * 1.2f);
            return false;
         }

         @Override
         public void k(r2.f_2 event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }
}
