/*
 * Attaches press feedback to scene2d actors. A touch-down grows the actor or its font, and a click
 * or pointer exit brings it back. Each method registers two listeners on the same actor: a
 * ClickListener, whose clicked callback resets the scale, and an InputListener that handles
 * touch-down and exit. The two listeners share a pressed flag, so exit only resets after a real
 * press. The group and image variants animate the actor scale with queued actions. The label
 * variant sets the font scale directly.
 */
package game.core;

import com.badlogic.gdx.scenes.scene2d.Actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class ButtonEffects {

   public void addPressEffect(Group group, float amount) {
      // The centered origin makes scaling grow and shrink around the middle, not around the
      // bottom-left corner.
      group.setOrigin(Align.center);
      // The flag is held in a one-element array because a local captured by an anonymous class
      // must be effectively final, yet the listeners have to change it.
      boolean[] pressed = new boolean[]{false};
      group.addListener(new ClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            // Each listener queues an Actions.scaleTo action. Press passes 1.1, while release or exit passes
            // 1, all over 0.1.
            group.addAction(Actions.scaleTo(1f, 1f, 0.1f));
         }
      });
      group.addListener(new InputListener() {

         @Override
         public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            // Exit fires whenever the pointer leaves, even without a press, so the guard avoids
            // queuing a reset that isn't needed.
            if (!pressed[0]) return;
            System.out.println("button ee : 3");
            group.addAction(Actions.scaleTo(1f, 1f, 0.1f));
            pressed[0] = false;
         }

         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pressed[0] = true;
            group.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
            // Returning false leaves this listener without claiming the touch, so the
            // ClickListener still gets the click that resets the scale.
            return false;
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }

   /**
    * Same flow as addPressEffect, applied to an Image. Its clicked reset is registered before the
    * shared pressed flag is created.
    */
   public void addImagePressEffect(Image image, float amount) {
      image.setOrigin(Align.center);
      image.addListener(new ClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            image.addAction(Actions.scaleTo(1f, 1f, 0.1f));
         }
      });
      boolean[] pressed = new boolean[]{false};
      image.addListener(new InputListener() {

         @Override
         public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            if (!pressed[0]) return;
            System.out.println("button ee : 3");
            image.addAction(Actions.scaleTo(1f, 1f, 0.1f));
            pressed[0] = false;
         }

         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pressed[0] = true;
            image.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
            return false;
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }

   /**
    * Unlike the other two methods, the press is shown by enlarging the label's font scale. The
    * clicked listener still queues a scaleTo on the actor scale, which is separate from the font
    * scale.
    */
   public void addLabelPressEffect(Label label, float scale) {
      label.setOrigin(Align.center);
      label.addListener(new ClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            label.addAction(Actions.scaleTo(1f, 1f, 0.1f));
         }
      });
      boolean[] pressed = new boolean[]{false};
      // The font scale is read once, when the listeners are added, and exit restores this saved
      // value rather than whatever the scale is at that moment.
      float originalScaleX = label.getFontScaleX();
      float originalScaleY = label.getFontScaleY();
      label.addListener(new InputListener() {

         @Override
         public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            System.out.println("button ee : 2");
            if (!pressed[0]) return;
            label.setFontScale(originalScaleX, originalScaleY);
         }

         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 0");
            pressed[0] = true;
            // For an original font scale of 1.0, a press sets it to 1.2 on both axes. This happens
            // immediately, with no animation.
            label.setFontScale(originalScaleX * 1.2f, originalScaleY * 1.2f);
            return false;
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("button ee : 1");
         }
      });
   }
}
