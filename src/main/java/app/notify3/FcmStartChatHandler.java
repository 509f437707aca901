/*
 * After-call action that opens a chat when the launch intent carries an IM message under a fixed
 * extra key. The chat target is the message's session id. Outside interview mode, a call
 * attachment's non-empty agent id replaces it. The chat is opened with notification as both push
 * channel and follow relation, and the outcome is logged and returned as an ActionResult.
 */
package app.notify3;

import android.content.Intent;

import appstate.AppUtils;

import chat.attachment.CallAttachment2;

import app.push.PushChannel;

import app.galvivia.FollowRelation;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import core.StringDecoder;
import core.StringUtils;

import kotlin.coroutines.Continuation;

import app.util3.AppLogger;

import col.ActionResult;
import intentaction.AfterCallAction;

public final class FcmStartChatHandler implements AfterCallAction {
    public FcmStartChatHandler() {
    }

    @Override
    public final Object handle(androidx.appcompat.app.AppCompatActivity activity, Intent intent, boolean isComeFromBackground, Continuation completion) {
        boolean handled;
        if (intent.hasExtra(StringDecoder.decode("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"))) {
            IMMessage message = (IMMessage) intent.getSerializableExtra(StringDecoder.decode("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"));
            // Removing the extra means a later pass over this same intent finds no message and
            // does not open the chat a second time.
            intent.removeExtra(StringDecoder.decode("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"));
            String sessionId = message.getSessionId();
            if (message.getAttachment() instanceof CallAttachment2) {
                CallAttachment2 attachment = (CallAttachment2) message.getAttachment();
                // In interview mode the session id is always kept, even for call attachments.
                if (!AppUtils.isInterviewMode()) {
                    String agentId = attachment.getAgentId();
                    // A null or empty agent id falls back to the session id.
                    if (agentId != null && agentId.length() != 0) {
                        sessionId = attachment.getAgentId();
                    }
                }
            }

            String chatUserId = sessionId;
            StringUtils.openChatFromPush(activity, chatUserId, PushChannel.Notification, FollowRelation.Notification, 16);
            handled = true;
        } else {
            // An intent without the extra is reported as not handled, and nothing is opened.
            handled = false;
        }

        AppLogger.INSTANCE.debug(StringDecoder.decode("Fcm$Sta%rtC&hat'Not(ifi)cat*ion+Int,ent"),
                StringDecoder.decode("con$tex%t ") + activity + StringDecoder.decode(" re$sul%t ") + handled);
        // The result is returned directly and completion is never used, so this action never
        // suspends.
        return new ActionResult(StringDecoder.decode("fcm$_st%art&_ch'at"), handled);
    }
}
