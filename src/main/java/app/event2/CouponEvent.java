/*
 * Pairs a count with an EventScene as an immutable event. Equality needs the same count and the
 * identical scene reference. toString writes a decoded label, the count, a second decoded label,
 * the scene and ')' in turn.
 */
package app.event2;

import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import unnamed.BuilderAppends;

public final class CouponEvent {
    public final int count;
    public final EventScene scene;

    public CouponEvent(int count, EventScene scene) {
        this.count = count;
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponEvent)) {
            return false;
        }
        CouponEvent na = (CouponEvent) other;
        if (this.count != na.count) {
            return false;
        }
        return this.scene == na.scene;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // The hash is 31 * count plus the scene's hash, so a count of 2 contributes 62. The scene
        // is dereferenced here, so it must be non-null when hashing.
        int k = this.count * 31;
        hashCode = this.scene.hashCode();
        return k + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.stripNoiseChars("Tas$kRe%cha&rge'Gui(deE)ven*t(o+pen,Pay-Cou.nt="));
        BuilderAppends.appendIntAndText(sb, this.count, ", e$ven%tSc&ene'=");
        return sb.append(this.scene).append(')').toString();
    }
}
