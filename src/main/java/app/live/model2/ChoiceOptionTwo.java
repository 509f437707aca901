/*
 * A stateless RoomEvent3 singleton. It equals only instances of its own class, its fixed hash
 * matches that rule, and toString builds a label on each call.
 */
package app.live.model2;

import text.AppUtils;

public final class ChoiceOptionTwo implements RoomEvent3 {
    public static final ChoiceOptionTwo INSTANCE = new ChoiceOptionTwo();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceOptionTwo)) {
            return false;
        }
        ChoiceOptionTwo other = (ChoiceOptionTwo) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1308478460;
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars("Sav$e");
    }
}
