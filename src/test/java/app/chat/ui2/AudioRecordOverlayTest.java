package app.chat.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import chat.beltevik.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordOverlayTest {

    @Test
    public void cancelStateSwitchesTheTipAndItsBackground() {
        Context context = ApplicationProvider.getApplicationContext();
        FrameLayout root = new FrameLayout(context);
        TextView tip = new TextView(context);
        tip.setId(R.id.tvTip);
        root.addView(tip);
        AudioRecordOverlay overlay = new AudioRecordOverlay(root);

        overlay.setCancelState(true);
        assertEquals(context.getString(R.string.recording_cancel_tip), tip.getText().toString());
        assertNotNull(tip.getBackground());
        overlay.setCancelState(false);
        assertEquals(context.getString(R.string.recording_cancel), tip.getText().toString());
        assertNull(tip.getBackground());
    }
}
