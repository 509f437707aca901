package chat.beltevik.videocall.live.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.call.report.CallStateManager;
import app.call2.StartLiveInfo;
import app.chatroom.CallUiHelper;
import app.liveroom.activity.LiveRoomActivity;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.AppUtils;

/** Entering a live room through the live service's startGame, as the home and follow lists call it. */
@RunWith(RobolectricTestRunner.class)
public class EnterLiveRoomTest {

    private FragmentActivity activity;
    private UserInfo anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        anchor = new UserInfo();
        anchor.setUid("1001");
        anchor.setLiveId("anchorLive");
    }

    @After
    public void tearDown() {
        CallUiHelper.retryCount = 0;
        CallStateManager.InstanceHolder.getInstance().setPrivateState("test", null, false);
    }

    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void opensTheLiveRoomWithTheAnchorAndTheGivenLiveId() throws InterruptedException {
        new ILiveServiceImpl().startGame(activity, anchor, null, 0, null, 0, "givenLive", null, new StartLiveInfo());
        Intent started = awaitStarted();
        assertNotNull(started);
        assertEquals(LiveRoomActivity.class.getName(), started.getComponent().getClassName());
        BaseRoomParams params = started.getParcelableExtra(AppUtils.stripNoiseChars("roo$m_d%ata"));
        assertEquals("1001", params.getAnchorUid());
        assertEquals(Arrays.asList("1001"), params.getUids());
        // A given live id wins over the anchor's own.
        assertEquals("givenLive", params.getLiveId());
    }

    @Test
    public void entryIsRefusedAfterTwoTriesUnlessComingFromACallEnd() throws InterruptedException {
        CallUiHelper.retryCount = 2;
        new ILiveServiceImpl().startGame(activity, anchor, "from_home", 0, null, 0, null, null, new StartLiveInfo());
        assertNull(awaitStartedBriefly());
        new ILiveServiceImpl().startGame(activity, anchor, "from_call_live_end", 0, null, 0, null, null, new StartLiveInfo());
        Intent started = awaitStarted();
        assertNotNull(started);
        BaseRoomParams params = started.getParcelableExtra(AppUtils.stripNoiseChars("roo$m_d%ata"));
        assertEquals("anchorLive", params.getLiveId());
    }

    @Test
    public void entryIsRefusedDuringAPrivateCallUnlessComingFromItsEnd() throws InterruptedException {
        CallStateManager.InstanceHolder.getInstance().setPrivateState("test", "p", true);
        new ILiveServiceImpl().startGame(activity, anchor, "from_call_live_end", 0, null, 0, null, null, new StartLiveInfo());
        assertNull(awaitStartedBriefly());
        new ILiveServiceImpl().startGame(activity, anchor, "from_private_call_end", 0, null, 0, null, null, new StartLiveInfo());
        assertNotNull(awaitStarted());
    }

    private Intent awaitStartedBriefly() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
