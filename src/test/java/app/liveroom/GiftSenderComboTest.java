package app.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.account3.AccountRepository;
import app.live.model2.ComboInfo;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Combo counting of the gift sender: taps on one gift within 10 s add up; another gift or a later tap starts over. */
@RunWith(RobolectricTestRunner.class)
public class GiftSenderComboTest {

    private static GiftInfo gift(String id) {
        return new GiftInfo(id, null, null, 10);
    }

    @Test
    public void tapsOnTheSameGiftAddUpAndOthersStartANewCombo() {
        GiftSender sender = new GiftSender();
        sender.recordPendingGift(gift("rose"), "live", 1);
        ComboInfo first = sender.getPendingGift();
        assertEquals("rose", first.getGiftId());
        assertTrue(first.getComboId().startsWith(AccountRepository.INSTANCE.getUid() + "_live_"));

        sender.recordPendingGift(gift("rose"), "live", 3);
        assertEquals(first, sender.getPendingGift());
        assertEquals(4, sender.getPendingGift().getComboCount());

        sender.recordPendingGift(gift("car"), "live", 2);
        assertEquals("car", sender.getPendingGift().getGiftId());
        assertEquals(2, sender.getPendingGift().getComboCount());
    }

    @Test
    public void aTapAfterTheTenSecondWindowStartsANewCombo() {
        GiftSender sender = new GiftSender();
        sender.recordPendingGift(gift("rose"), "live", 5);
        ComboInfo first = sender.getPendingGift();
        first.setComboTime(System.currentTimeMillis() - 10_001);
        sender.recordPendingGift(gift("rose"), "live", 1);
        assertNotEquals(first, sender.getPendingGift());
        assertEquals(1, sender.getPendingGift().getComboCount());
    }
}
