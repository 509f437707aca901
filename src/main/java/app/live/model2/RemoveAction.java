/*
 * A stateless singleton RoomEvent3: every RemoveAction equals every other and shares one constant
 * hash, so INSTANCE can be compared by equals or by identity.
 */
package app.live.model2;

import app.text.StringDecoder;

public final class RemoveAction implements RoomEvent3 {
    public static final RemoveAction INSTANCE = new RemoveAction();

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (!(otherObj instanceof RemoveAction)) return false;
        RemoveAction other = (RemoveAction) otherObj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1256808323;
    }

    @Override
    public final String toString() {
        return StringDecoder.stripNoiseChars("Rem$ove");
    }
}
