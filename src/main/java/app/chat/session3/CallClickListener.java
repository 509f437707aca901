/*
 * Handles a tap on the call animation view in the chat screen. It blocks further taps at once, and
 * when no call is active and the fragment has userInfo, it requests getInLiveRoomStatus for that
 * uid through UserApi and hands the answer to PartyRoomStatusHandler. ReEnableClickRunnable is
 * posted 600 ms later whatever the outcome.
 */
package app.chat.session3;

import android.view.View;

import androidx.appcompat.app.RxCallBack;
import androidx.lifecycle.ViewModelKt;

import api.UserApi;

import app.call.report.CallStateManager;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.chat3.ChatScreenViewModel;

import com.airbnb.lottie.LottieAnimationView;

import lifecycle.RxRequest;

import app.misc.LoadingDialogHelper;

import app.network.ServiceCache;

import kotlinx.coroutines.CoroutineStart;

public final class CallClickListener implements View.OnClickListener {
    public final View animationView;
    public final ChatMessageFragment fragment;

    public CallClickListener(LottieAnimationView lottieAnimationView, ChatMessageFragment chatMessageFragment) {
        this.animationView = lottieAnimationView;
        this.fragment = chatMessageFragment;
    }

    @Override
    public final void onClick(View it) {
        View animationView = this.animationView;
        // Turned off before any check so that repeated taps in the next 600 ms do nothing; nothing
        // else in this method turns it back on.
        animationView.setClickable(false);
        // During an active call, or when userInfo is null, no request is made, but the delayed
        // runnable is still posted.
        if (!CallStateManager.Holder.getInstance().isInCall()) {
            ChatMessageFragment fragment = this.fragment;
            UserProperties userInfo = fragment.userInfo;
            if (userInfo != null) {
                ChatScreenViewModel chatViewModel = fragment.getChatViewModel();
                String uid = userInfo.getUid();
                RxRequest request = RxCallBack.toRequest(ServiceCache.getService(UserApi.class, true, true).getInLiveRoomStatus(uid));
                // The request is bound to the chat view model's coroutine scope with default start
                // before the subscription and the dialog reset below.
                request.bindScope(ViewModelKt.getViewModelScope(chatViewModel), CoroutineStart.DEFAULT);
                PartyRoomStatusHandler callback = new PartyRoomStatusHandler(fragment);
                request.observable.subscribe(null, callback);
                LoadingDialogHelper.resetDialogState(request);
            }
        }
        // postDelayed takes milliseconds, so the runnable runs on the view's handler about 0.6 s
        // after the tap.
        animationView.postDelayed(new ReEnableClickRunnable(animationView), 600L);
    }
}
