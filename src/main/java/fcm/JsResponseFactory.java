package fcm;

import app.push.FcmTokenManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The completion of FCM's token request (FcmTokenManager.fetchToken): a token that came back is
 * uploaded through FcmTokenManager.uploadToken; a failed or empty answer is dropped.
 */
public final class JsResponseFactory implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();
        if (token != null && !token.isEmpty()) {
            FcmTokenManager.uploadToken(token);
        }
    }
}
