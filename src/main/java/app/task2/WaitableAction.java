/*
 * Lets several callers meet on one wrapped action. Each run counts one caller, and when the count
 * reaches required, the wrapped action is posted to the queue. Every caller waits until
 * WrappedAction finishes and finish resets the count, advances the round and wakes them all. Each
 * caller then reads the action's result.
 */
package app.task2;

import app.codec.api.NamedTask;
import app.lifecycle3.CallBizInfo;
import app.text.StringDecoder;
import logging.Logger;
import pay.api.PayMarker;

public class WaitableAction implements NamedTask, PayMarker {

  public final boolean active;
  public final int required;
  public final WrappedAction wrapped;
  public final Object lock;
  public final String name;
  public final CallBizInfo taskQueue;
  public int waitCount;
  public Object result;
  private int rounds;

  public WaitableAction(String name, CallBizInfo taskQueue, NamedTask action) {
    this.lock = new Object();
    this.active = true;
    this.name = name;
    this.taskQueue = taskQueue;
    // With required fixed at 2, the first caller only waits and the second posts the action.
    this.required = 2;
    this.wrapped = new WrappedAction(this, action);
  }

  public static void finish(WaitableAction parent) {
    synchronized (parent.lock) {
      if (parent.active) {
        parent.waitCount = 0;
        // The round counter lets waiters tell a finished round apart from a spurious wakeup.
        parent.rounds++;
        parent.lock.notifyAll();
      }
    }
  }

  @Override
  public final void run() {
    synchronized (lock) {
      if (!active) {
        Logger.warn(StringDecoder.decode("Wai$tFo%rAc&tio'n"), StringDecoder.decode("Dro$p a%cti&on:' ") + wrapped.action.getName());
        return;
      }
      // Example: the first run moves the count to 1 and waits; the second moves it to 2, posts and
      // waits. After finish the count is 0 and both return. A third caller during that round moves
      // it to 3, posts nothing and wakes with the others.
      waitCount++;
      if (waitCount == required) taskQueue.post(wrapped);
      // The wait lasts until the round finishes; an interrupt is kept and restored afterwards.
      int round = rounds;
      boolean interrupted = false;
      while (round == rounds) {
        try {
          lock.wait();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
      if (interrupted) Thread.currentThread().interrupt();
    }
    // Read outside the lock, after the round has ended.
    result = wrapped.action.getResult();
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Object getResult() {
    return result;
  }

  public void onDone(NamedTask<Object> action) {}

  public static final class WrappedAction implements NamedTask, PayMarker {

      public final WaitableAction parent;
      public final NamedTask<Object> action;

      public WrappedAction(WaitableAction parent, NamedTask action) {
          this.parent = parent;
          this.action = action;
      }

      @Override
      public final String getName() {
          return action.getName() + StringDecoder.decode("Wra$ppe%r");
      }

      @Override
      public final Object getResult() {
        return action.getResult();
      }

      @Override
      public final void run() {
          WaitableAction parent = this.parent;
          try {
            action.run();
          } finally {
            // Finish runs in finally, so the waiters wake even when the action throws.
            finish(parent);
          }
      }
  }
}
