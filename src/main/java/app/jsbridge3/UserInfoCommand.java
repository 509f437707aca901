package app.jsbridge3;

import app.device2.JsonUtils;
import app.game4.GameContext;
import app.game4.Logger;
import app.text.AppUtils;

import com.google.gson.Gson;
import com.beltevik.lib.game.model.UserInfo;

import kotlin.coroutines.Continuation;

import collections.EmptyMap;

import analytics.AudioMixingHelper;

import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Replies with the stored user info as a map, produced by a JSON round trip.
 */
public final class UserInfoCommand implements JsCommand {
    public static final String commandName;
    public final GameContext store;
    public final String tag;

    public UserInfoCommand(GameContext context) {
        this.store = context;
        this.tag = UserInfoCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return commandName;
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));
        // An analytics event is reported on every request, before the reply is built.
        AudioMixingHelper.reportEvent(
            EmptyMap.INSTANCE,
            AppUtils.stripNoiseChars("fl_$gam%e_g&et_'use(r_i)nfo"),
            AppUtils.stripNoiseChars("coc$os"),
            store.loadListener.gameId
        );
        Gson gson = JsonUtils.gson;
        UserInfo userInfo = store.userInfo;
        // Serializing and parsing back turns the model object into a plain map of JSON values.
        String json = JsonUtils.toJson(userInfo == null ? userInfo : userInfo);
        Map<?, ?> result;
        try {
            result = JsonUtils.fromJsonMap(json, Object.class);
        } catch (Exception unused) {
            result = EmptyMap.INSTANCE;
        }
        return result;
    }

    static {
        commandName = AppUtils.stripNoiseChars("get$Use%rIn&fos");
    }
}
