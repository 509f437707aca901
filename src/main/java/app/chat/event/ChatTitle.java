package app.chat.event;

/**
 * Holds title text only; equals isn't overridden, so instances compare by identity.
 */
public final class ChatTitle {
    public final String text;

    public ChatTitle(String text) {
        this.text = text;
    }

    /** The chat list type it is posted for (text), as the anchor chat list reads it. */
    public String getListType() {
        return text;
    }
}
