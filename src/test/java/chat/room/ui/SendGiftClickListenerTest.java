package chat.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;
import app.eventbus.EventBus;
import app.live.model2.GiftRoundInfo;
import app.ui2.TaggedValue;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The want-gift panel's send click: a gift dearer than the balance is not sent and leads to recharge. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftClickListenerTest {

    public static class Recorder {
        public final List<TaggedValue> events = new ArrayList<>();

        @Subscribe
        public void on(TaggedValue event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();
    private FragmentActivity activity;
    private WantGiftFragment fragment;
    private TextView button;

    @Before
    public void setUp() {
        EventBus.bus.register(recorder);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WantGiftFragment();
        fragment.hostActivity = activity;
        fragment.currentWish = new Gson().fromJson("{\"gift\":{\"display_coins\":100}}", GiftRoundInfo.class);
        button = new TextView(activity);
        activity.setContentView(button);
        button.setOnClickListener(new SendGiftClickListener(button, fragment));
    }

    @After
    public void tearDown() {
        EventBus.bus.unregister(recorder);
    }

    @Test
    public void tooLowBalanceSendsNothingAndAsksForRecharge() {
        // Billing stand-ins answer unpaid: the account has fewer coins than the gift costs.
        AccountRepository.INSTANCE.setBalance(99);
        button.performClick();
        assertEquals(1, recorder.events.size());
        assertEquals(4116, recorder.events.get(0).index);
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(button.isClickable());
    }

    @Test
    public void balanceEqualToThePriceIsEnough() {
        AccountRepository.INSTANCE.setBalance(100);
        button.performClick();
        // No recharge event: the send path is taken (no send controller outside the live room).
        assertTrue(recorder.events.isEmpty());
    }
}
