/*
 * Firebase Cloud Messaging service. Incoming messages are only logged, together with the handling
 * thread's id, and each new registration token is passed to FcmTokenManager.uploadToken.
 */
package chat.beltevik.videocall.thirdlib.fcm;

import app.push.FcmTokenManager;

import app.text.AppUtils;

import app.util3.AppLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class DatingFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("dq-$fcm"), AppUtils.stripNoiseChars("onM$ess%age&Rec'eiv(ed=") + message + AppUtils.stripNoiseChars(",pi$d=") + Thread.currentThread().getId());
    }

    @Override
    public final void onNewToken(String token) {
        AppLogger.instance.e(AppUtils.stripNoiseChars("dq-$fcm"), AppUtils.stripNoiseChars("fcm$ on%New&Tok'en"));
        // Every token that Firebase issues or replaces reaches uploadToken.
        FcmTokenManager.uploadToken(token);
    }
}
