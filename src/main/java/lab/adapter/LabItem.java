/*
 * Immutable row model for LabItemAdapter. getItemType returns type, which picks the text, edit or
 * switch layout, and mode picks what an edit row is pre-filled with.
 */
package lab.adapter;

import adapter.CallRoomEvent;

public final class LabItem implements CallRoomEvent {
    public final int type;
    public final int mode;
    public final String confirmText;
    public final String text;

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final int getItemType() {
        return this.type;
    }

    /**
     * Argument order differs from field order: text first, then type, mode and confirmText.
     */
    public LabItem(String str, int i, int i2, String str2) {
        this.text = str;
        this.type = i;
        this.mode = i2;
        this.confirmText = str2;
    }
}
