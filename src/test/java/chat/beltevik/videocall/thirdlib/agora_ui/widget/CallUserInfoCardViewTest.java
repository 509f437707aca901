package chat.beltevik.videocall.thirdlib.agora_ui.widget;

import static org.junit.Assert.assertEquals;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The call's user card: the age badge carries the user's own gender icon, the male one on the blue
 * badge for a male user and the female one on the pink badge otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CallUserInfoCardViewTest {

    private static int iconFor(String gender) {
        CallUserInfoCardView card = new CallUserInfoCardView(RuntimeEnvironment.getApplication(), null);
        UserInfo user = new UserInfo();
        user.setGender(gender);
        user.setAge(31);
        card.bindUserInfo("u7", true, user);
        assertEquals("31", card.ageView.getText().toString());
        return Shadows.shadowOf(card.ageView.getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    @Test
    public void theAgeBadgeCarriesTheUsersOwnGenderIcon() {
        assertEquals(R.mipmap.icon_male_12, iconFor("M"));
        assertEquals(R.mipmap.icon_female_12, iconFor("F"));
    }
}
