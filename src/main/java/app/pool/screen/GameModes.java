package app.pool.screen;

/** The game modes that the menu hands to startGame. */
public class GameModes {
    public static final String EIGHT_BALL = "EIGHT_BALL";
    public static final String NINE_BALL = "NINE_BALL";
}
