/*
 * Turns touches on the pool screen into aiming and cue-ball placement, and only acts while the
 * human player is on turn. touchDown records the time and the touch angle around the cue ball. In
 * ball-in-hand state it also starts a drag when the touch lands near the ball. touchDragged then
 * either moves the ball inside the table's inner area or rotates the cue by how much the touch
 * angle has changed. touchUp ends the drag and lets a short tap aim directly. Every handler
 * returns false, so events keep passing to other processors.
 */
package game.core;

import app.pool.screen.GameScreen;

import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

public class SteeringInputHandler implements InputProcessor {

   GameScreen screen;
   float screenWidth;
   float screenHeight;
   boolean dragging = false;
   float touchAngle;
   long touchStartTime;

   public SteeringInputHandler(GameScreen screen) {
      this.screen = screen;
      // Touch y is flipped against the screen height so y grows upward.
      screenHeight = screen.screenHeight;
      screenWidth = screen.screenWidth;
   }

   @Override
   public boolean keyUp(int keycode) {
      return false;
   }

   @Override
   public boolean keyDown(int keycode) {
      return false;
   }

   @Override
   public boolean keyTyped(char character) {
      return false;
   }

   @Override
   public boolean touchDown(int x, int y, int pointer, int button) {
      if (screen.currentPlayer != screen.humanPlayer) return false;
      touchStartTime = TimeUtils.millis();
      int lokal_y = (int) (screenHeight - y);
      // World positions are multiplied by 100 to get pixels; for example, a ball at world (3.2,
      // 2.0) sits at pixel (320, 200). The angle points from the touch toward the ball.
      // touchDragged uses it as the reference for the next change.
      touchAngle = (float) (Math.toDegrees(Math.atan2(screen.cueBall.getTransform().getPosition().y * 100f - lokal_y, screen.cueBall.getTransform().getPosition().x * 100 - x)));
      System.out.println("dsdsds " + lokal_y / screenHeight);
      // State 2 of whiteBallInHole, before a shot, is the only case where the cue ball can be
      // picked up and moved.
      if (screen.whiteBallInHole == 2 && !screen.shotTaken) {
         double touchDistance = screen.distanceInPixels(new Vector2(x / 100f, lokal_y / 100f), screen.cueBall.getWorldCenter());
         // The touch must fall within 10% of the screen height; on a 720-pixel-tall screen that is
         // 72 pixels.
         if (touchDistance < screen.screenHeight * 0.1) {
            dragging = true;
         }
      }
      return false;
   }

   @Override
   public boolean touchUp(int x, int y, int pointer, int button) {
      // Releasing in ball-in-hand state shows the cue again, which the drag had hidden, and
      // re-aims it at its current rotation.
      if (screen.whiteBallInHole == 2 && !screen.shotTaken) {
         screen.playerCue.setVisible(true);
         screen.aimCue(screen.playerCue.getRotation());
      }
      // A short tap aims the cue straight at the touched point
      if (screen.currentPlayer == screen.humanPlayer && !screen.shotTaken) {
         long timeElapsed = TimeUtils.timeSinceMillis(touchStartTime);
         // Only touches released within 120 ms count as a tap.
         if (timeElapsed < 120) {
            int lokal_y = (int) (screenHeight - y);
            // The direction here runs from the ball toward the touch, the reverse of touchAngle.
            screen.aimCue((float) (Math.toDegrees(Math.atan2(lokal_y - screen.cueBall.getTransform().getPosition().y * 100, x - screen.cueBall.getTransform().getPosition().x * 100))));
         }
      }
      dragging = false;
      return false;
   }

   @Override
   public boolean touchDragged(int x, int y, int pointer) {
      if (screen.currentPlayer != screen.humanPlayer) return false;
      int lokal_y = (int) (screenHeight - y);
      if (dragging) {
         // The ball can only be placed inside a margin of 10% of the table width and 15% of its
         // height. For example, a table at x = 100 that is 1000 wide accepts x between 200 and
         // 1000.
         if (x > screen.tableImage.getX() + screen.tableImage.getWidth() * 0.10f &&
               x < screen.tableImage.getX() + screen.tableImage.getWidth() - screen.tableImage.getWidth() * 0.10f) {
            if (lokal_y > screen.tableImage.getY() + screen.tableImage.getHeight() * 0.15f &&
                  lokal_y < screen.tableImage.getY() + screen.tableImage.getHeight() - screen.tableImage.getHeight() * 0.15f) {
               // While the ball is being placed, the cue and arrow are hidden and the cue ball is
               // set active.
               screen.playerCue.setVisible(false);
               screen.cueBall.setActive(true);
               screen.arrowImage.setVisible(false);
               System.out.println("deneme : " + lokal_y + " - " + (screen.tableImage.getY() + screen.tableImage.getHeight() - screen.tableImage.getHeight() * 0.10f));
               boolean colission = false;
               // Only balls with state 1 are checked. A placement within two ball sizes of any of
               // them is rejected, and the ball stays where it was.
               for (int index = 0; index < screen.balls.size(); index++) {
                  if (screen.balls.get(index).state == 1) {
                     double touchDistance = screen.distanceInPixels(new Vector2(x / 100f, lokal_y / 100f), screen.balls.get(index).body.getWorldCenter());
                     if (touchDistance < screen.ballSize * 2) {
                        colission = true;
                        break;
                     }
                  }
               }
               if (!colission) {
                  System.out.println("temas");
                  // Pixel coordinates are divided by 100 to get the world position, and the
                  // rotation is reset to 0.
                  screen.cueBall.setTransform(new Vector2(x / 100f, lokal_y / 100f), 0f);
                  return false;
               }
               return false;
            }
            return false;
         }
         return false;
      }
      // newAngle is the change in touch angle since the last event, wrapped into the range -180 to
      // 180. For example, going from 170 to -170 gives 340, which wraps to -20, so the cue turns
      // by +20.
      float newAngle = touchAngle - (float) Math.toDegrees(Math.atan2(screen.cueBall.getTransform().getPosition().y * 100 - lokal_y, screen.cueBall.getTransform().getPosition().x * 100 - x));
      if (newAngle < -180) {
         newAngle += 360.0;
         newAngle = newAngle % 360.0f;
      } else if (newAngle > 180) {
         newAngle -= 360.0;
         newAngle = newAngle % 360.0f;
      }
      float newCueAngle = screen.playerCue.getRotation() - (newAngle * 1.0f);
      // Storing the current angle makes the next drag event apply only its own increment.
      touchAngle = (float) Math.toDegrees(Math.atan2(screen.cueBall.getTransform().getPosition().y * 100 - lokal_y, screen.cueBall.getTransform().getPosition().x * 100 - x));
      screen.aimCue(newCueAngle);

      return false;
   }

   @Override
   public boolean mouseMoved(int screenX, int screenY) {
      return false;
   }

   @Override
   public boolean scrolled(float amountX, float amountY) {
      return false;
   }

   @Override
   public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
      return false;
   }
}
