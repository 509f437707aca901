package app.chat.event;

/**
 * Holds a name only; equals isn't overridden, so comparison is by identity.
 */
public final class ChatName {
    public final String name;

    public ChatName(String name) {
        this.name = name;
    }
}
