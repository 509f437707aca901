/*
 * Runs a NamedTask on a CallBizInfo queue and blocks the calling thread until it has finished. run
 * posts an Unblocker to the front of the queue when async is set and to the back otherwise, all
 * while holding lock, then waits on that lock until the Unblocker sets done and notifies. Calling
 * from the queue's own thread throws, because that wait could never end. If the queue is stopping
 * or stopped, run logs and returns without waiting.
 */
package app.task2;

import app.codec.api.NamedTask;
import app.lifecycle3.CallBizInfo;
import app.text.StringDecoder;
import logging.Logger;
import pay.api.PayMarker;

public final class BlockingAction implements NamedTask, PayMarker {

  public final String name;
  public final boolean async;
  public final Unblocker unblocker;
  public final Object lock = new Object();
  public final CallBizInfo taskQueue;

  public BlockingAction(String name, CallBizInfo taskQueue, NamedTask<Object> action, boolean async) {
    this.name = name;
    this.taskQueue = taskQueue;
    this.unblocker = new Unblocker(action, lock);
    this.async = async;
  }

  @Override
  public final String getName() {
    return name;
  }

  /**
   * Read without waiting; it reflects the action only after run has returned from a completed
   * wait.
   */
  @Override
  public final Object getResult() {
    return unblocker.action.getResult();
  }

  @Override
  public final void run() {
    // Posting while holding the lock means the Unblocker cannot set done until this thread is
    // waiting, so no notify is lost.
    synchronized (lock) {
      // Reset so the same BlockingAction can be run again.
      unblocker.done = false;
      if (Thread.currentThread().getId() == taskQueue.getId()) {
        throw new RuntimeException(StringDecoder.decode("the$ sa%me &thr'ead( in) bl*ock+ ac,tio-n"));
      } else if (async) {
        taskQueue.postAtFront(unblocker);
      } else {
        taskQueue.post(unblocker);
      }

      // The Unblocker has already been posted here, but nobody waits for it.
      if (taskQueue.state == CallBizInfo.State.STOPPING || taskQueue.state == CallBizInfo.State.STOPPED) {
        Logger.error(StringDecoder.decode("Blo$cki%ngA&cti'on"), StringDecoder.decode(" th$rea%d =& ") + taskQueue.getName()
            + StringDecoder.decode(" is$ st%opp&ing' = ") + (taskQueue.state == CallBizInfo.State.STOPPING)
            + StringDecoder.decode(" is$ st%opp&ed '= ") + (taskQueue.state == CallBizInfo.State.STOPPED)
            + StringDecoder.decode(" ex$ecu%tin&g a'cti(on )= ") + unblocker.action.getClass().getName()
            + StringDecoder.decode(" ") + unblocker.action.getName() + StringDecoder.decode(" is$ lo%st"));
        return;
      }

      // Waits until the action has run; an interrupt is remembered and restored afterwards.
      boolean interrupted = false;
      while (!unblocker.done) {
        try {
          lock.wait();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public static final class Unblocker implements Runnable, PayMarker {

    public final NamedTask<Object> action;
    public final Object lock;
    /**
     * Guarded by lock; both sides read and write it only inside synchronized blocks on that lock.
     */
    boolean done;

    public Unblocker(NamedTask<Object> action, Object lock) {
        this.action = action;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
          action.run();
        } finally {
          synchronized (lock) {
            done = true;
            // A single notify is enough because only the thread inside run waits on this lock.
            lock.notify();
          }
        }
    }
  }
}
