/*
 * Process lifecycle observer. On start it detaches the activity through the ActivityGate found in
 * the AppJoint registry, then calls ActivityStack.recordBackgroundTime with false. On stop it
 * calls recordBackgroundTime with true. The other callbacks do nothing.
 */
package app.util3;

import androidx.lifecycle.LifecycleOwner;

import com.beltevik.lib.appjoint.AppJoint;

import app.text.StringDecoder;
import chat.room.state.ActivityGate;

public final class AppLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {

    @Override
    public void onStart(LifecycleOwner owner) {
        // The gate must be registered before onStart runs; a null lookup throws
        // IllegalStateException with a message built from ActivityGate's class.
        ActivityGate activityGate = AppJoint.registry.find(ActivityGate.class);
        if (activityGate != null) {
            activityGate.detachActivity();
            ActivityStack.recordBackgroundTime(ActivityStack.instance, false);
            return;
        }
        String message = StringDecoder.ClassNames.describe("", new StringBuilder(), ActivityGate.class, "");
        throw new IllegalStateException(message);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ActivityStack.recordBackgroundTime(ActivityStack.instance, true);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }
}
