package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Picks the view holder class that shows a message. */
public interface IMsgViewHolderFactory {
    Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message);
}
