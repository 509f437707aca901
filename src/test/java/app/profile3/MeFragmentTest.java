package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;


import chat.beltevik.videocall.R;
import chat.beltevik.videocall.act.EarnTaskActivity;
import chat.beltevik.videocall.act.RecordDetailActivity;
import chat.beltevik.videocall.lib_commons.model.MeItem;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.SignedInUser;

/**
 * The Me tab as the main screen hosts it: the rows and blocks a user, a leader and an anchor get,
 * and where the earnings row and the exchange entry lead (the earn module bound through AppJoint).
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private FragmentActivity host;

    @After
    public void tearDown() {
        SignedInUser.signOut();
    }

    private static UserInfo user(String utype, boolean leader) {
        UserInfo info = new UserInfo();
        info.setUid("7001");
        info.setUtype(utype);
        info.setLeader(leader);
        return info;
    }

    private MeFragment show(UserInfo info) {
        SignedInUser.signIn(info);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment fragment = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The page's first full refresh runs one second after its views are made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return fragment;
    }

    private static List<Integer> icons(MeFragment fragment) {
        List<Integer> icons = new ArrayList<>();
        for (Object item : fragment.menuAdapter().getData()) {
            icons.add(((MeItem) item).getPicResId());
        }
        return icons;
    }

    private static Intent nextStarted() {
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aUserSeesTheSettingsButNoEarningsAndTheRecordEntryOpensTheRecords() {
        MeFragment fragment = show(user("user", false));
        List<Integer> icons = icons(fragment);
        assertTrue(icons.contains(R.mipmap.ic_me_setting));
        assertFalse(icons.contains(R.mipmap.ic_me_earn));
        assertEquals(host.getString(R.string.record), ((android.widget.TextView) fragment.getView().findViewById(R.id.tvExchange)).getText().toString());
        fragment.getView().findViewById(R.id.tvExchange).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RecordDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLeaderGetsTheEarningsRowAndTheExchangeBlockAndTheRowOpensTheEarnScreen() {
        UserInfo leader = user("user", true);
        leader.setCash("12.5");
        MeFragment fragment = show(leader);
        List<Integer> icons = icons(fragment);
        int earn = icons.indexOf(R.mipmap.ic_me_earn);
        assertTrue(earn >= 0);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.clAnchorCoins).getVisibility());
        assertEquals("≈ 12.5", fragment.coinsHolderText().getText().toString());

        fragment.menuAdapter().getItemClickListener().onItemClick(fragment.menuAdapter(), null, earn);
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(EarnTaskActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aSohoAnchorGetsTheAnchorLevelAndItsEarnProgressTowardsTheWithdrawLimit() {
        UserInfo anchor = user("t_anchor", false);
        anchor.setSohoAnchor(true);
        anchor.setWithdrawLimit(1000);
        anchor.setTotalSpecie(250);
        MeFragment fragment = show(anchor);
        List<Integer> icons = icons(fragment);
        assertTrue(icons.contains(R.mipmap.ic_me_anchor_my_level));
        assertFalse(icons.contains(R.mipmap.ic_me_user_my_level));
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.clEarnProgress).getVisibility());
        assertEquals(25, ((android.widget.ProgressBar) root.findViewById(R.id.earnProgress)).getProgress());
        // A soho anchor's exchange entry keeps its own label: it leads to the exchange, not the records.
        assertFalse(host.getString(R.string.record).contentEquals(
                ((android.widget.TextView) root.findViewById(R.id.tvExchange)).getText()));
    }

    @Test
    public void aLeadersExchangeEntryWeighsTheBeansAgainstTheRate() {
        UserInfo leader = user("user", true);
        leader.setCashSpecieRate("100/500");
        leader.setTotalSpecie(300);
        MeFragment fragment = show(leader);
        fragment.getView().findViewById(R.id.tvExchange).performClick();
        android.app.Dialog notEnough = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.exchange_fail_des, "500"),
                ((android.widget.TextView) notEnough.findViewById(R.id.tvContent)).getText().toString());
        notEnough.dismiss();

        leader.setTotalSpecie(800);
        fragment.userInfo = leader;
        fragment.getView().findViewById(R.id.tvExchange).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.ex_rate, "500", "100"),
                ((android.widget.TextView) sheet.findViewById(R.id.tvExRate)).getText().toString());
    }
}
