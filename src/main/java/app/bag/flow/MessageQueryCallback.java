/*
 * Callback for a message lookup by uuid that reports an event built from the first returned
 * message. onSuccess reads that message's session id and the tag and msgFrom entries of its remote
 * extension. It sends an event through EventSender carrying these values and the stored position,
 * and for position 1 it also passes msgFrom to SceneFromHelper.updateFrom. onException and
 * onFailed do nothing, so a failed lookup sends no event.
 */
package app.bag.flow;

import analytics.sender.EventSender;

import app.analytics.EventLogger;
import app.call.report.SceneFromHelper;
import app.text.AppUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collection;
import java.util.List;

import msgext.MsgExtKey;

import acc.ResourceLookup;

public final class MessageQueryCallback implements RequestCallback {
    public final int position;

    public MessageQueryCallback(int position) {
        this.position = position;
    }

    @Override
    public final void onException(Throwable e) {
    }

    @Override
    public final void onFailed(int code) {
    }

    @Override
    public final void onSuccess(Object o) {
        List messages = (List) o;
        // A null or empty list, or a first message without a remote extension, skips reporting
        // entirely; later messages in the list are never read.
        if (messages != null && !((Collection) messages).isEmpty() && ((IMMessage) messages.get(0)).getRemoteExtension() != null) {
            String sessionId = ((IMMessage) messages.get(0)).getSessionId();
            Object tagValue = ((IMMessage) messages.get(0)).getRemoteExtension().get(MsgExtKey.KeyTag.getKey());
            // Extension values that are missing or are not strings are reported as null.
            String tag = tagValue instanceof String ? (String) tagValue : null;
            Object fromValue = ((IMMessage) messages.get(0)).getRemoteExtension().get(MsgExtKey.KeyMsgFrom.getKey());
            String msgFrom;
            if (fromValue instanceof String) {
                msgFrom = (String) fromValue;
            } else {
                msgFrom = null;
            }
            EventLogger event = new EventLogger(AppUtils.stripNoiseChars("con$tac%t_l&ist'_cl(ick"));
            String extKey = ResourceLookup.resolveKey("tar$get%_ui&d", event, sessionId, "ext$0");
            int position = this.position;
            event.putParam(extKey, String.valueOf(position));
            event.putParam(AppUtils.stripNoiseChars("tag"), tag);
            event.putParam(AppUtils.stripNoiseChars("msg$_fr%om"), msgFrom);
            EventSender.instance.send(event, false, 3);
            if (position == 1) {
                SceneFromHelper.updateFrom(null, msgFrom, 1);
            }
        }
    }
}
