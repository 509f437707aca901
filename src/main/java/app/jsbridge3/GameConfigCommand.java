package app.jsbridge3;

import app.game4.GameContext;
import app.game4.Logger;
import app.text.AppUtils;

import com.beltevik.lib.game.model.GameConfig;

import collections.EmptyMap;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Replies with the config map of the stored game config. The data map is only logged.
 */
public final class GameConfigCommand implements JsCommand {
    public static final String commandName;
    public final GameContext store;
    public final String tag;

    public GameConfigCommand(GameContext context) {
        this.store = context;
        this.tag = GameConfigCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return commandName;
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        // The data map is logged by plain string concatenation here, not through LogPacketHelper.
        Logger.instance.d(tag, "bf987f0415" + data);
        Object gameConfig = store.gameConfig;
        Object config = gameConfig != null ? ((GameConfig) gameConfig).getConfigMap() : null;
        // With no game config, or a null config map, the reply is an empty map, never null.
        return config != null ? config : EmptyMap.INSTANCE;
    }

    static {
        commandName = AppUtils.stripNoiseChars("get$Gam%eCo&nfi'g");
    }
}
