/*
 * A stateless RoomEvent3 singleton. Equality depends on type alone, the hash is a fixed constant
 * to match, and toString builds its label through AppUtils.stripNoiseChars.
 */
package app.live.model2;

import text.AppUtils;

public final class ChoiceOptionOne implements RoomEvent3 {
    /**
     * Shared instance that callers compare against; the lowercase alias below refers to this same
     * object.
     */
    public static final ChoiceOptionOne INSTANCE = new ChoiceOptionOne();

    /** {@link #INSTANCE} under the name the gift callback job reads it by. */
    public static final ChoiceOptionOne instance = INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceOptionOne)) {
            return false;
        }
        ChoiceOptionOne other = (ChoiceOptionOne) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -923798084;
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars("Sho$w");
    }
}
