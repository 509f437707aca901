package chat.beltevik.videocall.internal.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import chat.beltevik.videocall.R;

@RunWith(RobolectricTestRunner.class)
public class GameCategoryDetailActivityTest {

    @Test
    public void categoryPageShowsItsTitleAndTellsWhenTheListCantLoad() throws Exception {
        // The game tab opens a category through the page's own start().
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameCategoryDetailActivity.Companion.start(host, "g1", "Party games");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        GameCategoryDetailActivity page = Robolectric.buildActivity(GameCategoryDetailActivity.class, intent).setup().get();
        assertEquals("Party games", ((TextView) page.findViewById(R.id.tvCommonTitle)).getText().toString());

        // No game server answers here: the first page fails and the page says so.
        String expected = page.getString(R.string.network_err);
        for (int i = 0; i < 500 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
