/*
 * An event naming a MainSubTab. It is compared with == on the tab, hashed by the tab's own
 * hashCode, and printed as a prefix, the tab and a closing parenthesis.
 */
package app.chat.event;

import app.text.AppUtils;

public final class SubTabChangeEvent {
    public final MainSubTab subTab;

    public SubTabChangeEvent(MainSubTab subTab) {
        this.subTab = subTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubTabChangeEvent)) {
            return false;
        }
        SubTabChangeEvent that = (SubTabChangeEvent) other;
        return this.subTab == that.subTab;
    }

    @Override
    public final int hashCode() {
        // Delegates to subTab.hashCode, so subTab must be non-null whenever this is called.
        return this.subTab.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Mai$nCh%ang&eSu'bTa(bEv)ent*(su+bTa,b="));
        sb.append(this.subTab);
        sb.append(")");
        return sb.toString();
    }
}
