/*
 * Process-wide object created lazily on the first getInstance call. Construction sets the running
 * flag to false, which isRunning reads, and starts a CallBizInfo.
 */
package app.time;

import app.lifecycle3.CallBizInfo;
import app.text.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import pay.api.PayMarker;

public final class InstanceManager implements PayMarker {

   public InstanceManager() {
      new AtomicBoolean(false);
      running = new AtomicBoolean(false);
      new CallBizInfo(StringDecoder.decode("Fac$eUn%ity&Uti'l")).start();
   }
   public final AtomicBoolean running;


   /**
    * Creation happens under this lock, so concurrent first calls build only one instance.
    */
   public static final Object instanceLock = new Object();

   public static InstanceManager getInstance() {
      synchronized (instanceLock) {
         if (instance == null) {
            instance = new InstanceManager();
         }
      }
      return instance;
   }


   public static InstanceManager instance;

   public final boolean isRunning() {
      return running.get();
   }
}
