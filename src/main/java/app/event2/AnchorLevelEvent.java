/*
 * Carries one int level as an immutable event. Two instances are equal exactly when their levels
 * match, and hashCode returns the level itself, so equal events hash alike. toString passes a
 * label decoded by StringDecoder.stripNoiseChars, the level and ')' to
 * BuilderUtils.appendAndBuild.
 */
package app.event2;

import app.text.StringDecoder;
import ui.layout.BuilderUtils;

public final class AnchorLevelEvent {
    public final int level;

    public AnchorLevelEvent(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorLevelEvent)) {
            return false;
        }
        AnchorLevelEvent o = (AnchorLevelEvent) other;
        return this.level == o.level;
    }

    @Override
    public final int hashCode() {
        return this.level;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Anc$hor%Lev&elU'pda(teE)ven*t(l+eve,l=")), this.level, ')');
    }
}
