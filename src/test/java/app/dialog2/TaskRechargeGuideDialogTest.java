package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.event2.GiftFlag;
import app.text.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recharge guide dialog: shown once per screen with its source, closed when a pay finishes
 * with its flag set. Catches the included binding of the wrong type (the dialog could not open).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRechargeGuideDialogTest {

    @Test
    public void shownOnceAndClosedByAFinishedPay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String tag = AppUtils.stripNoiseChars("Tas$kRe%cha&rge'Gui(deD)ial*og");
        TaskRechargeGuideDialog.Launcher.show(activity, "task");
        ShadowLooper.idleMainLooper();
        TaskRechargeGuideDialog.Launcher.show(activity, "task");
        ShadowLooper.idleMainLooper();
        int count = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskRechargeGuideDialog) count++;
        }
        assertEquals(1, count);
        TaskRechargeGuideDialog dialog =
                (TaskRechargeGuideDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        assertEquals("task", dialog.getArguments().getString(AppUtils.stripNoiseChars("rew$ard%_fr&om")));

        EventBus.getDefault().post(new GiftFlag(null, false));
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        EventBus.getDefault().post(new GiftFlag(null, true));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rechargeTapOpensThePayScreenForItsScene() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskRechargeGuideDialog.Launcher.show(activity, "task");
        ShadowLooper.idleMainLooper();
        TaskRechargeGuideDialog dialog = (TaskRechargeGuideDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AppUtils.stripNoiseChars("Tas$kRe%cha&rge'Gui(deD)ial*og"));
        dialog.binding.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(app.match.notify.PayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(chat.beltevik.videocall.lib_commons.model.pay.EventScene.TaskRechargeGuide, started.getSerializableExtra(AppUtils.stripNoiseChars("pay$_sc%ene")));
    }
}
