package source;

import message.MessageWay;

/**
 * Where a say-hi came from, as the chat screen's say-hi action names it: the page it reports to the
 * server (FromHome) and the mark its greeting message carries (FromSayHi, MessageWay.FromGreeting,
 * the say-hi value the quick-message sender looks for). GUESS: "home", the constant's name without
 * "From" (MessageWay's convention); the tree shows no value.
 */
public enum Source {
    FromHome("home", MessageWay.FromGreeting),
    FromSayHi(MessageWay.FromGreeting.getValue(), MessageWay.FromGreeting);

    private final String value;
    private final MessageWay way;

    Source(String value, MessageWay way) {
        this.value = value;
        this.way = way;
    }

    public String getValue() {
        return value;
    }

    /** The way a greeting sent from here is marked. */
    public MessageWay getWay() {
        return way;
    }
}
