package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;
import app.match.notify.PayActivity;
import text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The balance check a gift send goes through (the gift listener's sendGiftRequest): the need is
 * display coins x price x count; a shortfall sends nothing and opens the recharge screen for the
 * missing coins, except in a call, where it only gives up.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBalanceCheckTest {

    private static final Continuation<Boolean> IGNORED = new Continuation<Boolean>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private FragmentActivity activity;
    private GiftInfo gift;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        gift = new GiftInfo("rose", null, null, 10);
        gift.setDisplayCoins(10);
    }

    private Object send(String scene) {
        // 10 coins x price 2 x 3 gifts = 60 coins.
        return new GiftDisplayBridge().sendGiftRequest(scene, gift, 3, 2, "anchor1", -1, "key", "room1", activity, 3, "p1", IGNORED);
    }

    @Test
    public void shortBalanceSendsNothingAndOpensRechargeForTheMissingCoins() {
        AccountRepository.INSTANCE.setBalance(45);
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), send("live"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        PayExtraInfo extra = started.getExtras().getParcelable(StringDecoder.decode("pay$_ex%tra&_in'fo"));
        assertNotNull(extra);
        assertEquals(Integer.valueOf(15), extra.getGiftNumId());

        // In a call the shortfall only gives up: no recharge screen.
        assertEquals(Boolean.FALSE, send("calling"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void balanceEqualToTheNeedIsEnough() {
        AccountRepository.INSTANCE.setBalance(60);
        assertEquals(Boolean.TRUE, send("live"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
