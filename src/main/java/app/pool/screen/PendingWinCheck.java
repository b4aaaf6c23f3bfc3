/*
 * Picks a slice of screen.balls from the shot mode and whose turn it is, then scans that slice for
 * state 1; a null shotMode skips the scan and yields false.
 */
package app.pool.screen;

class PendingWinCheck {
    final GameScreen screen;

    PendingWinCheck(GameScreen screen) {
        this.screen = screen;
    }

    // True when a shot mode is set and no ball in the current player's range has state 1
    public boolean hasWinLine() {
        boolean checkPattern = screen.shotMode != null;

        if(checkPattern) {
            // Start and end come from matching branches: "duz" with otherPlayer, or any other mode
            // with humanPlayer, scans indices 8-14; every other case scans 0-6.
            int i = 0;

            if(screen.shotMode.equalsIgnoreCase("duz") || screen.currentPlayer != screen.humanPlayer) {
                if(screen.shotMode.equalsIgnoreCase("duz")) {
                    if(screen.currentPlayer == screen.otherPlayer)
                        i = 8;
                }
            } else
                i = 8;

            int maxLoop = 0;

            if(screen.shotMode.equalsIgnoreCase("duz") || screen.currentPlayer != screen.humanPlayer) {
                if(screen.shotMode.equalsIgnoreCase("duz")) {
                    if(screen.currentPlayer == screen.otherPlayer)
                        maxLoop = 15;
                    else maxLoop = 7;
                } else maxLoop = 7;
            } else maxLoop = 15;

            for(; i<maxLoop; i++)
                if(screen.balls.get(i).state == 1)
                    return false;
        }

        return checkPattern;
    }
}
