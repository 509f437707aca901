package app.time;

import pay.api.PayMarker;
import pay.event.EventMarker;

/**
 * Mutable nanosecond time. The arithmetic methods change this object or a supplied result instead
 * of allocating a new one.
 */
public final class Timestamp implements EventMarker, PayMarker {
   public final boolean isAfter(Timestamp other) {
      return nanos > other.nanos;
   }
   public final boolean isPositive() {
      return nanos > 0;
   }
   public final boolean isNegative() {
      return nanos<0;
   }

   /** A negative time, which marks no valid position (the transcoder's play range check). */
   public final boolean isInvalid() {
      return isNegative();
   }
   public final boolean isBefore(Timestamp other) {
      return nanos < other.nanos;
   }
   public final boolean isAtMost(Timestamp ts) {
      return nanos<= ts.nanos;
   }

   public final void setMicros(long microseconds) {
      nanos = microseconds * 1000;
   }

   public final void setMillis(long msec) {
      nanos = msec * 1000 * 1000;
   }

   /**
    * Both conversions truncate toward zero, so -1500000 ns gives -1500 us and -1 ms.
    */
   public final long toMillis() {
      return toMicros() / 1000;
   }

   public static Timestamp fromMillis(final long ms) {
      return new Timestamp(ms * 1000 * 1000);
   }

   public final long toMicros() {
      return nanos / 1000;
   }

   /** {@link #toMicros} under the name the transcoder's logs read it by. */
   public final long micros() {
      return toMicros();
   }

   @Override
   public final String toString() {
      return Long.toString(nanos);
   }

   @Override
   public final boolean equals(final Object o) {
      if (!(o instanceof Timestamp)) {
         return false;
      }

      return nanos == ((Timestamp)o).nanos;
   }

   /**
    * The result may be this object or ts, because the operands are read before the result is
    * written.
    */
   public final void differenceTo(Timestamp ts, Timestamp result) {
      result.nanos = nanos - ts.nanos;
   }

   /** {@link #differenceTo} under the name the WAV source calls. */
   public final void subtractTo(Timestamp ts, Timestamp result) {
      differenceTo(ts, result);
   }

   public final boolean isNotBefore(Timestamp snapshot) {
      return nanos >= snapshot.nanos;
   }

   public Timestamp(final long aTimeStampNS) {
      this.nanos = aTimeStampNS;
   }

   public final void subtract(Timestamp one) {
      nanos -= one.nanos;
   }

   public final void sumTo(Timestamp ts, Timestamp result) {
      result.nanos = nanos + ts.nanos;
   }

   public final void add(Timestamp ts) {
      nanos += ts.nanos;
   }

   /** {@link #add} under the name the transcode progress calls. */
   public final void addTo(Timestamp ts) {
      add(ts);
   }

   /** The time in nanoseconds. */
   public final long getValue() {
      return nanos;
   }

   /**Time in nanoseconds.*/
   public volatile long nanos;
   /**
    * Shared instance. nanos is writable, so callers must only read it.
    */
   public static final Timestamp ZERO =new Timestamp(0);
}
