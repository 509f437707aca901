package app.flags2;

import Builders.BooleanAppender;
import app.text.StringDecoder.AppUtils;
import app.text.StringDecoder.MessageFormatter;

/**
 * Three immutable flags, compared field by field.
 */
public final class FlagSet {
    public final boolean enabled;
    public final boolean active;
    public final boolean muted;

    public FlagSet(boolean enabled, boolean active, boolean muted) {
        this.enabled = enabled;
        this.active = active;
        this.muted = muted;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagSet)) return false;
        FlagSet other = (FlagSet) o;
        return enabled == other.enabled && active == other.active && muted == other.muted;
    }

    @Override public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. All three false gives 1237, then
        // 39584, then 1228341. Reordering the fields changes the hash.
        int result = enabled ? 1231 : 1237;
        result = 31 * result + (active ? 1231 : 1237);
        result = 31 * result + (muted ? 1231 : 1237);
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Ope$rat%eTr&ans'lat(eSw)itc*hRe+sul,t(i-m="));
        BooleanAppender.appendBoolean(builder, enabled, ", l$ive%=");
        BooleanAppender.appendBoolean(builder, active, ", c$all%=");
        return MessageFormatter.appendAndClose(builder, muted, ')');
    }
}
