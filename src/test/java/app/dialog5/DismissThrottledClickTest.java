/*
 * Checks that a DismissThrottledClick on a dialog's button dismisses the dialog and makes the
 * button unclickable. The button becomes clickable again only 600 ms into the dialog's next
 * showing, not while the dialog stays hidden.
 */
package app.dialog5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.ui2.LtrDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissThrottledClickTest {

    @Test
    public void dismissesAndLocksTheButtonFor600MsOfItsNextShowing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's setup drives the activity to resumed, so the dialog can be shown on it.
        LtrDialog dialog = new LtrDialog(activity, 0);
        TextView button = new TextView(activity);
        dialog.setContentView(button);
        dialog.show();
        button.setOnClickListener(new DismissThrottledClick(button, dialog));
        button.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(button.isClickable());
        // The detached button queues the re-enable until its dialog is shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(button.isClickable());
        dialog.show();
        // At 599 ms the lock still holds; one more millisecond, reaching 600, releases it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(button.isClickable());
    }
}
