package app.extra;

import message.MessageWay;

/**
 * Where a message came from, under the names the message sender marks a say-hi by:
 * {@link #FromSayHi} is the greeting's mark ({@link MessageWay#FromGreeting}, the say-hi value the
 * quick-message sender looks for under msg_from).
 */
public enum SayHiSource {
    FromSayHi(MessageWay.FromGreeting);

    private final MessageWay way;

    SayHiSource(MessageWay way) {
        this.way = way;
    }

    /** The mark's string. */
    public String getValue() {
        return way.getValue();
    }
}
