package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.callstate.CallState;
import app.download.DownloadManager3;
import app.download5.AppResources;
import app.lorrirel.VideoCallPayComponent;
import app.liveroom.activity.LiveRoomActivity;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import app.util3.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The fake video call screen as the server call starts it (VideoCallActivity.Starter with the
 * call's values): its hook chain gets the call's state, the offline resource check runs while it
 * is open (the client is set up at the app's start), and closing it pauses the resource downloads
 * unless a room screen is still open.
 */
@RunWith(KotlinInSandboxRunner.class)
public class VideoCallActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        ActivityStack.currentActivity = null;
    }

    private ActivityController<VideoCallActivity> start(boolean freeCard) {
        VideoCallActivity.Starter.start(app, "ch1", "u42", "v.mp4", 30, "ev", "push", null, 60, true, freeCard);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VideoCallActivity.class, started).setup();
    }

    @Test
    public void startsWithTheCallsStateAndTheResourceCheck() {
        VideoCallActivity screen = start(false).get();

        assertTrue(AppResources.initialized);
        assertFalse(DownloadManager3.paused);
        assertTrue(VideoCallActivity.isRunning);
        assertTrue(screen.hooks instanceof VideoCallPayComponent);
        CallState state = ((VideoCallPayComponent) screen.hooks).getData();
        assertNotNull(state);
        assertEquals("ch1", state.roomId);
        assertEquals("u42", state.callerId);
        assertEquals("v.mp4", state.nickname);
        assertEquals("ev", state.avatarUrl);
        assertEquals(30, state.elapsedSeconds);
        assertEquals(60, state.retryCount);
        assertTrue(state.isMuted);
        assertEquals("fake_video_call", state.channelName);
        assertFalse(state.isPreviewShown);
    }

    @Test
    public void aFreeCardCallIsTaggedAsAFakeVideo() {
        CallState state = ((VideoCallPayComponent) start(true).get().hooks).getData();
        assertEquals("fake_video", state.channelName);
        assertTrue(state.isPreviewShown);
    }

    @Test
    public void closingPausesTheResourceDownloads() {
        ActivityController<VideoCallActivity> screen = start(false);
        screen.pause().stop().destroy();
        assertFalse(VideoCallActivity.isRunning);
        assertTrue(DownloadManager3.paused);
    }

    @Test
    public void closingWithARoomScreenOpenLeavesTheDownloadsRunning() {
        ActivityController<VideoCallActivity> screen = start(false);
        Activity room = Robolectric.buildActivity(LiveRoomActivity.class).get();
        ActivityStack.INSTANCE.getActivities().add(room);
        try {
            screen.pause().stop().destroy();
            assertFalse(DownloadManager3.paused);
        } finally {
            ActivityStack.INSTANCE.getActivities().remove(room);
        }
    }
}
