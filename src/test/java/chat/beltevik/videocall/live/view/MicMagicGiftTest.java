package chat.beltevik.videocall.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;
import app.achieve.MusicAdapter;
import app.analytics4.MicPositionManager;

import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/**
 * The party room's mic gift flights (MicMagicAnimView, as the gift streamer hands it each gift):
 * a gift plays only when one of its receivers holds a mic seat, through the registered
 * GiftSendCallback; otherwise it is skipped and the next one is tried. A gift that comes in while
 * the room is paused waits for the resume. The room's music panel (MusicAdapter) logs with each
 * tap whether the signed-in user is on a mic.
 */
@RunWith(RobolectricTestRunner.class)
public class MicMagicGiftTest {

    private MicMagicAnimView view;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        view = new MicMagicAnimView(activity, null);
        // A party room whose owner is 100, with 201 and 202 on the first two seats.
        MicPositionManager.INSTANCE.setRoomInfo(2, 0, "100");
        MicPositionManager.INSTANCE.updateMicList(Arrays.asList(new QuataTixUserInfo("201"), new QuataTixUserInfo("202")));
    }

    @After
    public void tearDown() {
        AccountRepository.saveLoginInfo(new UserInfo());
        MicPositionManager.INSTANCE.updateMicList(null);
        MicPositionManager.INSTANCE.setRoomInfo(-1, 0, null);
    }

    private static StreamerGift gift(String sender, String... receivers) {
        List<BatchGiftDetails> targets = new ArrayList<>();
        for (String uid : receivers) {
            BatchGiftDetails receiver = new BatchGiftDetails();
            receiver.setToUid(uid);
            targets.add(receiver);
        }
        StreamerGift gift = new StreamerGift();
        gift.setSenderUid(sender);
        gift.setTargetUserList(targets);
        gift.setComboId("combo-" + sender);
        return gift;
    }

    @Test
    public void aGiftToSomeoneOnAMicPlays() {
        view.setData(gift("300", "999", "202"));
        assertTrue(view.isPlaying);
        assertTrue(view.getComboCounts().containsKey("combo-300"));
    }

    @Test
    public void aGiftToNobodyOnAMicIsSkipped() {
        // The sender on a seat does not make up for receivers off the mics.
        view.setData(gift("201", "998", "999"));
        assertFalse(view.isPlaying);
        assertFalse(view.getComboCounts().containsKey("combo-201"));
    }

    @Test
    public void aGiftArrivingInAPauseWaitsForTheResume() {
        view.setPaused(true);
        view.setData(gift("300", "999", "202"));
        assertFalse(view.isPlaying);
        view.setPaused(false);
        view.resume();
        assertTrue(view.isPlaying);
    }

    private String onMicFlagOf(String uid) {
        UserInfo me = new UserInfo();
        me.setUid(uid);
        // Signed in as a login stores it.
        AccountRepository.saveLoginInfo(me);
        MusicAdapter panel = new MusicAdapter(activity, () -> 0, (position, music, mode) -> Unit.INSTANCE);
        return panel.getOnMicFlag();
    }

    @Test
    public void theMusicPanelTellsWhetherTheUserIsOnAMic() {
        assertEquals("1", onMicFlagOf("202"));
        assertEquals("0", onMicFlagOf("300"));
    }
}
