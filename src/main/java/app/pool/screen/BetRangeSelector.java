package app.pool.screen;

import t2.d_2;
import t2.g_2;

class BetRangeSelector {
    final GameScreen2 screen;
    final int[] nextStage;
    final int[] startValue;
    final int[] endValue;
    final float[] stepValue;
    final float total;
    final float offset;
    final int[] stepCount;
    final g_2 maxLabel;
    final d_2 bubbleImage;
    final d_2 pointerImage;
    final int[] valueOut;
    final g_2 valueLabel;
    final g_2 textLabel;

    BetRangeSelector(GameScreen2 screen, int[] nextStage, int[] startValue, int[] endValue,
                   float[] stepValue, float total, float offset, int[] stepCount,
                   g_2 maxLabel, d_2 bubbleImage, d_2 pointerImage,
                   int[] valueOut, g_2 valueLabel, g_2 textLabel) {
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
        // One-element arrays act as shared out-values read by the caller.
        nextStage[0] = stage + 1;

        // maxBet is capped by the player's coins before anything is derived from it.
        if(screen.game.coins < maxBet)
            maxBet = screen.game.coins;

        startValue[0] = minBet;
        // Rounds down to a multiple of 1000, so 25500 becomes 25000. minBet is not rounded.
        endValue[0] = maxBet - (maxBet % 1000);
        // Divides the slider width into one slot per 1000 step plus one. With total 600, offset
        // 100 and bets 1000..5000, that gives 5 slots of 100.
        stepValue[0] = (total - offset)/((float)(endValue[0] - startValue[0])/1000 + 1);
        // Truncated count of 1000 steps: 4 in the example above.
        stepCount[0] = (int)((endValue[0] - startValue[0])/1000f);

        maxLabel.I0(endValue[0] + "");

        bubbleImage.s0(offset - bubbleImage.J()/2 + pointerImage.J()*0.5f);

        int v = (maxBet - minBet)/2;
        // Midpoint rounded down to 1000. For 1000..5000, v is 2000 and the start value is 3000.
        valueOut[0] = minBet + (v - (v%1000));
        // The label shows at least 1000 even when valueOut is lower.
        valueLabel.I0((Math.max(valueOut[0], 1000)) + "");

        // Stage 3 or higher shows all three lines.
        textLabel.I0(stage == 0 ? "" :
                          stage == 1 ? screen.game.bundle.e("bet1") :
                          stage == 2 ? screen.game.bundle.e("bet1") + "\n" + screen.game.bundle.e("bet2") :
                          screen.game.bundle.e("bet1") + "\n" + screen.game.bundle.e("bet2") + "\n" + screen.game.bundle.e("bet3"));
    }
}
