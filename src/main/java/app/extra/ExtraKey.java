package app.extra;

import msgext.MsgExtKey;

/**
 * The remote-extension keys under the names the message sender tags a say-hi message by:
 * {@link #KeyFrom} is msg_from ({@link MsgExtKey#KeyMsgFrom}), the key the quick-message sender
 * reads the say-hi mark from.
 */
public enum ExtraKey {
    KeyFrom(MsgExtKey.KeyMsgFrom);

    private final MsgExtKey key;

    ExtraKey(MsgExtKey key) {
        this.key = key;
    }

    /** The key string. */
    public String getValue() {
        return key.getKey();
    }
}
