/*
 * Callback that EventQueue invokes for each change its backing queue reports.
 */
package app.events3;

import app.queue.ChangeType;

public interface FlushListener {
    void onFlush(ChangeType queueChange);
}
