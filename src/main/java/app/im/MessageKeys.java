package app.im;

import msgext.MsgExtKey;

/** The message extension keys (msgext.MsgExtKey) under the class name the room message extension step (app.abtest.MessageExtensionTask) reads them by. */
public final class MessageKeys {
    public static final MsgExtKey KeyCashLevel = MsgExtKey.KeyCashLevel;
    public static final MsgExtKey KeyMsgGroup = MsgExtKey.KeyMsgGroup;

    private MessageKeys() {
    }
}
