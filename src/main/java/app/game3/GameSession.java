package app.game3;

/**
 * The game session a game screen keeps (GameFragment.gameSession): the game it is on now, null
 * until one is set. app.ui4.SwitchClickHandler's default kind opens nothing without one.
 */
public class GameSession {

    private volatile GameItem currentGame;

    public GameItem getCurrentGame() {
        return currentGame;
    }

    public void setCurrentGame(GameItem game) {
        this.currentGame = game;
    }
}
