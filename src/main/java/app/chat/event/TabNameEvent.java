/*
 * An event carrying one tab-name resource id, compared and hashed by that id alone.
 */
package app.chat.event;

import app.text.AppUtils;
import ui.layout.CharAppender;

public final class TabNameEvent {
    public final int nameRes;

    public TabNameEvent(int nameRes) {
        this.nameRes = nameRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabNameEvent)) {
            return false;
        }
        TabNameEvent that = (TabNameEvent) other;
        return this.nameRes == that.nameRes;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal events always hash the same.
        return this.nameRes;
    }

    @Override
    public final String toString() {
        // Prints the raw resource id followed by a closing parenthesis.
        return CharAppender.appendIntAndChar(new StringBuilder(AppUtils.stripNoiseChars("Tab$Sel%ect&edE'ven(t(t)abN*ame+=")), this.nameRes, ')');
    }
}
