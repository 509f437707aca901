package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The view holder class of each attachment class, and of tips. A message with an attachment takes
 * the holder of its attachment's class or nearest registered superclass or interface; a tip the
 * tip holder; anything else the text holder, or the unknown-message holder when it can't be shown.
 */
public final class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> HOLDERS = new ConcurrentHashMap<>();
    private static volatile Class<? extends MsgViewHolderBase> tipHolder;

    private MsgViewHolderFactory() {
    }

    public static void register(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> holder) {
        HOLDERS.put(attachment, holder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> holder) {
        tipHolder = holder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip && tipHolder != null) {
            return tipHolder;
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            Class<? extends MsgViewHolderBase> holder = find(attachment.getClass());
            if (holder != null) {
                return holder;
            }
        }
        return MsgViewHolderUnknown.class;
    }

    private static Class<? extends MsgViewHolderBase> find(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = HOLDERS.get(c);
            if (holder != null) {
                return holder;
            }
            for (Class<?> face : c.getInterfaces()) {
                Class<? extends MsgViewHolderBase> byInterface = find(face);
                if (byInterface != null) {
                    return byInterface;
                }
            }
        }
        return null;
    }
}
