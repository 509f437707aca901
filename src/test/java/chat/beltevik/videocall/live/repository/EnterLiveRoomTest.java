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
import app.dialog.LiveGuideDialogKt;
import app.liveroom.activity.LiveRoomActivity;
import app.ui2.LtrDialog;

import chat.beltevik.videocall.lib_commons.model.GuideData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import com.google.gson.Gson;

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

    @Test
    public void theLiveGuidesJoinOpensTheRoomWithTheGuidesReportExtra() throws InterruptedException {
        GuideData guide = new Gson().fromJson("{\"owner_uid\":\"1001\",\"room_type\":0,\"report_ext\":\"rec-7\"}", GuideData.class);
        LiveGuideDialogKt.onGuideJoinClicked(new LtrDialog(activity, 0), guide, activity, "guide");
        Intent started = awaitStarted();
        assertNotNull(started);
        BaseRoomParams params = started.getParcelableExtra(AppUtils.stripNoiseChars("roo$m_d%ata"));
        assertEquals("1001", params.getAnchorUid());
        // The guide's report extra is the room's; the anchor tag (an operation tag's) stays empty.
        assertEquals("rec-7", params.getReportExt());
        assertEquals("", params.getAnchorTag());
    }

    private Intent awaitStartedBriefly() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
