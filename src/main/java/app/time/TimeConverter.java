/*
 * Converts between byte counts of interleaved audio and Timestamp nanoseconds, using the sample
 * rate, channel count and bytes per sample of an AudioConfig.
 */
package app.time;

import app.audio.AudioConfig;

import pay.api.PayMarker;

public final class TimeConverter implements PayMarker {
   public static void toTimestamp(long byteLen, AudioConfig info, Timestamp timetamp) {
      timetamp.nanos = 0;
      // Zero or negative lengths, a zero rate and zero channels all leave nanos at 0.
      if (byteLen <= 0) {
         return;
      }

      final int f = info.sampleRate;
      if (f == 0) {
         return;
      }

      final int ch = info.channels;
      if (ch == 0) {
         return;
      }

      final long bytesPerSecond = (long)f * ch * info.encoding.bytesPerSample();
      // e.g. 48000 Hz, 2 channels and 2-byte samples give 192000 bytes per second, so 96000 bytes
      // is 500,000,000 ns.
      timetamp.nanos = byteLen * 1000 * 1000L * 1000L / bytesPerSecond;
   }

   public static long alignToFrame(Timestamp ts, AudioConfig aMediaFormat) {
      long f = aMediaFormat.channels * (long) aMediaFormat.encoding.bytesPerSample();
      // Adds one frame less a byte, then truncates to a whole frame, rounding up; e.g. a 4-byte
      // frame and a raw 193 bytes gives 196.
      long r = ts.toMicros() * f * aMediaFormat.sampleRate / 1000000 + f - 1;

      r = r / f * f;
      return r;
   }
}
