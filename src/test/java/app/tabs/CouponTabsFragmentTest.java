package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.bag.ui.BagActivity;
import app.nav.ComposeFlags;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The coupon tab of the bag as the Me tab's bag item opens it (ComposeFlags.launch of
 * BagActivity): outside interview mode the recharge coupon tab comes first, and its page is
 * CouponTabsFragment with one tab per coupon state.
 */
@RunWith(KotlinInSandboxRunner.class)
public class CouponTabsFragmentTest {

    private ActivityController<BagActivity> controller;

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theBagsFirstTabShowsTheThreeCouponStates() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComposeFlags.launch(host, BagActivity.class, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(BagActivity.class, intent).setup();
        BagActivity bag = controller.get();
        ShadowLooper.idleMainLooper();

        CouponTabsFragment coupons = (CouponTabsFragment) bag.getSupportFragmentManager().findFragmentByTag("f0");
        TabLayout tabs = coupons.requireView().findViewById(R.id.couponTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(bag.getString(R.string.bag_unused), tabs.getTabAt(0).getText().toString());
        assertEquals(bag.getString(R.string.bag_used), tabs.getTabAt(1).getText().toString());
        assertEquals(bag.getString(R.string.time_expired), tabs.getTabAt(2).getText().toString());
        // Each tab's page lists the coupons of its state, picked by the tab's title.
        String[] types = {"unused_coupon", "used_coupon", "expired_coupon"};
        for (int i = 0; i < types.length; i++) {
            CouponItemFragment page = (CouponItemFragment) coupons.getChildFragmentManager().findFragmentByTag("f" + i);
            assertEquals(types[i], page.requireArguments().getString("type"));
        }
    }
}
