/*
 * An immutable level event with value equality and the level as its hash code. The no-argument
 * constructor gives level 0, so it equals new LevelEvent(0). toString passes a decoded label, the
 * level and ')' to BuilderUtils.appendAndBuild.
 */
package app.event2;

import app.text.StringDecoder;
import ui.layout.BuilderUtils;

public final class LevelEvent {
    public final int level;

    public LevelEvent(int level) {
        this.level = level;
    }

    public LevelEvent() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelEvent)) {
            return false;
        }
        LevelEvent o = (LevelEvent) other;
        return this.level == o.level;
    }

    @Override
    public final int hashCode() {
        return this.level;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Ref$res%hLi&veT'anE(ven)t(s*how+Liv,eTa-b=")), this.level, ')');
    }
}
