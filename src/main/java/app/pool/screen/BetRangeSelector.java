/*
 * Sets up a bet slider for one betting stage. select caps the top bet at the player's coins and
 * lays the range out in steps of 1000. It writes the results into one-element arrays shared with
 * the caller, then updates the labels and moves the bubble.
 */
package app.pool.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

class BetRangeSelector {
    final GameScreen2 screen;
    final int[] nextStage;
    final int[] startValue;
    final int[] endValue;
    final float[] stepValue;
    final float total;
    final float offset;
    final int[] stepCount;
    final Label maxLabel;
    final Image bubbleImage;
    final Image pointerImage;
    final int[] valueOut;
    final Label valueLabel;
    final Label textLabel;

    BetRangeSelector(GameScreen2 screen, int[] nextStage, int[] startValue, int[] endValue,
                   float[] stepValue, float total, float offset, int[] stepCount,
                   Label maxLabel, Image bubbleImage, Image pointerImage,
                   int[] valueOut, Label valueLabel, Label textLabel) {
        this.screen = screen;
        this.nextStage = nextStage;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
        this.total = total;
        this.offset = offset;
        this.stepCount = stepCount;
        this.maxLabel = maxLabel;
        this.bubbleImage = bubbleImage;
        this.pointerImage = pointerImage;
        this.valueOut = valueOut;
        this.valueLabel = valueLabel;
        this.textLabel = textLabel;
    }

    public void select(int stage, int minBet, int maxBet) {
        nextStage[0] = stage + 1;

        // maxBet is capped by the player's coins before anything is derived from it.
        if(screen.game.coins < maxBet)
            maxBet = screen.game.coins;

        startValue[0] = minBet;
        // The top is rounded down to a multiple of 1000. For example, minBet 1000 and a capped
        // maxBet of 5500 give an end of 5000 and four steps, and the track length total - offset
        // is split into five slots.
        endValue[0] = maxBet - (maxBet % 1000);
        stepValue[0] = (total - offset)/((float)(endValue[0] - startValue[0])/1000 + 1);
        stepCount[0] = (int)((endValue[0] - startValue[0])/1000f);

        maxLabel.setText(endValue[0] + "");

        // This centres the bubble over the pointer's middle at the start of the track.
        bubbleImage.setX(offset - bubbleImage.getWidth()/2 + pointerImage.getWidth()*0.5f);

        // The first value is half the range, rounded down to 1000, added to minBet. For 1000 to
        // 5500, v is 2250 and valueOut is 3000; the label never shows less than 1000.
        int v = (maxBet - minBet)/2;
        valueOut[0] = minBet + (v - (v%1000));
        valueLabel.setText((Math.max(valueOut[0], 1000)) + "");

        // Each later stage adds one more bundle line, up to three lines from stage 3 on.
        textLabel.setText(stage == 0 ? "" :
                          stage == 1 ? screen.game.bundle.get("bet1") :
                          stage == 2 ? screen.game.bundle.get("bet1") + "\n" + screen.game.bundle.get("bet2") :
                          screen.game.bundle.get("bet1") + "\n" + screen.game.bundle.get("bet2") + "\n" + screen.game.bundle.get("bet3"));
    }
}
