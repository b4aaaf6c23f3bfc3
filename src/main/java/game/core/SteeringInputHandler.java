package game.core;

import app.pool.screen.GameScreen;

import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

/**
 * Touch handler for aiming the cue and placing the cue ball. Every callback here always returns
 * false.
 */
public class SteeringInputHandler implements InputProcessor {

   GameScreen game;
   float originX;
   float originY;
   boolean dragging = false;
   float steeringAngle;
   long touchStartTime;

   public SteeringInputHandler(GameScreen game) {
      this.game = game;
      // originY holds the screen height, and touch y is flipped against it so y grows upward.
      originY = game.screenHeight;
      originX = game.screenWidth;
   }

   @Override
   public boolean keyUp(int i) {
      return false;
   }

   @Override
   public boolean keyDown(int i) {
      return false;
   }

   @Override
   public boolean keyTyped(char c) {
      return false;
   }

   @Override
   public boolean touchDown(int x, int y, int i, int i2) {
      if (game.currentPlayer != game.humanPlayer) return false;
      touchStartTime = TimeUtils.millis();
      int lokal_y = (int) (originY - y);
      // Ball positions are in units of 100 pixels, hence the *100 here and the /100 when building
      // points.
      steeringAngle = (float) (Math.toDegrees(Math.atan2(game.cueBall.getTransform().getPosition().y * 100f - lokal_y, game.cueBall.getTransform().getPosition().x * 100 - x)));
      System.out.println("dsdsds " + lokal_y / originY);
      // Dragging starts only while whiteBallInHole is 2 and no shot is taken, and only for a touch
      // within 10% of screen height of the cue ball.
      if (game.whiteBallInHole == 2 && !game.shotTaken) {
         double touchDistance = game.distanceInPixels(new Vector2((float) x / 100f, (float) lokal_y / 100f), game.cueBall.getWorldCenter());
         if (touchDistance < game.screenHeight * 0.1) {
            dragging = true;
         }
      }
      return false;
   }

   @Override
   public boolean touchUp(int x, int y, int i, int i2) {
      if (game.whiteBallInHole == 2 && !game.shotTaken) {
         game.playerCue.setVisible(true);
         game.aimCue(game.playerCue.getRotation());
      }
      // A short tap aims the cue straight at the touched point
      if (game.currentPlayer == game.humanPlayer && !game.shotTaken) {
         long timeElapsed = TimeUtils.timeSinceMillis(touchStartTime);
         // Only a release under 120 after touchStartTime counts as a tap.
         if (timeElapsed < 120) {
            int lokal_y = (int) (originY - y);
            // The atan2 operands are reversed compared with the touch-down angle, so this angle
            // points from the ball toward the touch.
            float steeringAngleTemp = (float) (Math.toDegrees(Math.atan2(lokal_y - game.cueBall.getTransform().getPosition().y * 100, x - game.cueBall.getTransform().getPosition().x * 100)));
            game.aimCue(steeringAngleTemp);
         }
      }
      dragging = false;
      return false;
   }

   @Override
   public boolean touchDragged(int x, int y, int i) {
      if (game.currentPlayer != game.humanPlayer) return false;
      int lokal_y = (int) (originY - y);
      if (dragging) {
         // A drop is accepted only inside the table image minus a 10% margin on each side
         // horizontally and 15% vertically.
         if (x > game.tableImage.getX() + game.tableImage.getWidth() * 0.10f &&
               x < game.tableImage.getX() + game.tableImage.getWidth() - game.tableImage.getWidth() * 0.10f) {
            if (lokal_y > game.tableImage.getY() + game.tableImage.getHeight() * 0.15f &&
                  lokal_y < game.tableImage.getY() + game.tableImage.getHeight() - game.tableImage.getHeight() * 0.15f) {
               game.playerCue.setVisible(false);
               game.cueBall.setActive(true);
               game.arrowImage.setVisible(false);
               System.out.println("deneme : " + lokal_y + " - " + (game.tableImage.getY() + game.tableImage.getHeight() - game.tableImage.getHeight() * 0.10f));
               boolean colission = false;
               // The drop is refused if any ball with gear 1 lies within two ball sizes of the
               // touch.
               for (int index = 0; index < game.balls.size(); index++) {
                  if (game.balls.get(index).gear == 1) {
                     double touchDistance = game.distanceInPixels(new Vector2((float) x / 100f, (float) lokal_y / 100f), game.balls.get(index).frontBody.getWorldCenter());
                     if (touchDistance < game.ballSize * 2) {
                        colission = true;
                        break;
                     }
                  }
               }
               if (!colission) {
                  System.out.println("temas");
                  game.cueBall.setTransform(new Vector2((float) x / 100f, (float) lokal_y / 100f), 0f);
                  return false;
               }
               return false;
            }
            return false;
         }
         return false;
      }
      // newAngle is the change in touch angle since the last event. It is wrapped into [-180,
      // 180], so 170 to -170 gives 340, which becomes -20.
      float newAngle = steeringAngle - (float) Math.toDegrees(Math.atan2(game.cueBall.getTransform().getPosition().y * 100 - lokal_y, game.cueBall.getTransform().getPosition().x * 100 - x));
      if (newAngle < -180) {
         newAngle += 360.0;
         newAngle = newAngle % 360.0f;
      } else if (newAngle > 180) {
         newAngle -= 360.0;
         newAngle = newAngle % 360.0f;
      }
      float newCueAngle = game.playerCue.getRotation() - (newAngle * 1.0f);
      // The current angle is stored so the next move applies only its own increment.
      steeringAngle = (float) Math.toDegrees(Math.atan2(game.cueBall.getTransform().getPosition().y * 100 - lokal_y, game.cueBall.getTransform().getPosition().x * 100 - x));
      game.aimCue(newCueAngle);

      return false;
   }

   @Override
   public boolean mouseMoved(int i, int i2) {
      return false;
   }

   @Override
   public boolean scrolled(float v, float v2) {
      return false;
   }

   @Override
   public boolean touchCancelled(int i, int i2, int i3, int i4) {
      return false;
   }
}
