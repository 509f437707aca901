package app.liveroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.call2.StartLiveInfo;
import app.text.AppUtils;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.repository.ILiveServiceImpl;
import chat.room.ui.LiveRoomMainFragment;

import app.testing.ShadowAppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The live room screen as the app opens it: the live service's startGame (the home and follow
 * lists' entry) builds the intent, and the screen starts with it through to its main fragment.
 * Not made visible: the room's animated views redraw without end under Robolectric's frames.
 */
@RunWith(KotlinInSandboxRunner.class)
@Config(shadows = ShadowAppResources.class)
public class LiveRoomActivityTest {

    private Intent enterIntent() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfo anchor = new UserInfo();
        anchor.setUid("1001");
        anchor.setLiveId("anchorLive");
        new ILiveServiceImpl().startGame(home, anchor, null, 0, null, 0, null, null, new StartLiveInfo());
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theLiveRoomStarts() throws InterruptedException {
        Intent intent = enterIntent();
        assertNotNull(intent);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).create().start().postCreate(null).resume().get();
        // The room is the anchor's, and its main screen is up with the room's parameters.
        assertEquals("1001", room.roomViewModel.ownerSessionId.getValue());
        LiveRoomMainFragment main = null;
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomMainFragment) {
                main = (LiveRoomMainFragment) fragment;
            }
        }
        assertNotNull(main);
        assertNotNull(main.getView());
        BaseRoomParams params = main.requireArguments().getParcelable(AppUtils.stripNoiseChars("roo$m_d%ata"));
        assertEquals("anchorLive", params.getLiveId());
    }
}
