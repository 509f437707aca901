/*
 * Runnable that, each time it runs, posts event 4129 with no data on AppEventBus.
 */
package chat.room.ui;

import app.eventbus.AppEventBus;

public final class DelayedEventPoster implements Runnable {
    @Override
    public final void run() {
        AppEventBus.postEvent(4129, null);
    }
}
