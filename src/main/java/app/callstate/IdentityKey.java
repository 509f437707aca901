/*
 * Wraps a CallEndReason as a key that matches another key only when both hold the very same reason
 * instance, so it tells apart equal but distinct reasons. The hash comes from the reason's own
 * hashCode.
 */
package app.callstate;

import app.avatar3.CallEndReason;
import app.text.AppUtils;

public final class IdentityKey {

    public final CallEndReason sessionRef;

    public IdentityKey(CallEndReason sessionRef) {
        this.sessionRef = sessionRef;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey1 = (IdentityKey) o;
        // Identity comparison: two different CallEndReason objects with equal contents still give
        // unequal keys. Two nulls count as equal.
        return this.sessionRef == identityKey1.sessionRef;
    }

    @Override
    public final int hashCode() {
        CallEndReason sessionRef1 = this.sessionRef;
        // A null reason hashes to 0, which matches equals treating two null-reason keys as equal.
        return sessionRef1 == null ? 0 : sessionRef1.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars("Pag$eFi%nis&hIn'fo((cal)lFi*nis+hSc,ene-=") + this.sessionRef + ")";
    }
}
