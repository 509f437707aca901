package app.call2;

import app.ui.login.LoginActivity;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import app.dialog.WebFragmentContainer;

import app.ui2.LtrDialog;

import chat.beltevik.videocall.data.model.call.ShowMissedOutboundCallModel;
import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.model.GuideData;
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import app.live.model2.MicGiftEvent;

import app.liveroom3.HideTextsAction;
import kotlin.jvm.functions.Function1;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.avatar3.CallScene;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Call, room, dialog and payment entry points. Most dialog methods take the hosting fA as their
 * first argument.
 */
public interface CallController {
    /**
     * These continuation-taking methods return Object, so callers cast the result to the declared
     * continuation type.
     */
    Object fetchCallee(String uid, Continuation<? super UserInfo> cont);
    Object fetchUserProfile(String uid, Continuation<? super UserInfo> cont);
    /** {@link #fetchUserProfile} under the name the private room's follow-status loader calls. */
    default Object fetchUserInfo(String uid, Continuation<? super UserInfo> cont) {
        return fetchUserProfile(uid, cont);
    }
    WebFragmentContainer getCallConfig(String uid, String channel);

    void showTipDialog(FragmentActivity activity, String btnText, String btnContent);
    void showCallDialog(FragmentActivity activity, String userId, int callType, String roomId, String channel, String roomInfo);
    void showFollowDialog(FragmentActivity fragment, String roomId);
    void showEventDialog(FragmentActivity fragment, String userId, EventScene event, CallScene scene, boolean hasFollow,
                         String roomId, int followType);
    void showPayDialog(FragmentActivity context, PayExtraInfo payExtraInfo);
    void showRechargeDialog(FragmentActivity activity, String userId);

    void showMissedCall(FragmentActivity fragment, String userId, ShowMissedOutboundCallModel model);
    void showReport(FragmentActivity fragment, String userId, String reason, String roomId);
    void showFollowAction(FragmentActivity fragment, AfterCallActionFollowData data);
    void showGuide(FragmentActivity activity);
    /** Opens the page at url ({@link #open}), as the room rank badge's tap shows its rank page. */
    default void showGuide(Context context, String url) {
        open(context, url);
    }
    void showGuideData(GuideData guideData);
    /**
     * Success is reported through successCb, and the Object result follows the same continuation
     * convention.
     */
    Object updateCallStatus(String userId, boolean followStatus, MutableLiveData successCb, Continuation cont);
    void showLiveStatus(FragmentActivity activity, MutableLiveData<UploadStatus> closeCb);
    void showToast(FragmentActivity context, String message);

    void openPhotoPicker(FragmentActivity activity, Uri uri, LifecycleCoroutineScope extra, MutableLiveData<UploadStatus> successCb);
    void startCall();
    void observeState(FragmentActivity activity, LifecycleCoroutineScope stateCb, MutableLiveData<UploadStatus> errorCb);
    void setMuted(boolean mute);
    void endCall();
    String getCallId();
    void sendInvite(Context context, String uid);
    void reportCall(String id, String reason, HideTextsAction texts);
    /**
     * The list is raw, so its element type is not checked when compiling.
     */
    ArrayList getHistory();
    void handleAction(String action);

    void release();

    void initCallUi(Context context);
    void joinRoom(Context context, String roomId, boolean anonymous);

    /** {@link #joinRoom} (which opens the address in the app's web page) under the name the diamond popup's rule link calls. */
    default void launch(Context context, String url, boolean showTitleBar) {
        joinRoom(context, url, showTitleBar);
    }

    /** {@link #joinRoom} (which opens the address in the app's web page) under the name the login page calls. */
    default void open(Context context, String url, boolean showTitleBar) {
        joinRoom(context, url, showTitleBar);
    }

    /** {@link #open} with the title bar shown (the web page's default), as the live navigation row opens its link. */
    default void open(Context context, String url) {
        open(context, url, true);
    }
    void openRoom(Context context, String roomId, StartLiveInfo startLiveInfo);
    void openChat(Context context, String userId);
    void dismissAll();

    boolean isInCall();
    boolean isMuted();
    boolean requestOverlayPermission(FragmentActivity fragment);

    /**
     * {@link #requestOverlayPermission} (whether the gift panel is up and ready) under the name the
     * live room's send-gift guide asks by: with the panel up, the guide is not shown.
     */
    default boolean isGuideBlocked(FragmentActivity activity) {
        return requestOverlayPermission(activity);
    }
    boolean hasPermission();

    boolean isLive();

    /**
     * The device checks the sign-in status and data requests send (has_sim_card, is_root, is_vpn),
     * under the names the sign-in view model reads them from the controller by: the pay utilities'
     * own checks.
     */
    default boolean isHasSimEnabled() {
        return upload.PayUtils.INSTANCE.hasSim();
    }

    default boolean isRootEnabled() {
        return upload.PayUtils.INSTANCE.isRooted();
    }

    default boolean isVpnEnabled() {
        return upload.PayUtils.INSTANCE.isVpnActive();
    }

    /**
     * isRootEnabled and isVpnEnabled under the names the daily-task query reads them by (its
     * preference override pairs them with the root and vpn preferences).
     */
    default boolean isAgora() {
        return isRootEnabled();
    }

    default boolean isHelloVideoCall() {
        return isVpnEnabled();
    }
    void onMessage(MicGiftEvent msg);
    boolean isConnected();
    void onCallEvent(LoginActivity event);

    /**
     * The result is delivered as a Boolean through the continuation.
     */
    Object checkEligibility(Continuation<? super Boolean> cont);
    List<GiftInfo> getGifts(String channel);

    void stopRinging();

    /**
     * {@link #stopRinging} (the resume hook that shows the campaign dialogs held back meanwhile) under
     * the name the live room calls on resume, as the web page does on its resume.
     */
    default void onRoomResume() {
        stopRinging();
    }

    /** {@link #handleAction} (log out with the reason, back to sign-in) under the name the chat room calls when it is kicked out by another client or fails. */
    default void cancelCall(String reason) {
        handleAction(reason);
    }

    /** {@link #handleAction} (log out with the reason, back to sign-in) under the name the live room calls when no one is signed in. */
    default void gotoLogin(String reason) {
        handleAction(reason);
    }

    /**
     * The title and icon click actions are passed through to build the returned dialog.
     */
    LtrDialog createSession(FragmentActivity activity, String id, Function1 onTitleClick, Function1 onIconClick);
}
