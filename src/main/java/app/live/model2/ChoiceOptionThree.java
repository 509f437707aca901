/*
 * A stateless RoomEvent3 singleton reached through INSTANCE. It equals any instance of its own
 * class and nothing else, and its fixed hash keeps equal instances hashing alike.
 */
package app.live.model2;

import text.AppUtils;

public final class ChoiceOptionThree implements RoomEvent3 {
    public static final ChoiceOptionThree INSTANCE = new ChoiceOptionThree();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceOptionThree)) {
            return false;
        }
        ChoiceOptionThree other = (ChoiceOptionThree) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1435921095;
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars("Can$cel");
    }
}
