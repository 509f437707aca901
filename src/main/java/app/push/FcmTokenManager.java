/*
 * Holds the app's FCM token state and its upload: fetchToken asks FirebaseMessaging for a token,
 * and uploadToken records it, checks that the ApiConfig service yields a non-empty key, then
 * launches FcmTokenUploadCoroutine on an IO scope. Both methods do nothing when ENABLE_FCM, read
 * once from the registered AppFeatures service at class load, is false.
 */
package app.push;

import app.api.ApiConfig;
import app.features.AppFeatures;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

import com.google.firebase.messaging.FirebaseMessaging;
import com.beltevik.lib.appjoint.AppJoint;

import coroutines.CoroutineLauncher;
import coroutines.DispatchersHolder;
import coroutines.Dispatchers;

import fcm.JsResponseFactory;

/**
 * FCM token 管理。
 */
public final class FcmTokenManager {

    /**
     * Fixed at class initialisation; if no AppFeatures service is registered the static block
     * throws, so the first use of this class fails with ExceptionInInitializerError.
     */
    public static final boolean ENABLE_FCM;

    /**
     * Set to a token just before its upload is launched, not when the upload succeeds.
     */
    public static String lastUploadedToken;

    /**
     * The token FCM last delivered (null until one comes), which the user access report sends with
     * its request; kept even when that token's own upload stops early.
     */
    public static String pendingToken;

    static {
        // Whether FCM is used comes from the registered AppFeatures implementation
        AppJoint.Companion.getClass();
        Object features = AppJoint.instance.service(AppFeatures.class);
        if (features == null) {
            String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), AppFeatures.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        ENABLE_FCM = ((AppFeatures) features).isPushEnabled();
        lastUploadedToken = AppUtils.stripNoiseChars("");
    }

    public static void fetchToken() {
        if (!ENABLE_FCM) return;

        // The completion listener receives the outcome, success or failure; nothing here waits for
        // it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new JsResponseFactory());
    }

    public static void uploadToken(String token) {
        if (!ENABLE_FCM) return;
        pendingToken = token;

        AppJoint.Companion.getClass();
        Object apiConfig = AppJoint.instance.service(ApiConfig.class);
        if (apiConfig == null)
            throw new IllegalStateException(MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), ApiConfig.class, " in$ter%fac&e").toString());

        String deviceIdParam = ((ApiConfig) apiConfig).getApiKey();
        // An empty value from getApiKey logs an error and returns, leaving lastUploadedToken as it
        // was.
        if (deviceIdParam.length() == 0) {
            AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("dq-$fcm%-FC&MHe'lpe(r"), AppUtils.stripNoiseChars("dev$ice% id& em'pty"));
            return;
        }

        AppLogger.warn(AppUtils.stripNoiseChars("dq-$fcm%-FC&MHe'lpe(r"), AppUtils.stripNoiseChars("fcm$ to%ken& up'loa(d=").concat(token));

        if (!ENABLE_FCM) {
            lastUploadedToken = AppUtils.stripNoiseChars("");
            return;
        }

        lastUploadedToken = token;
        CoroutineLauncher.launch(DispatchersHolder.createScope(Dispatchers.IO), null, null, new FcmTokenUploadCoroutine(token, null), 3);
    }
}
