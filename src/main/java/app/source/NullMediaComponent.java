/*
 * Component that reports one track and answers the onStarted, onStopped and onReleased callbacks
 * with no-ops. Its start returns PlayerError.deviceError on every call and counts the gate down
 * once. PlayerError packs a domain, a code looked up from this class's name, a subcode and a
 * reason, and exposes three prebuilt DEVICE_ERROR values.
 */
package app.source;

import app.audio.capture.ConfigTag;
import app.audio.capture.StateTag;
import app.codec.api.CallHangupCallback;
import app.codec.api.ComponentHost;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.media.status.AdsHandler;
import app.media.status.ShortCodeTable;
import app.time.CountDownGate;

import java.util.UUID;

public final class NullMediaComponent extends AllocatingComponent implements StateTag, ConfigTag, ComponentHost.LifecycleListener {
   @Override
   public final CallHangupCallback getTrack(final int index) {
      return null;
   }

   @Override
   public final int getTrackCount() {
      return 1;
   }

   public final void selectTrack(final int aIndex) {
      throw null;
   }

   @Override
   public final void onStarted() {
      
   }

   @Override
   public final StatusCode2 doPrepare() {
      UUID.randomUUID();
      throw null;
   }

   @Override
   public final StatusCode2 doStart(CountDownGate gate) {
      try {
         // The return value is fixed before the finally block runs, so the caller gets deviceError
         // and the gate is counted down once per call. CountDownGate.arrive throws
         // RuntimeException if the count is already zero.
         return PlayerError.deviceError;
      } finally {
         // Ensure the gate is always released to prevent deadlocks
         gate.arrive(this);
      }
   }

   @Override
   public final StatusCode2 doStop(CountDownGate gate) {
      throw null;
   }

   @Override
   public final void onStopped() {
      
   }

   @Override
   public final StatusCode2 doRelease() {
      throw null;
   }

   @Override
   public final void onReleased() {
      
   }

   protected NullMediaComponent() {
      super(null);
   }


   public static final class PlayerError extends PackedStatus {

      /**
       * Copies another error's domain, code and subcode and sets a new reason. Example: new
       * PlayerError(deviceError, (short) 9) keeps subcode 2 and sets reason 9.
       */
      public PlayerError(final PlayerError p, short reason) {
         super(p.getDomain(), p.getCode(), p.getSubcode(), reason);
      }

      /**
       * The reason is 0 and the code is ShortCodeTable's entry for the outer class's name. Errors
       * built this way therefore share one code and differ by domain and subcode.
       */
      public PlayerError(final AdsHandler componentStatus, final short subcode) {
         super(componentStatus.getDomain(), ShortCodeTable.INSTANCE.lookup(NullMediaComponent.class.getName()), subcode, (short) 0);
      }


      /**
       * All three use the DEVICE_ERROR domain and differ only by subcode: deviceError 2,
       * deviceErrorSecond 3, deviceErrorThird 6.
       */
      public static final PlayerError deviceErrorSecond;
      public static final PlayerError deviceError;
      public static final PlayerError deviceErrorThird;

      static {
         new PlayerError(AdsHandler.STATE_ERROR, (short) 1);
         deviceError = new PlayerError(AdsHandler.DEVICE_ERROR, (short) 2);
         deviceErrorSecond = new PlayerError(AdsHandler.DEVICE_ERROR, (short) 3);
         new PlayerError(AdsHandler.PROCESSOR_ERROR, (short) 4);
         new PlayerError(AdsHandler.PARAMETER_ERROR, (short) 5);
         deviceErrorThird = new PlayerError(AdsHandler.DEVICE_ERROR, (short) 6);
         new PlayerError(AdsHandler.PARAMETER_ERROR, (short) 7);
         new PlayerError(AdsHandler.DEVICE_ERROR, (short) 8);
      }
   }

}
