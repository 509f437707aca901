/*
 * Component reporting one track whose start first runs AllocatingComponent's start, which rewinds
 * allocators and counts the gate down, and then tests the returned status. RestrictedCodecError
 * packs domain, code, subcode and reason; its two prebuilt values carry nonzero reasons, which the
 * short constructor cannot set.
 */
package app.source;

import app.codec.api.CallHangupCallback;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.media.api.Tag;
import app.media.status.AdsHandler;
import app.media.status.ShortCodeTable;
import app.time.CountDownGate;

public final class RestrictedCodecSource extends AllocatingComponent implements Tag {
   @Override
   public final CallHangupCallback getTrack(final int index) {
      return null;
   }

   @Override
   public final int getTrackCount() {
      return 1;
   }

   @Override
   public final StatusCode2 doPrepare() {
      throw null;
   }

   @Override
   public final StatusCode2 doStart(final CountDownGate dq) {
      // The cast holds because AllocatingComponent.doStart returns AdsHandler.SUCCESS. The gate is
      // already counted down before the status is tested, and a second arrival on a depth-1 gate
      // would throw.
      final AdsHandler startStatus = (AdsHandler) super.doStart(dq);
      if (startStatus.isSuccess()) {
         throw null;
      }
      // A non-success status from super is returned unchanged.
      return startStatus;
   }

   @Override
   public final StatusCode2 doStop(final CountDownGate dq) {
      throw null;
   }

   @Override
   public final StatusCode2 doRelease() {
      throw null;
   }

   protected RestrictedCodecSource() {
      super(null);
   }

   public static final class RestrictedCodecError extends PackedStatus {


      public RestrictedCodecError(final AdsHandler componentStatus, final short subcode) {
         // Reason fixed at 0; the code is ShortCodeTable's entry for the outer class's name.
         super(componentStatus.getDomain(), ShortCodeTable.INSTANCE.lookup(RestrictedCodecSource.class.getName()), subcode, (short) 0);
      }

      public static final RestrictedCodecError paramError;
      /**
       * Takes all four parts as given, which is how the prebuilt values below get nonzero reasons.
       */
      public RestrictedCodecError(final long domain, short code, final short subcode, final short reason) {
         super(domain, code, subcode, reason);
      }


      public static final RestrictedCodecError playerError;

      static {
         new RestrictedCodecError(AdsHandler.ALLOCATOR_ERROR, (short) 2);
         new RestrictedCodecError(AdsHandler.SUCCESS, (short) 3);
         new RestrictedCodecError(AdsHandler.STATE_ERROR, (short) 4);
         new RestrictedCodecError(AdsHandler.STATE_ERROR, (short) 5);
         new RestrictedCodecError(AdsHandler.STATE_ERROR, (short) 6);
         // Both use the PARAMETER_ERROR domain, this class's looked-up code and subcode 1. They
         // differ only by reason: -102 for playerError and -1 for paramError.
         playerError = new RestrictedCodecError(AdsHandler.PARAMETER_ERROR.getDomain(), ShortCodeTable.INSTANCE.lookup(RestrictedCodecSource.class.getName()), (short) 1, (short) -102);
         paramError = new RestrictedCodecError(AdsHandler.PARAMETER_ERROR.getDomain(), ShortCodeTable.INSTANCE.lookup(RestrictedCodecSource.class.getName()), (short) 1, (short) -1);
      }

   }

}
