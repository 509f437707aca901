/*
 * An event value with one checked flag, which the only constructor sets to true; equality, hash
 * and string form are based on that flag.
 */
package app.chat.event;

import app.text.AppUtils;
import app.text.MessageFormatter;

public final class CheckStateEvent {
    public final boolean checked;

    public CheckStateEvent() {
        this.checked = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckStateEvent)) {
            return false;
        }
        CheckStateEvent that = (CheckStateEvent) other;
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this equals
        // Boolean.hashCode(checked).
        return this.checked ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendBooleanAndChar(new StringBuilder(AppUtils.stripNoiseChars("Che$ckF%oll&owA'vat(arE)ven*t(i+sCh,eck-=")), this.checked, ')');
    }
}
