/*
 * Immutable int holder with value equality: two Counters are equal exactly when their values are
 * equal, and the hash is Integer.hashCode of the value. The no-argument constructor starts at 0.
 */
package app.main2;

import app.text.AppUtils;
import ui.layout.CharAppender;

public final class Counter {
    public final int value;

    public Counter() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Counter)) return false;
        Counter other = (Counter) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder().append(AppUtils.stripNoiseChars("Mai$nPa%geD&ata'(un(rea)dMe*ssa+ge="));
        return CharAppender.appendAndClose(b, this.value, ')');
    }

    public Counter(int value) {
        this.value = value;
    }
}
