package app.text;

import android.content.Context;

import app.chat.entrance.ChatEntranceHandler;
import app.chat.entrance.EntranceStyle;
import app.galvivia.FollowRelation;
import app.push.PushChannel;

import coroutines.CoroutineLauncher;
import dispatch.MainDispatcher;

import kotlinx.coroutines.GlobalScope;

import com.google.gson.reflect.TypeToken;

import app.json.JsonUtil;

/**
 * Opens a chat with a user from a screen: runs [ChatEntranceHandler] on the main thread, which
 * checks the user in interview mode and then shows the chat dialog or starts ChatMessageActivity,
 * recording where the chat was opened from.
 *
 * The five-argument forms are the callers' default-argument calls: their last argument is the
 * mask of defaulted arguments, and all of them leave the style out (bit 16), so the chat opens
 * as a dialog inside a live room and as a page elsewhere. The callers reach it under several names.
 */
public final class BagCountUtils {

    private BagCountUtils() {
    }

    public static void openChat(Context context, String uid, PushChannel from, FollowRelation relation, EntranceStyle style) {
        // GlobalScope: the chat opens even when the calling screen goes away meanwhile.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, MainDispatcher.main, null,
                new ChatEntranceHandler(uid, style, context, from, relation, null), 2);
    }

    public static void openChat(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, EntranceStyle.DialogOrPage);
    }

    public static void openSession(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    public static void openUserProfile(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    public static void openCustomSeat(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    public static void logFollowAction(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    public static void navigate(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    public static void bz(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        openChat(context, uid, from, relation, defaults);
    }

    /**
     * The JSON text read as the token's type (the channel info's map), through JsonUtil: null when
     * the text does not parse.
     */
    @SuppressWarnings("unchecked")
    public static <T> T parseMap(String json, TypeToken<T> token) {
        return (T) JsonUtil.INSTANCE.fromJsonType(json, token);
    }

    /** {@link #parseMap} under the name the raw referrer (app.referrer4.RawReferrer) reads its map by. */
    public static <T> T parse(String json, TypeToken<T> token) {
        return parseMap(json, token);
    }
}
