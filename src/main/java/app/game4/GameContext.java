package app.game4;

import com.beltevik.lib.game.model.GameConfig;
import com.beltevik.lib.game.model.GameViewConfig;
import com.beltevik.lib.game.model.UserInfo;

import static app.text.AppUtils.stripNoiseChars;

public final class GameContext {

    // 内部 Builder 类
    public static final class Builder {

        public String gameId = stripNoiseChars("");
        public String platform = stripNoiseChars("");
        public String token = stripNoiseChars("");
        public UserInfo userInfo;
        public GameConfig gameConfig;
        public GameViewConfig viewConfig;
    }


    public GameViewConfig viewConfig;
    public UserInfo userInfo;
    public GameConfig gameConfig;
    public String sessionId;

    /**
     * Its gameId forms the resource lookup keys in ResourceLoadCallback, so it must be set before
     * those callbacks fire.
     */
    public GameInfo2 loadListener;

    /** {@link #loadListener}, the game's info, under the name the launch result handler reads it by. */
    public GameInfo2 getGameInfo() {
        return loadListener;
    }

}
