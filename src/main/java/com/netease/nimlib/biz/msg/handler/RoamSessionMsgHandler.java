/*
 * Converts the messages in an unread-session sync response and replies to the request with that
 * list. A failed response replies with null, and response types other than
 * SyncUnreadSessionResponse get no reply here.
 */
package com.netease.nimlib.biz.msg.handler;

import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.notify.SyncUnreadSessionResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

public class RoamSessionMsgHandler extends AbstractHandler {

    /**
     * Public entry to the conversion. The lambda below calls it for each packet body.
     */
    public static IMMessage convertToMessage(PacketBody body) {
        return toIMMessage(body);
    }

    @Override
    public void onResponse(BaseResponse response) {
        if (!response.isHttpOk()) {
            replyResult(response, null);
            return;
        }

        if (response instanceof SyncUnreadSessionResponse) {
            handleRoamSessionResult((SyncUnreadSessionResponse) response);
        }
    }

    private void handleRoamSessionResult(SyncUnreadSessionResponse response) {
        List packetBodyList = response.getMsgList();
        // The converted list is handed to replyResult as the request's result.
        List messages = CollectionUtils.convert(packetBodyList, true, body -> convertToMessage((PacketBody) body));
        replyResult(response, messages);
    }

    /**
     * Conversion runs with both MessageConverter flags false, the same as in
     * RoamHistoryMsgHandler.
     */
    private static IMMessage toIMMessage(PacketBody body) {
        return MessageConverter.toMessage(body, false, false);
    }
}
