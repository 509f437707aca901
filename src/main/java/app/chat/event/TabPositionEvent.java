/*
 * An event describing a main tab selection: its position, a needRequest flag and a
 * programmaticChange flag. All three fields take part in equality, the hash and the string form.
 */
package app.chat.event;

import app.text.AppUtils;
import app.text.MessageFormatter;
import unnamed.CompositeMediaFactory;

public final class TabPositionEvent {
    public final int index;
    public final boolean needRequest;
    public final boolean programmaticChange;

    /** {@link #index} (the selected main tab's position) under the name the live tab's entry reads it by. */
    public final int getPosition() {
        return index;
    }

    public TabPositionEvent(int index, boolean needRequest, boolean programmaticChange) {
        this.index = index;
        this.needRequest = needRequest;
        this.programmaticChange = programmaticChange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPositionEvent)) {
            return false;
        }
        TabPositionEvent that = (TabPositionEvent) other;
        return this.index == that.index && this.needRequest == that.needRequest && this.programmaticChange == that.programmaticChange;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31; e.g. index 2, needRequest true and
        // programmaticChange false give (62 + 1231) * 31 + 1237 = 41320.
        int v = (this.index * 31) + (this.needRequest ? 1231 : 1237);
        return (v * 31) + (this.programmaticChange ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("Mai$nTa%bSe&lec'ted(Eve)nt(*pos+iti,on="));
        CompositeMediaFactory.appendIntAndText(sb, this.index, ", i$sNe%edR&equ'est(Con)fig*=");
        // Each flag is appended after its separator text, and the last one is closed with a
        // parenthesis.
        Builders.BooleanAppender.appendBooleanAndText(sb, this.needRequest, ", i$sPr%ogr&amm'ati(cCh)ang*e=");
        return MessageFormatter.appendBooleanAndChar(sb, this.programmaticChange, ')');
    }
}
