/*
 * An immutable event carrying one debug flag, with equality following the flag. hashCode gives
 * 1231 for true and 1237 for false, the same values as Boolean.hashCode. toString passes a decoded
 * label, the flag and ')' to StringConcat.appendAndBuild.
 */
package app.event2;

import app.text.StringConcat;
import app.text.StringDecoder;

public final class EasterEggEvent {
    public final boolean debug;

    public EasterEggEvent(boolean debug) {
        this.debug = debug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EasterEggEvent)) {
            return false;
        }
        EasterEggEvent o = (EasterEggEvent) other;
        return this.debug == o.debug;
    }

    @Override
    public final int hashCode() {
        return (this.debug ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Eas$ter%Egg&Eve'nt((deb)ug=")), this.debug, ')');
    }
}
