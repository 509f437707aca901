/*
 * Runs one of four deferred actions on a stored target and argument, picked by the kind fixed at
 * construction, so one Runnable type can be posted for unrelated callbacks.
 */
package app.dispatch2;

import com.google.android.exoplayer2.offline.DownloadHelper;

import app.camera2.MicGiftPopupComponents;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BannerFragment.CallbackRegistry registry = ((BannerFragment) obj2).callbacks;
                CameraCaptureCallback listener = (CameraCaptureCallback) obj;
                // The listener is taken out of both collections, so neither keeps an entry the
                // other has already dropped.
                registry.listeners.remove(listener);
                registry.executors.remove(listener);
                return;
            case 1:
                MicGiftPopupComponents.Dispatcher dispatcher = (MicGiftPopupComponents.Dispatcher) obj2;
                dispatcher.listener.onItem((MicGiftPopupComponents.Item) obj);
                return;
            case 2:
                ((androidx.fragment.app.u_2) obj2).n((androidx.fragment.app.wB_2.u_2) obj);
                return;
            // Every kind other than 0, 1 and 2 lands here, so an unmatched kind is treated as this
            // hand-off and mismatched objects throw ClassCastException.
            default:
                // The helper's prepared hand-off (the library's private lambda), through the
                // callback's public onPrepared.
                ((DownloadHelper.Callback) obj).onPrepared((DownloadHelper) obj2);
                return;
        }
    }
}
