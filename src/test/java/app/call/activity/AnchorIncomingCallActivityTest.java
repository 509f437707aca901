package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import app.call3.CallActivityLauncher;

import chat.beltevik.videocall.R;
import com.netease.nim.base.common.sound.AVChatSoundPlayer;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A call-back call starts as the first commit starts it: CallActivityLauncher opens the incoming
 * call screen with the command and its scene; the screen reads the caller from the command, shows
 * the caller's card, rings, and is answered or hung up through its own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorIncomingCallActivityTest {

    private static CallBackCmd cmd(String age) {
        return cmd(age, "DE", "Berlin");
    }

    private static CallBackCmd cmd(String age, String country, String city) {
        return new CallBackCmd("u42", "t", "m", 60, "", "Mia", "scene1", "1", "2", age,
                country, "", city, "60");
    }

    /** The incoming call screen as the launcher opens it for the command. */
    private static AnchorIncomingCallActivity open(CallBackCmd cmd) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new CallActivityLauncher(host, cmd, null).invoke(null, null);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AnchorIncomingCallActivity.class, started).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The ring player keeps the first application it saw; each test has its own. */
    @Before
    public void ringWithThisTestsApplication() {
        AVChatSoundPlayer.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theLauncherOpensTheIncomingScreenWithTheCommandAndScene() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CallBackCmd cmd = cmd("25");
        Object result = new CallActivityLauncher(host, cmd, null).invoke(null, null);
        assertSame(Unit.INSTANCE, result);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(AnchorIncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(cmd, started.getSerializableExtra("KEY_CALL_BACK_CMD"));
        assertEquals("scene1", started.getStringExtra("KEY_CALL_BACK_SCENE"));
    }

    @Test
    public void theCallerComesFromTheCommand() {
        UserInfo info = cmd("25").toUserInfo();
        assertEquals("u42", info.getUid());
        assertEquals("Mia", info.getNickName());
        assertEquals(25, (int) info.getAge());
        assertEquals("Berlin", info.getCity());
    }

    @Test(expected = NumberFormatException.class)
    public void anAgeThatIsNoNumberFails() {
        cmd("x").toUserInfo();
    }

    @Test
    public void theCardShowsTheCallerAndAnsweringCallsTheCallerBack() {
        AnchorIncomingCallActivity screen = open(cmd("25"));
        assertEquals("Mia", text(screen, R.id.tvNickname));
        assertEquals("25", text(screen, R.id.tvAge));
        assertEquals("Berlin", text(screen, R.id.tvAddress));

        screen.findViewById(R.id.ivVideoAnswer).performClick();
        ShadowLooper.idleMainLooper();
        Intent call = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("u42", call.getStringExtra("KEY_TARGET_UID"));
    }

    @Test
    public void theCardHidesAnUnknownAgeAndShowsTheMostPreciseKnownPlace() {
        AnchorIncomingCallActivity noCity = open(cmd("0", "DE", ""));
        assertEquals(View.GONE, noCity.findViewById(R.id.tvAge).getVisibility());
        assertEquals(View.VISIBLE, noCity.findViewById(R.id.tvAddress).getVisibility());
        assertEquals("DE", text(noCity, R.id.tvAddress));

        AnchorIncomingCallActivity nowhere = open(cmd("31", "", ""));
        assertEquals("31", text(nowhere, R.id.tvAge));
        assertEquals(View.GONE, nowhere.findViewById(R.id.tvAddress).getVisibility());
    }

    @Test
    public void hangingUpStopsTheRingingAndClosesTheScreen() {
        AnchorIncomingCallActivity screen = open(cmd("25"));
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.ivVideoHangup).performClick();
        assertFalse(Shadows.shadowOf(vibrator).isVibrating());
        assertTrue(screen.isFinishing());
        // A hang-up declines: it calls nobody back.
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
