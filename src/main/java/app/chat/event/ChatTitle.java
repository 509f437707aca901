package app.chat.event;

/**
 * Holds title text only; equals isn't overridden, so instances compare by identity.
 */
public final class ChatTitle {
    public final String text;

    public ChatTitle(String text) {
        this.text = text;
    }
}
