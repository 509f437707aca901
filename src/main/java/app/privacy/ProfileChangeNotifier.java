/*
 * Runnable that PrivacyProfileManager posts to its dispatcher after a refresh that changed
 * something. It carries a listener list and two change flags. When run, it calls onDataChanged on
 * every listener first, then onSleepChanged on every listener, and skips each pass whose flag is
 * false.
 */
package app.privacy;

import java.util.ArrayList;
import java.util.List;

public final class ProfileChangeNotifier implements Runnable {
    public final boolean dataChanged;
    public final List listeners;
    public final boolean sleepChanged;

    public ProfileChangeNotifier(ArrayList arrayList, boolean dataChanged, boolean sleepChanged) {
        this.dataChanged = dataChanged;
        // The manager passes a copy of its listener list, so listeners added or removed meanwhile
        // don't affect this run.
        this.listeners = arrayList;
        this.sleepChanged = sleepChanged;
    }

    @Override
    public final void run() {
        if (this.dataChanged) {
            for (PrivacyListener onDataChanged : (List<PrivacyListener>) this.listeners) {
                onDataChanged.onDataChanged();
            }
        }
        if (this.sleepChanged) {
            for (PrivacyListener onSleepChanged : (List<PrivacyListener>) this.listeners) {
                onSleepChanged.onSleepChanged();
            }
        }
    }
}
