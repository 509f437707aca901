/*
 * Contract to open a session at a timestamp, returning an ActionGroup child action, and to close
 * it.
 */
package app.codec.api;

import app.task2.ActionGroup;
import app.time.Timestamp;

public interface SessionHost
{
    void close();
    
    ActionGroup.ChildAction openSession(final Timestamp p0);
}
