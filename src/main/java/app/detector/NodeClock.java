package app.detector;

import app.time.Timestamp;

/** The engine's render clock: the time last rendered, -1 when none since a seek; guarded by lock. */
public final class NodeClock {
    public final Object lock = new Object();
    public final Timestamp lastRendered = new Timestamp(-1L);
}
