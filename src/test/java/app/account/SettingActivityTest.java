package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.activity.me.MyLanguageActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static int iconOf(SettingActivity activity, int id) {
        ImageView icon = activity.findViewById(id);
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingScreenShowsTheLanguageAndItsRowsOpenTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("English", ((TextView) activity.findViewById(R.id.tvCurLanguage)).getText().toString());

        activity.findViewById(R.id.tvLanguage).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyLanguageActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.tvBlockList).performClick();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BlockListActivity.class.getName(), next.getComponent().getClassName());

        // Logout asks first: a confirmation dialog, no screen change.
        activity.findViewById(R.id.tvLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
    }

    @Test
    public void toggleIconsFollowTheStoredSettingsAndAClickFlipsBoth() {
        // Sound and vibration are on until the user turns them off.
        assertTrue(AppPreferences.isSoundToggle());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.ic_setting_open, iconOf(activity, R.id.ivSoundToggle));
        assertEquals(R.mipmap.ic_setting_open, iconOf(activity, R.id.ivVibrationToggle));

        activity.findViewById(R.id.tvSoundToggle).performClick();
        assertFalse(AppPreferences.isSoundToggle());
        assertEquals(R.mipmap.ic_setting_close, iconOf(activity, R.id.ivSoundToggle));
        assertTrue(AppPreferences.isVibrationToggle());

        activity.findViewById(R.id.tvVibrationToggle).performClick();
        assertFalse(AppPreferences.isVibrationToggle());

        // Opened again, the screen shows what was stored, and a click turns it back on.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.ic_setting_close, iconOf(again, R.id.ivSoundToggle));
        assertEquals(R.mipmap.ic_setting_close, iconOf(again, R.id.ivVibrationToggle));
        again.findViewById(R.id.tvSoundToggle).performClick();
        assertTrue(AppPreferences.isSoundToggle());
        assertEquals(R.mipmap.ic_setting_open, iconOf(again, R.id.ivSoundToggle));
        again.findViewById(R.id.tvVibrationToggle).performClick();
        assertTrue(AppPreferences.isVibrationToggle());
    }

    private static void waitFor(SettingActivity activity, String label) throws InterruptedException {
        TextView size = activity.findViewById(R.id.tvCleanSize);
        for (int i = 0; i < 100 && !label.contentEquals(size.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(label, size.getText().toString());
    }

    @Test
    public void cacheSizeIsShownAndClearingEmptiesTheCache() throws Exception {
        SettingActivity probe = Robolectric.buildActivity(SettingActivity.class).get();
        File file = new File(probe.getCacheDir(), "clip.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(activity, "3.00 KB");

        activity.findViewById(R.id.tvClean).performClick();
        // The toast names the amount about to be cleared.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3.00 KB"));
        waitFor(activity, "0 KB");
        assertFalse(file.exists());
    }
}
