/*
 * Handles a tap on the conversation animation view. When the profile's userInfo is loaded, it
 * queries the in-live-room status for that uid and hands the reply to an AnchorRoomHandler built
 * from the owner and viewModel activities. The view is disabled at once and re-enabled 600 ms
 * later, whether or not a request was sent.
 */
package app.click;

import androidx.appcompat.app.oq;
import androidx.lifecycle.ViewModelKt;

import app.call.preview.UserInfoVideoActivity;
import app.main2.UserStatusViewModel;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import api.UserApi;
import kotlinx.coroutines.CoroutineStart;
import lifecycle.RxRequest;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Checks whether the user is in a live room. AnchorRoomHandler observes the result, and a loading dialog
 * is tied to the request.
 */
public final class ConversationClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity viewModel;
    public final UserInfoVideoActivity owner;

    public ConversationClickListener(LottieAnimationView view, UserInfoVideoActivity userInfoVideoActivity, UserInfoVideoActivity userInfoVideoActivity2) {
        this.view = view;
        this.viewModel = userInfoVideoActivity;
        this.owner = userInfoVideoActivity2;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        UserProperties userInfo = this.viewModel.userInfo;
        // When userInfo is null, no request or dialog is made, but the view still goes through the
        // disable and re-enable cycle.
        if (userInfo != null) {
            UserStatusViewModel userInfoViewModel = this.viewModel.userInfoViewModel;
            String uid = userInfo.getUid();
            RxRequest request = oq.bz(ServiceCache.get(UserApi.class, true, true).inLiveRoomStatus(uid));
            // The request runs in the user status view model's coroutine scope rather than in a
            // scope owned by the activity.
            request.launch(ViewModelKt.getViewModelScope(userInfoViewModel), CoroutineStart.DEFAULT);
            // A new handler is created for each tap, so every request has its own observer.
            AnchorRoomHandler callScene = new AnchorRoomHandler(this.owner, this.viewModel);
            request.observers.observe(null, callScene);
            LoadingDialogHelper.show(request);
        }
        View view = this.view;
        // The re-enable is posted after the request is started and does not wait for the reply.
        // Taps after 600 ms can start another query.
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {
        public final View view;

        public ReenableClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
