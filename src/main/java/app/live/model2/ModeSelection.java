/*
 * Holds a mode_type and its selected flag as mapped by Gson. Equality and hash use both fields,
 * and toString writes both in a labelled form.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import text.AppUtils;
import app.text.MessageFormatter;
import unnamed.CompositeMediaFactory;

public final class ModeSelection {
    @SerializedName("mode_type")
    private int modeType;
    @SerializedName("selected")
    private boolean selected;

    public final int getModeType() {
        return this.modeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeSelection)) {
            return false;
        }
        ModeSelection modeSelection = (ModeSelection) obj;
        if (this.modeType != modeSelection.modeType || this.selected != modeSelection.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields the way the platform hashes an int and a Boolean, with 1231 for true
        // and 1237 for false. Example: modeType 2 with selected true gives 62 + 1231 = 1293.
        return ((this.modeType * 31) + (this.selected ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Mod$eTy%peL&ist'(mo(deT)ype*="));
        // A single call appends the int and the next label; the flag and closing parenthesis are
        // appended after it.
        CompositeMediaFactory.appendIntAndText(sb, this.modeType, ", s$ele%cte&d=");
        return MessageFormatter.appendBooleanAndChar(sb, this.selected, ')');
    }
}
