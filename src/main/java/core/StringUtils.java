package core;

import android.content.Context;

import app.galvivia.FollowRelation;
import app.push.PushChannel;
import app.text.BagCountUtils;

/** The chat opener (app.text.BagCountUtils) under the name the push start-chat handler calls it by. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Opens the chat with [uid]; [defaults] is the call's default-argument mask. */
    public static void openChatFromPush(Context context, String uid, PushChannel from, FollowRelation relation, int defaults) {
        BagCountUtils.openChat(context, uid, from, relation, defaults);
    }
}
