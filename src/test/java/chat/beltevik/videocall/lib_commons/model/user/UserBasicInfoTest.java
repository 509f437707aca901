package chat.beltevik.videocall.lib_commons.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.text.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserBasicInfoTest {

    private static UserBasicInfo user(String uid, String avatar, String cash, String specie,
            String utype, String status) {
        return new UserBasicInfo(uid, "name", avatar, cash, specie, 0, utype, null, false, status,
                "2", null, null, -1, false);
    }

    @Test
    public void levelComesFromTheRoleAndUnreadableLevelsAreMinusOne() {
        String user = AppUtils.stripNoiseChars("use$r");
        String anchor = AppUtils.stripNoiseChars("t_a$nch%or");
        UserBasicInfo caller = user("1", null, "12", "7", user, null);
        assertTrue(caller.isUser());
        assertFalse(caller.isAnchor());
        assertEquals(12, caller.getLevel());
        UserBasicInfo host = user("2", null, "12", "7", anchor, null);
        assertTrue(host.isAnchor());
        assertEquals(7, host.getLevel());
        assertEquals(-1, user("3", null, "12.5", "7", user, null).getLevel());
        assertEquals(-1, user("4", null, null, null, anchor.toUpperCase(), null).getLevel());
        assertFalse(user("4", null, null, null, anchor.toUpperCase(), null).isAnchor());
    }

    @Test
    public void deletedStatusesAndAvatarFallbacks() {
        assertTrue(user("1", null, null, null, null, AppUtils.stripNoiseChars("del$ete%d")).isDeleted());
        assertTrue(user("1", null, null, null, null, AppUtils.stripNoiseChars("tem$p_d%ele&te")).isDeleted());
        assertFalse(user("1", null, null, null, null, null).isDeleted());

        assertEquals("", user("1", null, null, null, null, null).getDisplayAvatarUrl());
        assertEquals("a.png", user("1", "a.png", null, null, null, null).getDisplayAvatarUrl());
        // The official account never shows its own avatar.
        UserBasicInfo official = user("99999999", "a.png", null, null, null, null);
        assertFalse("a.png".equals(official.getDisplayAvatarUrl()));
        assertEquals(official.getDisplayAvatarUrl(),
                user("99999999", null, null, null, null, null).getDisplayAvatarUrl());
    }
}
