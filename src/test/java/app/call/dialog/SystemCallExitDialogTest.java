package app.call.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.SysCallExitBindingBase;
import chat.beltevik.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call exit dialog's layout binding, as SystemCallExitDialog.createBinding inflates it. */
@RunWith(RobolectricTestRunner.class)
public class SystemCallExitDialogTest {

    @Test
    public void aBindingPassRunsTheIncludesToo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SysCallExitBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_sys_call_exit, null, false);
        binding.setInfo(new SystemCallExitDialog());
        binding.executePendingBindings();
        // The includes are bound in the same pass, so nothing is left for another frame.
        assertFalse(binding.hasPendingBindings());
    }
}
