/*
 * An event carrying a tab index and a string resource id for the tab name, with value equality
 * over both fields.
 */
package app.chat.event;

import app.text.AppUtils;
import ui.layout.CharAppender;
import unnamed.CompositeMediaFactory;

public final class SwitchTabEvent {
    public final int index;
    public final int tabNameRes;

    public SwitchTabEvent(int index, int tabNameRes) {
        this.index = index;
        this.tabNameRes = tabNameRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchTabEvent)) {
            return false;
        }
        SwitchTabEvent that = (SwitchTabEvent) other;
        return this.index == that.index && this.tabNameRes == that.tabNameRes;
    }

    @Override
    public final int hashCode() {
        // index * 31 + tabNameRes; e.g. index 1 and resource 10 give 41. Different pairs can share
        // a hash, and equals tells them apart.
        return (this.index * 31) + this.tabNameRes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("Swi$tch%Tab&Eve'nt((ind)ex="));
        CompositeMediaFactory.appendIntAndText(sb, this.index, ", t$abN%ame&Res'Id=");
        // The resource id is printed as a raw integer, not as the resolved name.
        return CharAppender.appendIntAndChar(sb, this.tabNameRes, ')');
    }
}
