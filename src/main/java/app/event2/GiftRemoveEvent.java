/*
 * An immutable event holding one index. It equals another exactly when the indexes match and
 * hashes as the index itself. toString passes a decoded label, the index and ')' to
 * BuilderUtils.appendAndBuild.
 */
package app.event2;

import app.text.StringDecoder;
import ui.layout.BuilderUtils;

public final class GiftRemoveEvent {
    public final int index;

    public GiftRemoveEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftRemoveEvent)) {
            return false;
        }
        GiftRemoveEvent np = (GiftRemoveEvent) other;
        return this.index == np.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Sup$erL%uck&yGi'ftR(emo)veA*nim+Eve,nt(-ind.ex=")), this.index,
                ')');
    }
}
