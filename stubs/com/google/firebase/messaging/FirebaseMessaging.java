/*
 * Stand-in for Firebase Cloud Messaging's entry point (the registry serves no firebase-messaging):
 * there is no FCM server here, so a token request fails.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The token fetch's step that completes {@code completion} (a merged switch, CameraTaskRunnable
     * 3, runs it under this short name): with no FCM server it fails as {@link #getToken} does.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void bs(FirebaseMessaging messaging, TaskCompletionSource completion) {
        completion.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** {@link #bs} under the other short name the room task switch (RoomTask 5) runs it by. */
    @SuppressWarnings({"rawtypes"})
    public static void eG(FirebaseMessaging messaging, TaskCompletionSource completion) {
        bs(messaging, completion);
    }

    /** The registration token; with no FCM server it fails. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
