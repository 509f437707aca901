package app.decoder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;

import app.audio.mix.AsyncVideoDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncMediaDecoderTest {

    /** Runs a task on the codec queue and waits for it, as the video decoder does. */
    private static void runOnCodecQueue(AsyncMediaDecoder codec, AsyncMediaDecoder.CodecTask task) {
        codec.taskQueue.post(task);
        task.waitForCompletion();
    }

    @Test
    public void aCodecConfiguredWithoutFlushAfterAShutdownTakesItsInputBuffers() {
        AsyncVideoDecoder video = new AsyncVideoDecoder("decoder", null);
        AsyncMediaDecoder codec = video.codecWrapper;
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 16, 16);
        try {
            AsyncMediaDecoder.ConfigureTask first = new AsyncMediaDecoder.ConfigureTask(codec, format, false);
            runOnCodecQueue(codec, first);
            assertTrue(first.success);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(codec.inputIndexes.isEmpty());

            runOnCodecQueue(codec, new AsyncMediaDecoder.ShutdownTask(codec));
            AsyncMediaDecoder.ConfigureTask again = new AsyncMediaDecoder.ConfigureTask(codec, format, false);
            runOnCodecQueue(codec, again);
            assertTrue(again.success);
            shadowOf(Looper.getMainLooper()).idle();

            // The new codec's input buffers are taken, so decoding can go on.
            assertFalse(codec.inputIndexes.isEmpty());
        } finally {
            codec.taskQueue.quit();
            video.decodeQueue.quit();
        }
    }
}
