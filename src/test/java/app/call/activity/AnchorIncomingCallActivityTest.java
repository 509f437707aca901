package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import app.call3.CallActivityLauncher;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A call-back call starts as the first commit starts it: CallActivityLauncher opens the incoming
 * call screen with the command and its scene; the screen reads the caller from the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorIncomingCallActivityTest {

    private static CallBackCmd cmd(String age) {
        return new CallBackCmd("u42", "t", "m", 60, "", "Mia", "scene1", "1", "2", age,
                "DE", "", "Berlin", "60");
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
}
