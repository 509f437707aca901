/*
 * An immutable event wrapping one int value. It equals another exactly when the values match and
 * hashes as the value itself, so new SpecialEvent(3) hashes to 3. toString passes a decoded label,
 * the value and ')' to BuilderUtils.appendAndBuild.
 */
package app.event2;

import app.text.StringDecoder;
import ui.layout.BuilderUtils;

public final class SpecialEvent {
    public final int value;

    public SpecialEvent(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialEvent)) {
            return false;
        }
        SpecialEvent fr = (SpecialEvent) other;
        return this.value == fr.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Ref$res%hAn&cho'rSp(eci)eEv*ent+(sp,eci-e=")), this.value, ')');
    }
}
