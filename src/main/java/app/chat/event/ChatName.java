package app.chat.event;

/**
 * Holds a name only; equals isn't overridden, so comparison is by identity.
 */
public final class ChatName {
    public final String name;

    public ChatName(String name) {
        this.name = name;
    }

    /** The chat list type it is posted for (name), as the anchor chat list reads it. */
    public String getListType() {
        return name;
    }
}
