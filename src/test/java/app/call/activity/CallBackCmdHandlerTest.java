package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.call.report.CallStateManager;
import app.call3.CallBackCmdHandler;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A call-back command from the IM: its handler opens the incoming call screen on the top screen,
 * but not while a video call is in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBackCmdHandlerTest {

    private final CallStateManager state = CallStateManager.InstanceHolder.getInstance();

    @After
    public void tearDown() {
        state.setAvChatting("test", null, false);
    }

    private static Intent handle(AppCompatActivity top) throws Exception {
        CallBackCmd cmd = new CallBackCmd("u42", "t", "m", 60, "", "Mia", "scene1", "1", "2", "25",
                "DE", "", "Berlin", "60");
        Thread worker = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CallBackCmdHandler(cmd, null));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        worker.start();
        // The screen is started on the main thread: run its queue until the handler is done.
        while (worker.isAlive()) {
            ShadowLooper.idleMainLooper();
            worker.join(20);
        }
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(top).getNextStartedActivity();
    }

    private static AppCompatActivity top() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    /** A plain top screen with the app's theme. */
    public static class Screen extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void opensTheIncomingScreenOnTheTopScreen() throws Exception {
        AppCompatActivity top = top();
        Intent started = handle(top);
        assertEquals(AnchorIncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("scene1", started.getStringExtra("KEY_CALL_BACK_SCENE"));
    }

    @Test
    public void opensNothingDuringAVideoCall() throws Exception {
        AppCompatActivity top = top();
        state.setAvChatting("test", "v", true);
        assertNull(handle(top));
    }
}
