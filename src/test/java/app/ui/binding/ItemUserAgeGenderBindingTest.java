package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The age and gender badge of a user row: a male user ("M") gets the male icon on the blue badge,
 * a female user ("F") the female icon on the pink one, as the other age badges show them.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemUserAgeGenderBindingTest {

    private static int iconFor(String gender) {
        TextView age = new TextView(RuntimeEnvironment.getApplication());
        ItemUserAgeGenderBinding binding = new ItemUserAgeGenderBinding(null, age, age);
        NewUserInfo user = new NewUserInfo();
        user.setGender(gender);
        user.setAge(27);
        binding.setUserInfo(user);
        binding.executePendingBindings();
        assertEquals("27", age.getText().toString());
        return Shadows.shadowOf(age.getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    @Test
    public void eachUserGetsTheIconOfTheirOwnGender() {
        assertEquals(R.mipmap.icon_male_12, iconFor("M"));
        assertEquals(R.mipmap.icon_female_12, iconFor("F"));
    }
}
