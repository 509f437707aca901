/*
 * A queued action that releases a TranscodeSession's engine. It does nothing if the engine is
 * already in STATE_RELEASE; otherwise it calls release and, on success, logs the state change and
 * calls onReleased on each session listener, and on failure passes the packed status code to
 * reportError.
 */
package transcode;

import app.codec.api.GiftLevel;
import app.listener3.SessionObserver;
import app.media.status.AdsHandler;
import app.text.AppUtils;
import logging.Logger;

import java.util.Iterator;

public final class ReleaseTask extends com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.AfterCallAction {
    public final TranscodeSession owner;
    public final Object lock;

    public ReleaseTask(TranscodeSession owner) {
        this.owner = owner;
        // lock is always null, so reportError receives a null token.
        this.lock = null;
    }

    @Override
    public final void run() {
        TranscodeSession session = this.owner;
        if (session.engine.isState(GiftLevel.State.STATE_RELEASE)) {
            return;
        }

        AdsHandler statusCode = session.engine.release();
        if (statusCode.isSuccess()) {
            String change = session.hashCode() + AppUtils.stripNoiseChars(" on$Sta%teC&han'ge\uff1a")
                    + GiftLevel.State.STATE_RELEASE;
            Logger.debug(session.tag, change);
            for (Iterator iterator = session.listeners.iterator(); iterator.hasNext();) {
                SessionObserver listener = (SessionObserver) iterator.next();
                listener.onReleased();
            }
        } else {
            session.reportError(this.lock,
                    AppUtils.stripNoiseChars("eng$ine% re&lea'se (err)or"), statusCode.getPacked());
        }
    }
}
