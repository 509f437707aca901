package chat.beltevik.videocall.internal.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.prefs.AppPreferences;
import app.match.notify.SplashActivity;
import chat.beltevik.videocall.R;

@RunWith(RobolectricTestRunner.class)
public class MyLanguageActivityTest {

    private static void clickRow(MyLanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvLanguageList);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void choosingTurkishAndSavingStoresItAndRestartsFromTheSplash() {
        Application app = ApplicationProvider.getApplicationContext();
        MyLanguageActivity activity = Robolectric.buildActivity(MyLanguageActivity.class).setup().get();
        TextView save = activity.findViewById(R.id.tvCommonRight);
        assertFalse(save.isEnabled());

        clickRow(activity, 2);
        assertEquals(2, activity.clickedIndex);
        assertTrue(save.isEnabled());
        save.performClick();

        assertEquals("tr", AppPreferences.INSTANCE.getCurrentLanguage(app));
        Intent restart = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void repickingTheCurrentLanguageLeavesNothingToSave() {
        MyLanguageActivity activity = Robolectric.buildActivity(MyLanguageActivity.class).setup().get();
        // English is the default language, the first row.
        assertEquals(0, activity.selectedIndex);
        TextView save = activity.findViewById(R.id.tvCommonRight);
        clickRow(activity, 1);
        assertTrue(save.isEnabled());
        clickRow(activity, 0);
        assertFalse(save.isEnabled());
    }
}
