package app.call.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.account3.UserRepository;
import app.avatar3.CallType;
import app.call.report.CallStateManager;
import app.eventbus.EventBus;
import app.pk.call.CallSnapshot;
import app.text.AppUtils;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import live.room.model.CallSignalCmdB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A "v2" call ringing in the push room (IncomingCallController, command 8199) is answered or hung
 * up through the app's registered v2 call service (app.call2.CallV2ServiceImpl): the answer makes
 * the caller the call's tag, the hang-up ends the busy state the ringing call left.
 */
@RunWith(KotlinInSandboxRunner.class)
public class IncomingCallControllerV2Test {

    private final CallStateManager state = CallStateManager.getInstance();
    private final CallUser caller = new CallUser("42", "Mia", "", 0, "F", 25, "Berlin");
    private AppCompatActivity room;
    private IncomingCallController controller;

    /** A plain screen with the app's theme, standing for the push room. */
    public static class Room extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void ringAV2Call() {
        room = Robolectric.buildActivity(Room.class).setup().get();
        controller = new IncomingCallController(new View(room), room);
        // As the incoming call's handler leaves it: the caller is the current user of the call,
        // the call counts as busy, and the caller's profile is held.
        AppUtils.currentUser = caller;
        state.setAvChatting("test", "", true);
        UserInfo profile = new UserInfo();
        profile.setUid("42");
        UserRepository.INSTANCE.getUserCache().put("42", profile);

        CallData data = new CallData();
        data.setChannelId("ch1");
        data.setNewProcess("v2");
        CallExtraInfo extra = new CallExtraInfo(CallType.VIDEO, null, null, null, 0, null, "tag1", null,
                false, false, null, 0, null, null, 0x3FBE, null);
        EventBus.postMessage(new CallSignalCmdB(8199, new CallSnapshot(caller, "ch1", data, "", extra)));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void endTheRoom() {
        controller.onDestroy(room);
        UserRepository.INSTANCE.getUserCache().remove("42");
        AppUtils.currentUser = null;
        state.setAvChatting("test", "", false);
    }

    private void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answeringMakesTheCallerTheCall() {
        click(R.id.callIv);
        assertTrue(state.avChatting.get());
        assertEquals("42", state.avCallTagId);
    }

    @Test
    public void hangingUpEndsTheBusyState() {
        click(R.id.imgLiveIncomingHangup);
        assertFalse(state.avChatting.get());
    }
}
