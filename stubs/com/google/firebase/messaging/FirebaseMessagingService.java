/*
 * Stand-in for Firebase Cloud Messaging's service base (the registry serves no firebase-messaging):
 * a plain service whose hooks an FCM push would call; no push arrives here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
