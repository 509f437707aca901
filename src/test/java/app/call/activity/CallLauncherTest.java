package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.avatar3.CallType;
import app.util3.ActivityStack;

import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.Transfer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starting a one-to-one call (CallActivity.Launcher.startCall, as the call's dial step calls it):
 * the call screen gets the channel, token and target; a call handed to an agent goes to the agent;
 * an online status of 0 hides it; no call starts while the fake video call runs.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLauncherTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    @After
    public void reset() {
        ActivityStack.currentActivity = null;
        // Screens of earlier tests stay in the stack (Robolectric does not destroy them).
        ActivityStack.INSTANCE.getActivities().clear();
        VideoCallActivity.isRunning = false;
        CallActivity.callActive = true;
    }

    private Intent start(Transfer transfer, Integer onlineStatus) {
        CallData data = new CallData();
        data.setChannelId("ch1");
        data.setAgoraToken("tok");
        data.setOnlineStatus(onlineStatus);
        CallExtraInfo extra = new CallExtraInfo(CallType.VIDEO, null, null, null, 0, transfer, null, null,
                false, false, null, 0, null, null, 0xFFDE, null);
        CallActivity.Launcher.INSTANCE.startCall(app, false, new CallUser("u42", "Mia", "", 1, "2", 25, ""),
                null, data, extra, false);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensTheCallScreenForTheTarget() {
        Intent started = start(null, null);
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u42", started.getStringExtra("KEY_TARGET_UID"));
        assertEquals("ch1", started.getStringExtra("KEY_CHANNEL_ID"));
        assertEquals("tok", started.getStringExtra("KEY_AGORA_TOKEN"));
        assertTrue(started.getBooleanExtra("ONLINE_STATUS", false));
        assertFalse(CallActivity.callActive);
    }

    @Test
    public void aCallWithAnAgentGoesToTheAgentAndAZeroStatusIsHidden() {
        Intent started = start(new Transfer("u42", "anchor", "agent7", "Ann", ""), 0);
        assertEquals("agent7", started.getStringExtra("KEY_TARGET_UID"));
        assertFalse(started.getBooleanExtra("ONLINE_STATUS", true));
    }

    @Test
    public void noCallStartsWhileTheFakeVideoCallRuns() {
        VideoCallActivity.isRunning = true;
        assertNull(start(null, null));
    }
}
