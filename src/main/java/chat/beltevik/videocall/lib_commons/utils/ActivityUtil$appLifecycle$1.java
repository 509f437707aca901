/*
 * Runs app-wide start and stop handling from lifecycle callbacks. On start it looks up the
 * LifecycleHook implementation through AppJoint, calls its onAppStart and then marks ActivityStack
 * as in the foreground; on stop it marks it as in the background. The other callbacks do nothing.
 */
package chat.beltevik.videocall.lib_commons.utils;

import app.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util3.ActivityStack;

import hook.LifecycleHook;

import com.beltevik.lib.appjoint.AppJoint;

import errors.ImplErrorFormatter;

public final class ActivityUtil$appLifecycle$1 implements DefaultLifecycleObserver {
    @Override
    public void onStart(LifecycleOwner owner) {
        Object impl = AppJoint.instance.findImpl(LifecycleHook.class);
        if (impl == null) {
            // With no registered LifecycleHook implementation, start fails with this exception
            // instead of skipping the hook.
            throw new IllegalStateException(ImplErrorFormatter.format(LifecycleHook.class, new StringBuilder("Need impl "), " interface").toString());
        } else {
            ((LifecycleHook) impl).onAppStart();
            // The flag is cleared only after onAppStart returns, so if the hook throws,
            // ActivityStack still reports background.
            ActivityStack.setInBackground(false);
        }
    }

    @Override
    public void fA(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ActivityStack.setInBackground(true);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void e8(LifecycleOwner owner) {

    }

    @Override
    public void jz(LifecycleOwner owner) {

    }
}
