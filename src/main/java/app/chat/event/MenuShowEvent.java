/*
 * An immutable event that pairs an integer index with a visibility flag; it is compared, hashed
 * and printed by both fields.
 */
package app.chat.event;

import app.text.AppUtils;
import app.text.MessageFormatter;
import unnamed.CompositeMediaFactory;

public final class MenuShowEvent {
    public final int index;
    public final boolean visible;

    public MenuShowEvent(int index, boolean visible) {
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuShowEvent)) {
            return false;
        }
        MenuShowEvent that = (MenuShowEvent) other;
        return this.index == that.index && this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as index * 31 plus the flag's Boolean hash; e.g. index 2 with
        // visible true gives 62 + 1231 = 1293.
        int v = (this.index * 31) + (this.visible ? 1231 : 1237);
        return v;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("Cha$tLi%stM&enu'Sho(wEv)ent*(in+dex,="));
        // Appends the index and a separator text, then the flag and a closing parenthesis.
        CompositeMediaFactory.appendIntAndText(sb, this.index, ", i$sVi%sib&le=");
        return MessageFormatter.appendBooleanAndChar(sb, this.visible, ')');
    }
}
