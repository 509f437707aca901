/*
 * Converts a roamed history response into messages and replies to the request with that list.
 * Failed responses reply with null, and response types other than RoamSessionResponse get no reply
 * here.
 */
package com.netease.nimlib.biz.msg.handler;

import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.notify.RoamSessionResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

public class RoamHistoryMsgHandler extends AbstractHandler {

    /**
     * Public entry for the conversion, used by the lambda below and open to other callers.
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

        if (response instanceof RoamSessionResponse) {
            handleRoamResult((RoamSessionResponse) response);
        }
    }

    private void handleRoamResult(RoamSessionResponse response) {
        List packetBodyList = response.getMsgList();
        // Each packet body is converted by MessageConverter with both flags false.
        List messages = CollectionUtils.convert(packetBodyList, true, body -> convertToMessage((PacketBody) body));
        replyResult(response, messages);
    }

    /**
     * Uses the same conversion flags as RoamSessionMsgHandler.
     */
    private static IMMessage toIMMessage(PacketBody body) {
        return MessageConverter.toMessage(body, false, false);
    }
}
