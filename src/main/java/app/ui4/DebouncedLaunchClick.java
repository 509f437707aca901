/*
 * Handles a tap in three steps: lock the view, start a QuitProfileTask in the scope that
 * ViewModelScopes gives for the activity's info view model, and post a task that unlocks the view
 * 600 ms later.
 */
package app.ui4;

import app.account.UserInfoChangeActivity;
import app.main2.ContentViewModel;
import app.main2.QuitProfileTask;

import android.widget.TextView;

import coroutines.CoroutineLauncher;
import scope.ViewModelScopes;

/* Starts the profile task on the activity's info view model and blocks repeated taps for 600 ms. */
public final class DebouncedLaunchClick implements android.view.View.OnClickListener {

    public final android.view.View view;

    public final app.account.UserInfoChangeActivity viewModel;

    public DebouncedLaunchClick(TextView view, app.account.UserInfoChangeActivity viewModel) {
        super();
        this.view = view;
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        android.view.View v = view;
        // The view is locked first, so repeated taps within 600 ms cannot start the task twice.
        v.setClickable(false);
        int defaultFlag = UserInfoChangeActivity.DEFAULT_FLAG;
        ContentViewModel basicInfoViewModel = viewModel.getInfoViewModel();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(basicInfoViewModel), null, null, new QuitProfileTask(basicInfoViewModel, null), 3);
        // An unlock is posted on every tap; ReenableClickTaskLaunch only restores clickability and
        // holds no other state.
        v.postDelayed(new DebouncedLaunchClick.ReenableClickTaskLaunch(v), 600L);
    }

    /* Makes the view clickable again once the debounce delay has passed. */
    public static final class ReenableClickTaskLaunch implements java.lang.Runnable {

        public final android.view.View view;

        public ReenableClickTaskLaunch(android.view.View view) {
            super();
            this.view = view;
        }

        @java.lang.Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
