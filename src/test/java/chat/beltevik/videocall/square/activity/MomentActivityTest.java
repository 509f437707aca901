package chat.beltevik.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.moment.MomentData;
import chat.beltevik.videocall.data.model.moment.MomentExtend;
import chat.beltevik.videocall.data.model.user.UserInfo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A moment's page as the app opens it (MomentActivity.start with the moment from the list): its
 * first load shows the moment handed over, titled with its author, before the detail request
 * answers (the moment service's transport, RayNet, sends nothing yet).
 */
@RunWith(KotlinInSandboxRunner.class)
public class MomentActivityTest {

    @Test
    public void theFirstLoadShowsTheHandedMomentTitledWithItsAuthor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo author = new UserInfo();
        author.setNickname("Mia");
        MomentData data = new MomentData(5L, 1L, 42L, 1L, null, null, null, new MomentExtend(author, null, null));
        MomentActivity.Companion.start(host, data, null, null, "square", false);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(started);

        MomentActivity activity = Robolectric.buildActivity(MomentActivity.class, started).setup().get();
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertEquals(5L, activity.viewModel.getMoment().current().getMomentId());
        assertEquals(activity.getString(R.string.qqy, "Mia"), activity.getTitleText().get());
        assertFalse(activity.isFinishing());
    }
}
