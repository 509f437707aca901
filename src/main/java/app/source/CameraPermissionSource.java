/*
 * Component that reports one track and queries a permission through
 * ContextCompat.checkSelfPermission in doPrepare. Its nested CameraPermissionError packs status
 * codes under a code looked up from this class's name.
 */
package app.source;

import app.codec.api.CallHangupCallback;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.media.status.AdsHandler;
import app.media.status.ShortCodeTable;
import app.text.StringDecoder;
import app.time.CountDownGate;

/**
 * <p>Checks the camera permission when prepared.
 */
public final class CameraPermissionSource extends AllocatingComponent {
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
      int permission = androidx.core.content.ContextCompat.checkSelfPermission(null, StringDecoder.decode("and$roi%d.p&erm'iss(ion).CA*MER+A"));
      // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, when the
      // permission is granted; any other value takes the RuntimeException branch.
      if (permission == 0) {
         throw null;
      } else {
         throw new RuntimeException(StringDecoder.decode("not$ gr%ant&ed 'cam(era) pe*rmi+ssi,on"));
      }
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
   public final StatusCode2 doRelease() {
      throw null;
   }

   protected CameraPermissionSource() {
      super(null);
   }


   /**
    * CameraPermissionError component status codes.
    */
   public static final class CameraPermissionError extends PackedStatus {

      public CameraPermissionError(final AdsHandler status, final short code) {
         // The domain comes from the given status and the code from ShortCodeTable's entry for the
         // outer class's name. The subcode is the argument, and the reason is fixed at 0.
         super(status.getDomain(), ShortCodeTable.INSTANCE.lookup(CameraPermissionSource.class.getName()), code, (short) 0);
      }

      /**
       * DEVICE_ERROR domain with subcode 2, built once when the class initialises.
       */
      public static final CameraPermissionError deviceError;

      static {
         new CameraPermissionError(AdsHandler.STATE_ERROR, (short) 1);
         deviceError = new CameraPermissionError(AdsHandler.DEVICE_ERROR, (short) 2);
         new CameraPermissionError(AdsHandler.DEVICE_ERROR, (short) 4);
      }


   }

}
