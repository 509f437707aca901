/*
 * Handles a tap on the language save view in three steps: lock the view, save the chosen language
 * through the user info view model if one is selected, and post a task that unlocks the view 600
 * ms later. The unlock is posted whether or not anything was saved.
 */
package app.ui4;

import app.account.UserLanguageChangeActivity;
import app.main2.UserProfileViewModel;

import android.app.Dialog;
import android.widget.TextView;

/* Saves the selected language when one is chosen, showing the loading dialog, and blocks repeated taps for 600 ms. */
public final class DebouncedDialogClick implements android.view.View.OnClickListener {

    public final android.view.View view;

    public final app.account.UserLanguageChangeActivity viewModel;

    public DebouncedDialogClick(TextView view, app.account.UserLanguageChangeActivity viewModel) {
        super();
        this.view = view;
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        android.view.View v = view;
        // The view is locked before any work, so a second tap within the delay is ignored.
        v.setClickable(false);
        UserLanguageChangeActivity activity = viewModel;
        // With an empty selection nothing is shown or saved; only the brief lock happens.
        if (activity.languageAdapter.getSelectedText().length() > 0) {
            activity.getLoadingDialog().show();
            UserProfileViewModel.updateProfile(activity.userInfoViewModel, null, null, null, null, null, null, null, null, activity.languageAdapter.getSelectedText(), null, 31743);
        }
        v.postDelayed(new DebouncedDialogClick.ReenableDialogClickTask(v), 600L);
    }

    /* Makes the view clickable again once the debounce delay has passed. */
    public static final class ReenableDialogClickTask implements java.lang.Runnable {

        public final android.view.View view;

        public ReenableDialogClickTask(android.view.View view) {
            super();
            this.view = view;
        }

        @java.lang.Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
