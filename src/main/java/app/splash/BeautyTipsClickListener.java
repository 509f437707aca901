package app.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.account.BeautySettingsActivity;
import app.diagnostics.MmkvStore;
import app.text.AppUtils;

/**
 * Records the click, dismisses the beauty tips dialog and opens BeautySettingsActivity.
 */
public final class BeautyTipsClickListener implements View.OnClickListener {
    public final BeautyTipsDialogFragment fragment;

    public final View view;

    public BeautyTipsClickListener(View view, BeautyTipsDialogFragment dialogFragment) {
        this.view = view;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        final View clickedView = this.view;
        // Disabled first, so another tap during dismissal cannot start the activity twice.
        clickedView.setClickable(false);
        MmkvStore.INSTANCE.getClass();
        // The flag is stored before anything else, so it is set even if starting the activity
        // throws.
        MmkvStore.putBoolean2(AppUtils.stripNoiseChars("has$_cl%ick&_be'aut(y_g)o"), true);

        final BeautyTipsDialogFragment beautyTipsDialogFragment = this.fragment;
        Dialog dialog = beautyTipsDialogFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Context context = null;
        // Cleared so a later releaseObserver does not dismiss this dialog again.
        beautyTipsDialogFragment.dialog = null;

        int unusedZero = BeautySettingsActivity.UNUSED_ZERO;
        Context context2 = beautyTipsDialogFragment.observerContext;
        if (context2 != null) {
            context = context2;
        }
        context.startActivity(new Intent(context, BeautySettingsActivity.class));
        // re-enable the view after a short delay to block double taps
        clickedView.postDelayed(new ReenableClickRunnable(clickedView), 600L);
    }
}
