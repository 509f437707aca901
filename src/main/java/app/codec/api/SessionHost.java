package app.codec.api;

import app.task2.ActionGroup;
import app.time.Timestamp;

/**
 * Opens a session at a timestamp, which yields a child action, and closes it again.
 */
public interface SessionHost
{
    void close();
    
    ActionGroup.ChildAction openSession(final Timestamp p0);

    /** openSession as one step of a seek, the form the start task collects. */
    default seek.SeekRunner.Step createSeekStep(final Timestamp time) {
        return new seek.SeekRunner.Step(this, time);
    }
}
