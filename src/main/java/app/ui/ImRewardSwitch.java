/*
 * Reads a boolean flag from MmkvStore once, at construction, with false as the default; later
 * changes to the stored value do not reach an existing instance.
 */
package app.ui;

import app.diagnostics.MmkvStore;
import app.text.AppUtils;

public final class ImRewardSwitch {
    public final boolean enabled;

    public ImRewardSwitch() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        boolean boolean2 = MmkvStore.getBoolean2(AppUtils.stripNoiseChars("im_$rep%ly_&rew'ard(_sw)itc*h"), Boolean.FALSE);
        this.enabled = boolean2;
    }
}
