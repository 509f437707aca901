/*
 * Handles a tap in three steps: lock the view, start a ContentRequestTask in the scope that
 * ViewModelScopes gives for the activity's info view model, and post a task that unlocks the view
 * 600 ms later. It follows the same sequence as DebouncedLaunchClick and differs only in the task
 * it starts.
 */
package app.ui4;

import app.account.UserInfoChangeActivity;
import app.main2.ContentViewModel;
import app.main2.ContentRequestTask;

import android.widget.TextView;

import coroutines.CoroutineLauncher;
import scope.ViewModelScopes;

/* Starts the refresh task on the activity's info view model and blocks repeated taps for 600 ms. */
public final class DebouncedRefreshClick implements android.view.View.OnClickListener {

    public final android.view.View view;

    public final app.account.UserInfoChangeActivity viewModel;

    public DebouncedRefreshClick(TextView view, app.account.UserInfoChangeActivity viewModel) {
        super();
        this.view = view;
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        android.view.View v = view;
        // The view is locked first, so repeated taps within 600 ms cannot start a second request.
        v.setClickable(false);
        int defaultFlag = UserInfoChangeActivity.DEFAULT_FLAG;
        ContentViewModel basicInfoViewModel = viewModel.getInfoViewModel();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(basicInfoViewModel), null, null, new ContentRequestTask(basicInfoViewModel, null), 3);
        // Each tap posts its own unlock task, which only sets the view clickable again.
        v.postDelayed(new DebouncedRefreshClick.ReenableClickTask(v), 600L);
    }

    /* Makes the view clickable again once the debounce delay has passed. */
    public static final class ReenableClickTask implements java.lang.Runnable {

        public final android.view.View view;

        public ReenableClickTask(android.view.View view) {
            super();
            this.view = view;
        }

        @java.lang.Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
