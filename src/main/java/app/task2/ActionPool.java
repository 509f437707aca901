/*
 * Recycles PooledAction objects made by a factory. acquire reuses the most recently freed action
 * or creates and tracks a new one, then marks it acquired. Running an action executes it once, or
 * calls onSkipped if it was cancelled, and puts it back on the free list. flushAll cancels every
 * tracked action, so queued runs skip. Both lists are guarded by lock.
 */
package app.task2;

import app.codec.api.NamedTask;
import app.text.StringDecoder;
import pay.api.PayMarker;

import java.util.ArrayList;

public final class ActionPool implements PayMarker {

  public final Factory<Object> factory;
  public final ArrayList<PooledAction> allActions;
  public final ArrayList<PooledAction> freeActions;
  public final Object lock;

  public ActionPool(Factory<Object> factory) {
    this.allActions = new ArrayList<>();
    this.freeActions = new ArrayList<>();
    this.lock = new Object();
    this.factory = factory;
  }

  public <E> E acquire() {
    PooledAction action;
    synchronized (lock) {
      if (freeActions.isEmpty()) {
        action = factory.create();
        allActions.add(action);
      } else {
        // Free actions are reused last in, first out.
        action = freeActions.remove(freeActions.size() - 1);
      }
    }
    // These fields are set outside the lock, which holds because the action has left the free list
    // and no other acquirer can get it.
    action.pool = this;
    action.acquired = true;
    action.onAcquire();
    // Unchecked cast: E must match the factory's action type.
    return (E) action;
  }

  public final void release(PooledAction action) {
    // A second release of the same action throws. For example, running an action twice without
    // acquiring it again fails on the second run's release.
    if (freeActions.contains(action)) {
      throw new RuntimeException(StringDecoder.decode("The$ ac%tio&n h'as (bee)n r*ecy+cle,d: ") + action.getName());
    }
    synchronized (lock) {
      freeActions.add(action);
    }
  }

  /**
   * cancel only clears acquired, so queued actions still run, go to onSkipped and are released
   * back.
   */
  public void flushAll() {
    synchronized (lock) {
      for (int i = 0; i < allActions.size(); i++) {
        allActions.get(i).cancel();
      }
    }
  }

  /** {@link #flushAll()} under the name the renderers call it by when they prepare. */
  public void reset() {
    flushAll();
  }

  /** {@link #flushAll()} under the name the mixers call it by when they prepare. */
  public void allActions() {
    flushAll();
  }

  /**
   * Forgets every action without cancelling it; an action still queued is released into the
   * emptied free list when it runs.
   */
  public void clear() {
    synchronized (lock) {
      allActions.clear();
      freeActions.clear();
    }
  }

  public interface Factory<R> {

    PooledAction create();
  }

  public abstract static class PooledAction implements NamedTask, PayMarker {

    public final Object lock;
    public volatile boolean acquired;
    public ActionPool pool;

    public PooledAction() {
      this.lock = new Object();
      // Starts acquired, so an action run before any acquire still executes once.
      this.acquired = true;
    }

    public void onAcquire() {
    }

    public abstract void execute();

    public void onSkipped() {
    }

    @Override
    public final void run() {
      boolean active;
      // Read and clear happen under one lock, so when a run races with cancel, the run either
      // executes or skips. Each acquire yields at most one execute.
      synchronized (lock) {
        active = acquired;
        acquired = false;
      }
      if (active) execute();
      else onSkipped();
      // Both paths release, so cancelled actions also return to the pool.
      pool.release(this);
    }

    public final void cancel() {
      synchronized (lock) {
        acquired = false;
      }
    }

    @Override
    public Object getResult() {
      return null;
    }
  }
}
