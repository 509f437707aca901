package chat.beltevik.videocall.live.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The super lucky gift's effects in a room: the magic view flies the diamond from one image per
 * slot (SuperLuckyGiftMagicAnimView), and the win view shows two wins at once, each in its own
 * layout (SuperLuckyWinAnimView).
 */
@RunWith(RobolectricTestRunner.class)
public class SuperLuckyGiftAnimTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void eachMagicSlotShowsItsOwnImage() {
        SuperLuckyGiftMagicAnimView view = new SuperLuckyGiftMagicAnimView(activity, null);
        view.getChildAt(0).setVisibility(View.GONE);
        view.getChildAt(1).setVisibility(View.GONE);
        view.playGiftAnim(SuperLuckyGiftMagicAnimView.DEFAULT_INDEX, null, new StreamerGift(), false);
        view.playGiftAnim(1, null, new StreamerGift(), false);
        assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, view.getChildAt(1).getVisibility());
    }

    @Test
    public void aWinScalesInItsOwnLayout() {
        SuperLuckyWinAnimView view = new SuperLuckyWinAnimView(activity, null);
        view.showWinAnimation(0, null, new StreamerGift());
        assertEquals(1.6f, view.firstViews.layout.getScaleX(), 0f);
        view.showWinAnimation(1, null, new StreamerGift());
        assertEquals(1.6f, view.secondViews.layout.getScaleX(), 0f);
    }

    @Test
    public void removingOneWinLeavesTheOther() {
        SuperLuckyWinAnimView view = new SuperLuckyWinAnimView(activity, null);
        activity.setContentView(view);
        view.showWinAnimation(0, null, new StreamerGift());
        view.showWinAnimation(1, null, new StreamerGift());
        view.removeAnimation(0);
        assertEquals(View.GONE, view.firstViews.layout.getVisibility());
        assertEquals(View.VISIBLE, view.secondViews.layout.getVisibility());
    }
}
