package app.call.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.call2.CallController;
import app.chat2.AppServiceImpl;

import com.beltevik.lib.appjoint.AppJoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The call state, as the AppJoint-registered call controller answers from it: a video call and a
 * private call each make the user busy; the video call's tag id wins, and ending a call clears its
 * tag id; a private call is ready only while its screen is open.
 */
@RunWith(RobolectricTestRunner.class)
public class CallStateTest {

    /** Stands for the private room screen, whose class name the room puts in CallStateGuard. */
    public static class RoomScreen extends Activity {
    }

    private final CallStateManager manager = CallStateManager.InstanceHolder.getInstance();
    private CallController controller;

    @Before
    public void setUp() {
        controller = AppJoint.Companion.service(CallController.class);
        manager.setAvChatting("test", null, false);
        manager.setPrivateState("test", null, false);
    }

    @Test
    public void theControllerIsTheAppServiceAndIdleAtFirst() {
        assertTrue(controller instanceof AppServiceImpl);
        assertFalse(controller.isInCall());
        assertEquals("given", CallStateManager.resolveTagId("given"));
    }

    @Test
    public void aVideoCallWinsOverAPrivateCallAndEndingClearsItsTag() {
        manager.setPrivateState("test", "p", true);
        manager.privateCallTagId = "private-tag";
        assertTrue(controller.isInCall());
        assertEquals("private-tag", CallStateManager.resolveTagId("given"));

        manager.setAvChatting("test", "v", true);
        manager.avCallTagId = "video-tag";
        assertEquals("video-tag", CallStateManager.resolveTagId("given"));

        manager.setAvChatting("test", "v", false);
        assertEquals("", manager.avCallTagId);
        assertTrue(controller.isInCall());
        assertEquals("private-tag", CallStateManager.resolveTagId("given"));

        manager.setPrivateState("test", "p", false);
        assertFalse(controller.isInCall());
        assertEquals("", manager.privateCallTagId);
        assertEquals("given", manager.resolveTagIdOrEmpty("given"));
    }

    @Test
    public void aPrivateCallIsReadyOnlyWithItsScreenOpen() {
        CallStateGuard.INSTANCE.setActivityName(RoomScreen.class.getName());
        manager.setPrivateState("test", "p", true);
        assertFalse(controller.isConnected());
        Robolectric.buildActivity(RoomScreen.class).setup();
        assertTrue(controller.isConnected());
        manager.setPrivateState("test", "p", false);
        assertFalse(controller.isConnected());
    }
}
