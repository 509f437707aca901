package app.call.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.call2.CallController;
import app.match.notify.SplashActivity;
import app.util3.ActivityStack;

import chat.beltevik.videocall.act.MainActivity;

import com.beltevik.lib.appjoint.AppJoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The call controller's start (as a call notification calls it): without the main screen the app
 * goes back through the splash screen in a fresh task; with it nothing is started.
 */
@RunWith(RobolectricTestRunner.class)
public class CallControllerStartTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final CallController controller = AppJoint.Companion.service(CallController.class);

    @Test
    public void withoutTheMainScreenTheSplashStartsInAFreshTask() {
        controller.startCall();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertTrue((started.getFlags() & flags) == flags);
    }

    @Test
    public void withTheMainScreenNothingStarts() {
        Activity main = Robolectric.buildActivity(MainActivity.class).get();
        ActivityStack.INSTANCE.getActivities().add(main);
        try {
            controller.startCall();
            assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        } finally {
            ActivityStack.INSTANCE.getActivities().remove(main);
        }
    }
}
