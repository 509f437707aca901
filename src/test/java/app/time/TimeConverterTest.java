/*
 * Checks TimeConverter. toTimestamp turns a byte count into a playing time for an AudioConfig and
 * writes it into the Timestamp passed in. alignToFrame turns a time into a byte count rounded up
 * to whole frames. Stereo 16-bit at 44100 Hz means 4 bytes per frame and 176,400 bytes per second.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import app.audio.AudioConfig;

import org.junit.Test;

public class TimeConverterTest {

    private static final AudioConfig STEREO_16_BIT =
            new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 44100, 2);

    @Test
    public void byteCountsBecomeTimesAndTimesWholeFrames() {
        // Starts at 7, so the result shows the value was overwritten rather than added to.
        Timestamp time = new Timestamp(7);
        TimeConverter.toTimestamp(176400, STEREO_16_BIT, time);
        // 176,400 bytes at 176,400 bytes per second is exactly 1 s.
        assertEquals(1_000_000_000L, time.nanos);

        // A 50 ms buffer, the one the decoder and renderer ask for.
        assertEquals(8820, TimeConverter.alignToFrame(Timestamp.fromMillis(50), STEREO_16_BIT));
        // 10 us is 1.764 bytes: rounded up to the 4-byte frame.
        Timestamp tenMicros = new Timestamp(0);
        tenMicros.setMicros(10);
        assertEquals(4, TimeConverter.alignToFrame(tenMicros, STEREO_16_BIT));
    }

    @Test
    public void noBytesOrNoRateGiveTimeZero() {
        Timestamp time = new Timestamp(7);
        TimeConverter.toTimestamp(0, STEREO_16_BIT, time);
        assertEquals(0, time.nanos);

        time.nanos = 7;
        // A sample rate of 0 gives time 0 instead of a division error.
        TimeConverter.toTimestamp(4, new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 0, 2), time);
        assertEquals(0, time.nanos);
    }
}
