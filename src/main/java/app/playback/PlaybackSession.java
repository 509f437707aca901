/*
 * Playback session that hands out one of two reused tasks from nextAction. In the prepared state
 * the task runs the onPrepare hook; in any other state it runs a seek under the session lock. The
 * seek raises the seeking flag, so processInput releases and drops samples until startNewSegment
 * clears the flag. startNewSegment also cancels the controller if it was pending when the seek
 * began. doPrepare clears both flags first.
 */
package app.playback;

import app.codec.api.GiftLevel;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;
import app.task2.ActionGroup.ChildAction;
import app.text.StringDecoder;
import app.time.Timestamp;

import pay.api.PayMarker;

public abstract class PlaybackSession extends SourceSession implements SessionHost {
   public final PrepareTask prepareTask = new PrepareTask(this);
   public final StartedTask startedTask = new StartedTask(this);

   /**
    * Runs the session's prepare hook.
    */
   public static final class PrepareTask extends ChildAction {
      public final PlaybackSession owner;

      public PrepareTask(final PlaybackSession owner) {
         this.owner = owner;
      }

      @Override
      public final String getName() {
         return StringDecoder.decode("See$kAc%tio&nBe'for(eSt)art*ing");
      }

      @Override
      public final Object getResult() {
         return Boolean.TRUE;
      }

      @Override
      public final void run() {
         // The hook runs before the arrival on the inherited gate, so arrival is reported only
         // after the hook has returned.
         owner.onPrepare();
         gate.arrive(this);
      }

      /**
       * Receives a copy of the elapsed nanoseconds from nextAction, so later changes to the
       * caller's Timestamp do not reach it.
       */
      public final Timestamp position = new Timestamp(0);
   }

   /**
    * Seeks under the session lock, remembering whether the controller was
    * pending so that the next segment can cancel it again.
    */
   public static final class SeekingTask implements NamedTask, PayMarker {
      @Override
      public final String getName() {
         return StringDecoder.decode("Rea$lMe%dia&See'kin(g");
      }

      @Override
      public final Object getResult() {
         return result;
      }

      @Override
      public final void run() {
         synchronized (owner.lock) {
            // Raising the flag first makes processInput drop every sample that arrives while the
            // hook and the drain run.
            owner.seeking = true;
            // Records the controller's state before the seek; startNewSegment cancels the
            // controller only when this was true.
            owner.resumePending = owner.controller.isPending();
            owner.onPrepare();
            owner.downstream.drain();
            if (owner.controller.isPending()) {
               owner.controller.markPending();
            }
            result = Boolean.TRUE;
         }
      }

      /**
       * Starts FALSE and becomes TRUE after the first completed run. Nothing in this file resets
       * it, so StartedTask.getResult reports TRUE from then on.
       */
      public Boolean result = Boolean.FALSE;

      public final PlaybackSession owner;
      public final Timestamp position = new Timestamp(0);

      public SeekingTask(final PlaybackSession owner) {
         this.owner = owner;
      }
   }

   public static final class StartedTask extends ChildAction {
      @Override
      public final String getName() {
         return StringDecoder.decode("See$kAc%tio&nAf'ter(Sta)rte*d");
      }

      @Override
      public final Object getResult() {
         return seekTask.result;
      }

      @Override
      public final void run() {
         // The seek runs synchronously, so arrival is reported only after it has finished and
         // released the lock.
         seekTask.run();
         gate.arrive(this);
      }

      public final SeekingTask seekTask;

      public StartedTask(final PlaybackSession session) {
         seekTask = new SeekingTask(session);
      }
   }

   public PlaybackSession(final String name) {
      super(name);
   }

   public void onPrepare() {
      
   }

   /**
    * Guards seeking and resumePending across the seek, processInput and startNewSegment; doPrepare
    * writes them without taking it.
    */
   public final Object lock = new Object();
   public volatile boolean seeking = false;
   public volatile boolean resumePending = false;

   /**
    * Clears the seek flags before preparing.
    */
   @Override
   public StatusCode2 doPrepare() {
      // Cleared before super.doPrepare so a seek that never reached startNewSegment does not keep
      // dropping input after re-preparation.
      seeking = false;
      resumePending = false;
      return super.doPrepare();
   }

   @Override
   public final void close() {
      
   }

   @Override
   public ChildAction nextAction(final Timestamp aElapsed) {
      // Example: in STATE_PREPARED with aElapsed at 5000 ns, prepareTask.position becomes 5000 and
      // prepareTask is returned. In any other state the seek task's position takes the 5000
      // instead.
      if (isState(GiftLevel.State.STATE_PREPARED)) {
         prepareTask.position.nanos = aElapsed.nanos;
         return prepareTask;
      } else {
         startedTask.seekTask.position.nanos = aElapsed.nanos;
         return startedTask;
      }
   }

   @Override
   public StatusCode2 processInput(final MediaSample frame) {
      synchronized (lock) {
         // The check is taken under the lock so no sample passes while a seek is under way. A
         // dropped sample is released and reported as SUCCESS, and forwarding to super happens
         // outside the lock.
         if (seeking) {
            frame.release();
            return AdsHandler.SUCCESS;
         }
      }
      return super.processInput(frame);
   }

   @Override
   public boolean startNewSegment(final Timestamp dts) {
      // super runs first and its result is returned unchanged, so samples are still dropped until
      // the new segment has started.
      boolean b = super.startNewSegment(dts);
      synchronized (lock) {
         if (resumePending) {
            controller.cancel();
         }
         seeking = false;
         resumePending = false;
      }
      return b;
   }
}
