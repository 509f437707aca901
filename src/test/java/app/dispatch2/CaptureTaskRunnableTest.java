package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureTaskRunnableTest {

    @Test
    public void theAudioEnabledEventReachesTheListenerBeforeTheEventsPostedAfterIt() {
        List<String> heard = new ArrayList<>();
        AudioRendererEventListener listener = new AudioRendererEventListener() {
            @Override
            public void onAudioEnabled(DecoderCounters counters) {
                heard.add("enabled");
            }

            @Override
            public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                heard.add("decoder " + decoderName);
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        AudioRendererEventListener.EventDispatcher dispatcher = new AudioRendererEventListener.EventDispatcher(handler, listener);

        // The player reports the renderer enabled, then its decoder initialized.
        handler.post(new CaptureTaskRunnable(6, dispatcher, new DecoderCounters()));
        dispatcher.decoderInitialized("aac", 1, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("enabled", "decoder aac"), heard);
    }
}
