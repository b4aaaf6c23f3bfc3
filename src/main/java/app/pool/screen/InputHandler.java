/*
 * Drives the shot from a drag on the power wheel. Touch-down and each drag hide the aim arrow,
 * turn the touch height into screen.shotPower, slide the power button to match, and pull the cue
 * back from the cue ball. On release during the human player's turn, the cue is animated onto the
 * ball, and the cue ball then gets an impulse along the cue's rotation, sized by the release
 * height.
 */
package app.pool.screen;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class InputHandler extends DragListener {
    final GameScreen screen;

    InputHandler(GameScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Same routine as in drag(), so the cue and the button jump to the touch point as soon as
        // the finger lands.
        new Object() {
            public void dragTo(float y) {
                screen.arrowImage.setVisible(false);
                // The pull-back is 8% of screen height times (2 - shotPower) along the cue's
                // angle; e.g. height 1000, rotation 0, shotPower 0.5 gives xOffset 120 and yOffset
                // 0. It uses the previous event's power, because shotPower is updated below.
                float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.getRotation()))) * (2.0f - screen.shotPower);
                float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.getRotation()))) * (2.0f - screen.shotPower);
                // body position is in world units, scaled by 100 to screen units
                screen.playerCue.setPosition(screen.cueBall.getTransform().getPosition().x*100 - screen.playerCue.getWidth() - xOffset, screen.cueBall.getTransform().getPosition().y*100 - screen.playerCue.getHeight()*0.5f - yOffset);

                // Clamp y to [0, wheel height - half button height]; e.g. wheel 400, button 40: y
                // 500 becomes 380, so shotPower stays below 1.
                if(y<0) y = 0;
                else if(y>=screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f) y = screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f;

                screen.shotPower = y/screen.powerWheelOut.getHeight();
                // The button moves over the same clamped span; with the numbers above, shotPower
                // 0.95 puts it 361 above the wheel's bottom.
                screen.powerButton.setY(screen.powerWheelOut.getY() + (screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f)*screen.shotPower);
            }
        }.dragTo(y);

        // The parent's result decides whether this listener goes on to receive drag and touchUp
        // events for this pointer.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer) {
        super.drag(event, x, y, pointer);

        new Object() {
            public void dragTo(float y) {
                screen.arrowImage.setVisible(false);
                float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.getRotation()))) * (2.0f - screen.shotPower);
                float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.getRotation()))) * (2.0f - screen.shotPower);
                // body position is in world units, scaled by 100 to screen units
                screen.playerCue.setPosition(screen.cueBall.getTransform().getPosition().x*100 - screen.playerCue.getWidth() - xOffset, screen.cueBall.getTransform().getPosition().y*100 - screen.playerCue.getHeight()*0.5f - yOffset);

                if(y<0) y = 0;
                else if(y>=screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f) y = screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f;

                screen.shotPower = y/screen.powerWheelOut.getHeight();
                screen.powerButton.setY(screen.powerWheelOut.getY() + (screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()*0.5f)*screen.shotPower);
            }
        }.dragTo(y);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // A shot fires only on a release below the wheel's top during the human player's turn;
        // otherwise the cue stays where the drag left it.
        if(y < screen.powerWheelOut.getHeight() && screen.currentPlayer == screen.humanPlayer) {
            // This is the base offset without the power factor, so the cue moves in to contact
            // distance before it strikes.
            float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.getRotation())));
            float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.getRotation())));
            float cueX = screen.cueBall.getTransform().getPosition().x*100 - screen.playerCue.getWidth() - xOffset;
            float cueY = screen.cueBall.getTransform().getPosition().y*100 - screen.playerCue.getHeight()*0.5f - yOffset;

            screen.turnTimer.reset(1);
            // move the cue to the ball, then strike
            screen.playerCue.addAction(new SequenceAction(Actions.moveTo(cueX, cueY, 0.1F), Actions.run(new Runnable() {
                @Override
                public void run() {
                    new Object() { public void animateSlide() {
                        // The power button snaps back to the top of the wheel once the shot fires.
                        screen.powerButton.setY(screen.powerWheelOut.getY() + (screen.powerWheelOut.getHeight() - screen.powerButton.getHeight()));
                        screen.whiteBallInHole = 0;
                        // Power is the release height measured down from the wheel's top, capped
                        // at 1; e.g. wheel 400 and y 100 give 0.75, and with screen height 1000
                        // the scaler is 15.
                        float cuePower = Math.min((screen.powerWheelOut.getHeight() - y) / screen.powerWheelOut.getHeight(), 1);
                        float scaler = cuePower * screen.screenHeight * 0.02f;

                        if(screen.game.prefs.getBoolean("sound")) {
                            screen.game.sound.play(Math.min((screen.powerWheelOut.getHeight() - y)/screen.powerWheelOut.getHeight(), 1));
                        }

                        // The impulse is applied at the ball's centre of mass, so it moves the
                        // ball without adding spin.
                        screen.cueBall.applyLinearImpulse(new Vector2((float)(scaler*Math.cos(Math.toRadians(screen.playerCue.getRotation()))), (float)(scaler*Math.sin(Math.toRadians(screen.playerCue.getRotation())))), screen.cueBall.getWorldCenter(), true);
                        screen.shotTaken = true;
                        screen.hideShotActors();
                    }
                    }.animateSlide();
                }
            })));
        }

        super.touchUp(event, x, y, pointer, button);
    }
}
