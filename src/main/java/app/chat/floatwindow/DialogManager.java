package app.chat.floatwindow;

import app.diagnostics.ActivityUtils;
import app.liveroom.activity.LiveRoomActivity;
import app.liveroom3.PipUtils;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import common.Pair2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DialogManager {
    /** The manager as the one instance the Java dismiss click (DialogDismissClickRouter) touches before dismissing. */
    public static final DialogManager INSTANCE = new DialogManager();

    /**
     * Copy-on-write lists let dismiss listeners remove entries while others iterate over them.
     */
    public static final CopyOnWriteArrayList<Dialog> openDialogs = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<Pair2<FragmentManager, DialogFragment>> openFragmentDialogs = new CopyOnWriteArrayList<>();

    /** The open dialogs under the names the room screens read them by. */
    public static final CopyOnWriteArrayList<Dialog> dialogs = openDialogs;
    public static final CopyOnWriteArrayList<Dialog> dialogQueue = openDialogs;
    public static final CopyOnWriteArrayList<Pair2<FragmentManager, DialogFragment>> activeDialogs = openFragmentDialogs;

    /** Shows the dialog as {@link #showDialogSafely} does, under the name the live room calls. */
    public static void register(Dialog dialog, kotlin.jvm.functions.Function0 callback) {
        showDialogSafely(dialog, callback);
    }

    /** Shows the dialog as {@link #showDialogSafely} does, under the name the video party room calls. */
    public static void show(Dialog dialog, kotlin.jvm.functions.Function0 callback) {
        showDialogSafely(dialog, callback);
    }

    /**
     * A showing DialogFragment is dismissed and its children are not visited. Every other
     * fragment, including a DialogFragment with no showing dialog, is searched recursively through
     * its child fragment manager. dismissAllowingStateLoss works even after state has been saved.
     */
    public static void dismissFragmentDialogs(List fragments) {
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Di%alo&gMa'nag(er"), AppUtils.stripNoiseChars("chi$ld=") + fragment);
                    dialogFragment.dismissAllowingStateLoss();
                    continue;
                }
            }
            dismissFragmentDialogs(fragment.getChildFragmentManager().getFragments());
        }
    }

    /** {@link #dismissFragmentDialogs} under the name the live room's PiP controller clears the room's dialogs by. */
    public static void dismissFragments(List fragments) {
        dismissFragmentDialogs(fragments);
    }

    /**
     * A null dialog is a no-op. A dialog whose context is an Activity in picture-in-picture mode,
     * directly or through a theme wrapper, is skipped. Exceptions are logged and not rethrown.
     */
    public static void showDialogSafely(Dialog dialog, kotlin.jvm.functions.Function0 callback) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if (!(context instanceof Activity) || !PipUtils.isInPipMode((Activity) context)) {
                if (context instanceof ContextThemeWrapper) {
                    ContextWrapper wrapper = (ContextThemeWrapper) context;
                    if (wrapper.getBaseContext() instanceof Activity && PipUtils.isInPipMode((Activity) wrapper.getBaseContext())) {
                        return;
                    }
                }
                ActivityStack.instance.getClass();
                // Only dialogs opened while LiveRoomActivity is current are tracked, and only
                // those are removed again on dismiss.
                boolean trackDialog = ActivityStack.currentActivity instanceof LiveRoomActivity;
                if (trackDialog) {
                    openDialogs.add(dialog);
                }
                // This replaces any dismiss listener already set on the dialog.
                dialog.setOnDismissListener(new DialogDismissListener(callback, trackDialog, dialog));
                if (!ActivityUtils.isContextValid(context)) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            AppLogger.instance.e(AppUtils.stripNoiseChars("xhs$-Di%alo&gMa'nag(er"), String.valueOf(e.getMessage()));
        }
    }
}
