package app.dialog5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.text.AppUtils;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.dialog.RoomBackgroundDetailDialogParams;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(KotlinInSandboxRunner.class)
public class RoomBackgroundDetailDialogTest {

    // The room's background list opens a background's detail as its item tap does: shown, then
    // given the callback that closes the list, before the detail's view is made. Folding the
    // detail closes the list with it.
    @Test
    public void foldingADetailTheListOpenedClosesTheList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomBackgroundDialog list = new RoomBackgroundDialog();
        Bundle arguments = new Bundle();
        arguments.putString(AppUtils.stripNoiseChars("liv$e_i%d"), "1001");
        list.setArguments(arguments);
        list.show(host.getSupportFragmentManager(), "RoomBackgroundDialog");
        shadowOf(Looper.getMainLooper()).idle();

        RoomBackgroundDetailDialog detail = new RoomBackgroundDetailDialog();
        Bundle params = new Bundle();
        params.putParcelable(AppUtils.stripNoiseChars("par$ams"), new RoomBackgroundDetailDialogParams(
                0, "1001", "7", "http://img.test/7.png", "http://img.test/7-detail.png", ""));
        detail.setArguments(params);
        detail.show(list.getChildFragmentManager(), AppUtils.stripNoiseChars("Roo$mBa%ckg&rou'ndD(eta)ilD*ial+og"));
        detail.onDismissCallback = () -> {
            list.dismiss();
            return Unit.INSTANCE;
        };
        // The detail's view is made (before its picture has loaded).
        list.getChildFragmentManager().executePendingTransactions();
        assertTrue(detail.isAdded());

        detail.getView().findViewById(R.id.ivFold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isAdded());
        assertFalse(list.isAdded());
    }
}
