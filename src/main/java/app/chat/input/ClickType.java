package app.chat.input;

import java.util.Locale;

/**
 * Actions taken in the chat screen's block/report dialog and its input panel (expression, send,
 * picture), reported by DialogTracker.
 */
public enum ClickType {
    CLICK_BLOCK,
    CLICK_REPORT,
    CLICK_EXPRESSION,
    CLICK_SEND,
    CLICK_PICTURE;

    /** The action as reported: the constant's name in lower case. */
    public String getAction() {
        return name().toLowerCase(Locale.ROOT);
    }
}
