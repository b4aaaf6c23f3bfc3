package app.pool.screen;

import n2.n_2;

import r2.f_2;

import s2.m_2;

import u2.e_2;

/**
 * Drives the shot from touch input. The pointer y sets shotPower through the power wheel, and
 * releasing inside the wheel strikes the cue ball.
 */
class InputHandler extends e_2 {
    final GameScreen screen;

    InputHandler(GameScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int index, int button) {
        new Object() {
            public void dragTo(float y) {
                screen.arrowImage.q0(false);
                // Pulls the cue back from the ball along its angle by 8% of screen height times (2
                // - shotPower). This uses shotPower from the previous event, before this drag
                // updates it. With height 1000 and power 0.5, the pull is 120 units.
                float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.E()))) * (2.0f - screen.shotPower);
                float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.E()))) * (2.0f - screen.shotPower);
                // body position is in world units, scaled by 100 to screen units
                screen.playerCue.j0(screen.cueBall.d().a().f*100 - screen.playerCue.J() - xOffset, screen.cueBall.d().a().g*100 - screen.playerCue.z()*0.5f - yOffset);

                // Clamps y to [0, wheel height - half button] so shotPower stays below 1. With
                // wheel 400 and button 40, y is at most 380 and power at most 0.95.
                if(y<0) y = 0;
                else if(y>=screen.powerWheelOut.z() - screen.powerButton.z()*0.5f) y = screen.powerWheelOut.z() - screen.powerButton.z()*0.5f;

                screen.shotPower = y/screen.powerWheelOut.z();
                // Keeps the button inside the wheel, offset from the wheel's base by power times
                // the clamped travel.
                screen.powerButton.t0(screen.powerWheelOut.M() + (screen.powerWheelOut.z() - screen.powerButton.z()*0.5f)*screen.shotPower);
            }
        }.dragTo(y);

        return super.i(event, x, y, index, button);
    }

    @Override
    public void m(f_2 event, float x, float y, int pointer) {
        super.m(event, x, y, pointer);

        new Object() {
            public void dragTo(float y) {
                screen.arrowImage.q0(false);
                float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.E()))) * (2.0f - screen.shotPower);
                float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.E()))) * (2.0f - screen.shotPower);
                // body position is in world units, scaled by 100 to screen units
                screen.playerCue.j0(screen.cueBall.d().a().f*100 - screen.playerCue.J() - xOffset, screen.cueBall.d().a().g*100 - screen.playerCue.z()*0.5f - yOffset);

                if(y<0) y = 0;
                else if(y>=screen.powerWheelOut.z() - screen.powerButton.z()*0.5f) y = screen.powerWheelOut.z() - screen.powerButton.z()*0.5f;

                screen.shotPower = y/screen.powerWheelOut.z();
                screen.powerButton.t0(screen.powerWheelOut.M() + (screen.powerWheelOut.z() - screen.powerButton.z()*0.5f)*screen.shotPower);
            }
        }.dragTo(y);
    }

    @Override
    public void k(f_2 event, float x, float y, int pointer, int button) {
        screen.powerWheelOut.z();
        // Only the human player can shoot, and only when released below the wheel's top, so the
        // computed power below is always positive.
        if(y < screen.powerWheelOut.z() && screen.currentPlayer == screen.humanPlayer) {
            // No power factor here, so the cue returns to its resting 8% distance before striking.
            float xOffset = (float)(screen.screenHeight * 0.08f * Math.cos(Math.toRadians(screen.playerCue.E())));
            float yOffset = (float)(screen.screenHeight * 0.08f * Math.sin(Math.toRadians(screen.playerCue.E())));
            float cueX = screen.cueBall.d().a().f*100 - screen.playerCue.J() - xOffset;
            float cueY = screen.cueBall.d().a().g*100 - screen.playerCue.z()*0.5f - yOffset;

            n_2 cue = new n_2(cueX, cueY);
            screen.turnTimer.reset(1);
            // move the cue to the ball, then strike
            screen.playerCue.k(new m_2(s2.a_2.e(cue.f, cue.g, 0.1F), s2.a_2.n(new Runnable() {
                @Override
                public void run() {
                    new Object() { public void animateSlide() {
                        screen.powerButton.t0(screen.powerWheelOut.M() + (screen.powerWheelOut.z() - screen.powerButton.z()));
                        screen.whiteBallInHole = 0;
                        // Power comes from the release y, not from shotPower. With wheel 400 and y
                        // 100 it is 0.75. It is capped at 1 when y is negative.
                        float cuePower = Math.min((screen.powerWheelOut.z() - y) / screen.powerWheelOut.z(), 1);
                        // With height 1000 and power 0.75, the impulse magnitude is 15.
                        float scaler = cuePower * screen.screenHeight * 0.02f;

                        if(screen.game.prefs.b("sound")) {
                            screen.game.sound.setVolume(Math.min((screen.powerWheelOut.z() - y)/screen.powerWheelOut.z(), 1));
                            screen.game.sound.play();
                        }

                        screen.cueBall.applyImpulse((float)(scaler*Math.cos(Math.toRadians(screen.playerCue.E()))), (float)(scaler*Math.sin(Math.toRadians(screen.playerCue.E()))));
                        // Set only after the impulse, inside the delayed action, so a shot counts
                        // only once the cue has moved.
                        screen.shotTaken = true;
                        screen.hideShotActors();
                    }
                    }.animateSlide();
                }
            })));
        }

        super.k(event, x, y, pointer, button);
    }
}
