package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util3.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The server call's start (VideoCallActivity.Starter): from the application it opens the video
 * call screen in a new task with the call's values, but not while a call screen is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallStarterTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        ActivityStack.currentActivity = null;
    }

    private Intent start() {
        VideoCallActivity.Starter.start(app, "ch1", "u42", "v.mp4", 30, "ev", "push", null, 60, true, false);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensTheVideoCallScreenWithTheCallsValues() {
        Intent started = start();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("ch1", started.getStringExtra("KEY_CHANNEL_ID"));
        assertEquals("u42", started.getStringExtra("KEY_TARGET_UID"));
        assertEquals(30, started.getIntExtra("KEY_VIDEO_DURATION", 0));
        assertEquals(60, started.getIntExtra("KEY_RATE", 0));
        assertTrue(started.getBooleanExtra("KEY_IS_INCOMING", false));
    }

    @Test
    public void opensNothingWhileACallScreenIsInFront() {
        ActivityStack.currentActivity = Robolectric.buildActivity(CallActivity.class).get();
        assertNull(start());
    }
}
