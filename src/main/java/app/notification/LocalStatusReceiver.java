/*
 * Broadcast receiver owned by StatusStringsUpdater. When an intent's action equals the one
 * expected action string, it re-applies the NIM notification strings and then closes every
 * activity through ActivityStack.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.text.AppUtils;
import app.util3.ActivityStack;

public final class LocalStatusReceiver extends BroadcastReceiver {

    public final StatusStringsUpdater updater;

    public LocalStatusReceiver(StatusStringsUpdater updater) {
        this.updater = updater;
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent with no action gives null from getAction(), and the equals call on it then
        // throws.
        if (intent.getAction().equals(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.LO+CAL,E_C-HAN.GED"))) {
            StatusStringsUpdater updater = this.updater;
            // getClass() on the instance throws if updater is null; refreshStatusStrings itself is
            // static.
            updater.getClass();
            StatusStringsUpdater.refreshStatusStrings();
            ActivityStack lifecycle = ActivityStack.INSTANCE;
            lifecycle.getClass();
            ActivityStack.closeAllActivities();
        }
    }
}
