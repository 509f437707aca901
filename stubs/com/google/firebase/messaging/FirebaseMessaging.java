/*
 * Stand-in for Firebase Cloud Messaging's entry point (the served library registers with Google's
 * FCM servers, which no run here may reach). It hands back a registration token as FCM does: one
 * per install, made the first time it is asked for (a random UUID; GUESS: FCM's own form is not
 * needed by the app, which only uploads it) and kept in the app's preferences, so it stays the
 * same until the app's data is cleared. No push comes from a server.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The token fetch's step that completes {@code completion} (a merged switch, CameraTaskRunnable
     * 3, runs it under this short name): it hands on the install's token as {@link #getToken} does.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void bs(FirebaseMessaging messaging, TaskCompletionSource completion) {
        completion.setResult(messaging.token());
    }

    /** {@link #bs} under the other short name the room task switch (RoomTask 5) runs it by. */
    @SuppressWarnings({"rawtypes"})
    public static void eG(FirebaseMessaging messaging, TaskCompletionSource completion) {
        bs(messaging, completion);
    }

    /** The registration token of this install. */
    public Task<String> getToken() {
        return Tasks.forResult(token());
    }

    /** The kept token, made and kept on the first call. */
    private synchronized String token() {
        SharedPreferences prefs = application().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    /** The app's context, which FCM takes from the Firebase app of the process. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
