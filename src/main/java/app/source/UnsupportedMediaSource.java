/*
 * Frame consumer and lifecycle listener component with one reported track. Of its hooks, only
 * reset, onStopped and onReleased return normally. consumeFrame returns normally only while the
 * component counts as running.
 */
package app.source;

import app.codec.api.CallHangupCallback;
import app.codec.api.ComponentHost;
import app.codec.api.GiftLevel;
import app.codec.api.StatusCode2;
import app.media.api.FrameConsumer;
import app.time.CountDownGate;
import app.time.Timestamp;

/**
 * Reports one track, yet getTrack returns null. Prepare, start, stop, release and onStarted all
 * throw NullPointerException.
 */
public final class UnsupportedMediaSource extends AllocatingComponent implements FrameConsumer, ComponentHost.LifecycleListener {
   @Override
   public final void reset() {

   }

   @Override
   public final void consumeFrame(final Timestamp ts) {
      // Either the inherited running flag or STATE_RUNNING is enough to return normally; the throw
      // is reached only when both are false.
      if (!running.get() && !isState(GiftLevel.State.STATE_RUNNING)) {
         throw null;
      }
   }

   @Override
   public final CallHangupCallback getTrack(int index) {
      return null;
   }

   @Override
   public final int getTrackCount() {
      return 1;
   }

   @Override
   public final void onStarted() {
      throw null;
   }

   @Override
   public final StatusCode2 doPrepare() {
      throw null;
   }

   @Override
   public final StatusCode2 doRelease() {
      throw null;
   }

   @Override
   public final StatusCode2 doStart(final CountDownGate dq) {
      throw null;
   }

   @Override
   public final StatusCode2 doStop(final CountDownGate dq) {
      throw null;
   }

   @Override
   public final void onStopped() {

   }

   @Override
   public final void onReleased() {

   }

   protected UnsupportedMediaSource() {
      super(null);
   }
}
