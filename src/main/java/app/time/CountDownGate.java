/*
 * Wraps a CountDownLatch of fixed depth and records the class name of each object that arrives. An
 * arrival beyond the depth throws, and its message carries the list of earlier arrivals. Example:
 * with depth 2, awaitRelease returns after two arrive calls, and a third arrive throws.
 */
package app.time;

import app.text.StringDecoder;

import java.util.concurrent.CountDownLatch;

import pay.api.PayMarker;

/**An enhanced CountDownLatch that detects double count downs. */
public final class CountDownGate implements PayMarker {

   public final void arrive(final Object source) {
      final CountDownLatch l = latch;
      if (l.getCount() == 0) {
         throw new RuntimeException(StringDecoder.decode("The$ co%unt& is' ze(ro,) st*ack+ = ") + history.toString());
      }
      l.countDown();
      history.append(StringDecoder.decode("/n")).append(source.getClass().getName());
   }

   public final void awaitRelease() throws InterruptedException {
      latch.await();
   }

   public final CountDownLatch latch;
   public final StringBuffer history;

   public CountDownGate(final int depth) {
      this.history = new StringBuffer();
      this.latch = new CountDownLatch(depth);
   }
}
