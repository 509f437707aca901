package app.jsbridge3;

import app.game4.GameContext;
import app.game4.Logger;
import app.info2.AnalyticsInfo;
import app.text.AppUtils;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Replies synchronously with the analytics parameters plus game and room ids. The data map is only
 * logged.
 */
public final class DeviceInfoCommand implements JsCommand {
    public static final String commandName;
    public final GameContext store;
    public final String tag;

    public DeviceInfoCommand(GameContext context) {
        this.store = context;
        this.tag = DeviceInfoCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return commandName;
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));
        // The ids are put into the map buildAnalyticsParams returns, so an analytics entry under
        // the same key is replaced.
        HashMap<String, String> info = AnalyticsInfo.INSTANCE.buildAnalyticsParams();
        info.put(AppUtils.stripNoiseChars("gam$eId"), store.loadListener.gameId);
        info.put(AppUtils.stripNoiseChars("roo$mId"), store.loadListener.roomId);
        return info;
    }

    static {
        commandName = AppUtils.stripNoiseChars("get$Dev%ice&Inf'o");
    }
}
