package com.netease.nimlib.biz.msg.handler;

import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.session.IMMessageImpl;

/**
 * The self-delete handler under the SDK's short name (DeleteSelfMsgHandler extends it): n builds
 * the message an option names, as the handler's transforms call it.
 */
public abstract class d extends AbstractHandler {

    /** Same as DeleteSelfMsgHandler.buildMessageFor. */
    public static IMMessageImpl n(d handler, MsgDeleteSelfOption option) {
        return DeleteSelfMsgHandler.buildMessageFor((DeleteSelfMsgHandler) handler, option);
    }
}
