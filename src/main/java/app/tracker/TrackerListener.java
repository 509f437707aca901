/*
 * Joins the startable, events and tracker host roles that AppTracker fills.
 */
package app.tracker;

import tracker.core.EventsHost;
import tracker.core.StartableHost;
import tracker.core.TrackerHost;

public interface TrackerListener
        extends StartableHost,
        EventsHost,
        TrackerHost {
}
