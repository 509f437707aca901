/*
 * A queued action that stops the session's engine and, on success, blocks the calling thread until
 * the stop completes. After the wait it calls onFinished(inputPath) on the manager's Sink
 * listeners under listenerLock, logs the state change and calls onStopped on each session
 * listener; a failed stop goes to reportError instead. The owner is cast to TranscodeManager
 * without a check, so it must be one.
 */
package transcode;

import app.codec.api.GiftLevel;
import app.codec.api.StatusCode2;
import app.listener3.SessionObserver;
import app.text.AppUtils;
import app.time.CountDownGate;
import logging.Logger;

import java.util.Iterator;

public final class StopTask extends com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.AfterCallAction {
    public final TranscodeSession owner;
    public final Object lock;

    public StopTask(TranscodeSession owner) {
        this.owner = owner;
        this.lock = null;
    }

    @Override
    public final void run() {
        // When the engine is already stopped the task returns without notifying anyone.
        if (this.owner.engine.isState(GiftLevel.State.STATE_STOP)) {
            return;
        }

        TranscodeSession owner = this.owner;
        AppUtils.stripNoiseChars("Iso$lat%ion&Tas'k").concat(AppUtils.stripNoiseChars("_St$op"));
        // A gate with a count of one is handed to engine.stop and awaited below.
        CountDownGate gate = new CountDownGate(1);
        StatusCode2 status = owner.engine.stop(gate);

        // The gate is awaited only after a successful stop. If the wait is interrupted, waiting
        // continues until the stop finishes and the interrupt status is restored afterwards.
        if (status.isSuccess()) {
            boolean interrupted = false;
            while (true) {
                try {
                    gate.awaitRelease();
                    break;
                } catch (InterruptedException interruptedException1) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            Object token = this.lock;
            TranscodeManager manager = (TranscodeManager) owner;
            Logger.debug(manager.tag, AppUtils.stripNoiseChars("onC$omp%let&e()': l(ist)ene*rs += ")
                    + manager.listeners2.size());
            // listenerLock is the lock removeListener also takes, so the list cannot change during
            // the loop; each onFinished call runs while the lock is held.
            synchronized (manager.listenerLock) {
                for (int i = 0; i < manager.listeners2.size(); i++) {
                    manager.listeners2.get(i).onFinished(manager.inputPath);
                }
            }
            String change = owner.hashCode() + AppUtils.stripNoiseChars(" on$Sta%teC&han'ge\uff1a")
                    + GiftLevel.State.STATE_STOP;
            Logger.debug(owner.tag, change);
            for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
                SessionObserver listener = (SessionObserver) iterator.next();
                listener.onStopped(token);
            }
        } else {
            owner.reportError(lock,
                    AppUtils.stripNoiseChars("eng$ine% st&op 'err(or"), status.getPacked());
        }
    }
}
