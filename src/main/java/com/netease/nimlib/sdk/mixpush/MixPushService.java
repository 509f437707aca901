package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

/** Third-party push: switching it, quiet hours, and reading the push intents it opens the app with. */
public interface MixPushService {
    InvocationFuture<Void> registerPush(boolean enable);

    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();

    boolean isPushNoDisturbConfigExist();

    NoDisturbConfig getPushNoDisturbConfig();

    InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String timeFrom, String timeTo);

    boolean isPushShowNoDetail();

    InvocationFuture<Void> setPushShowNoDetail(boolean detail);

    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
