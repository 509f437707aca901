package app.dialog3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.account6.SpecieSettleScene;
import app.livecall.LiveCallEndActivity;
import app.util3.ThrottledClickListener;
import text.StringDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveEndFragmentTest {

    // Throttled taps share one static time and each test's clock starts at the same instant, so a
    // tap in another test must not swallow this one, nor this one a later test's.
    @Before
    @After
    public void clearClickThrottle() {
        ThrottledClickListener.lastClickTime = 0;
    }

    // A viewer's end screen after a private room call with no live room left behind it: the
    // confirm tap takes the viewer off the end screen (its back button does nothing).
    @Test
    public void confirmWithNoLiveRoomBehindClosesTheEndScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveCallEndActivity.class);
        intent.putExtra(StringDecoder.decode("sce$ne"), SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM);
        intent.putExtra(StringDecoder.decode("cha$nne%l_i&d"), "call1");
        LiveCallEndActivity activity = Robolectric.buildActivity(LiveCallEndActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LiveEndFragment fragment = (LiveEndFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LiveEndFragment.class.getSimpleName());

        fragment.getConfirmButton().performClick();

        assertTrue(activity.isFinishing());
    }
}
