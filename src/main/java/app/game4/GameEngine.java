package app.game4;

/** The game engines a game starts on, as the engine start callback (ResourceLoadCallback) tells them apart. */
public final class GameEngine {
    private GameEngine() {
    }

    /** WEB: an H5 game in a web view (resources under "w_" + game id); COCOS: a Cocos2d-x game (under "n_" + game id). */
    public enum Type {
        WEB,
        COCOS
    }
}
