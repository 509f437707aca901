package app.chat.session3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.misc.ViewLayoutKt;
import app.testing.ShadowAppResources;

import chat.beltevik.videocall.KotlinInSandboxRunner;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Hiding the gift panel by a tap outside it (the container's click, which hands it to
 * playHideAnimation): a tap while the container still runs its enter animation (a live room
 * opens the panel again with animateShow) is let go, and a later tap still slides the panel out
 * and leaves its container gone.
 */
@RunWith(KotlinInSandboxRunner.class)
@Config(shadows = {ShadowAppResources.class})
public class GiftPanelHideTest {

    /** Runs the main looper for ms, a frame (16 ms) at a time. */
    private static void frames(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aTapDuringTheEnterAnimationLeavesLaterTapsHidingThePanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftPanelFragment panel = new GiftPanelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        ViewGroup container = activity.findViewById(android.R.id.content);
        // Frames come only as the clock moves on, so the 300 ms enter animation takes its time.
        ShadowChoreographer.setPaused(true);

        ViewLayoutKt.animateShow(container, null);
        frames(48);
        container.performClick();
        // The enter animation ends, and the container takes taps again a second after the first.
        frames(1500);
        assertEquals(View.VISIBLE, container.getVisibility());

        container.performClick();
        frames(600);
        assertEquals(View.GONE, container.getVisibility());
    }
}
