package animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.party.reward.WinnerUser;
import chat.beltevik.videocall.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.superwin.SuperWinUserItem;

@RunWith(RobolectricTestRunner.class)
public class FadeItemAnimatorTest {

    // The super-win winner list as SuperWinClaimDialog sets it up: its layout's list with its row
    // adapter and this animator. Rows taken out of the list leave the screen, also
    // a row that faded in before.
    @Test
    public void removedRowsLeaveTheWinnerList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.dialog_super_win_claim_rewards);
        RecyclerView winnerList = activity.findViewById(R.id.winner_list);
        SuperWinUserItem winnerAdapter = new SuperWinUserItem();
        winnerList.setAdapter(winnerAdapter);
        winnerList.setItemAnimator(new FadeItemAnimator());

        winnerAdapter.submitList(Arrays.asList(winner(1), winner(2), winner(3)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, winnerList.getChildCount());

        // No row of the new list is the same as an old one, so the three rows go and one comes.
        winnerAdapter.submitList(Collections.singletonList(winner(4)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, winnerList.getChildCount());

        winnerAdapter.submitList(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, winnerList.getChildCount());
    }

    private static WinnerUser winner(long uid) {
        return new WinnerUser(uid, 100L * uid, "winner" + uid, "");
    }
}
