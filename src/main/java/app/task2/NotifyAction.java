/*
 * Base for a task that runs execute and then, if a gate is attached, arrives at it once and
 * detaches it, so a rerun never arrives twice. An exception from execute skips the arrival.
 */
package app.task2;

import app.codec.api.NamedTask;
import app.time.CountDownGate;
import pay.api.PayMarker;

public abstract class NotifyAction implements NamedTask, PayMarker {

  public CountDownGate gate;

  public abstract void execute();

  @Override
  public final void run() {
    execute();
    if (gate != null) {
      gate.arrive(this);
      gate = null;
    }
  }
}
