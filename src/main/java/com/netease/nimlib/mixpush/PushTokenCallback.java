package com.netease.nimlib.mixpush;

import com.netease.nimlib.mixpush.model.PushToken;

/** The vendor token callback the SDK keeps: gets each token result, also when it comes as onToken. */
public interface PushTokenCallback extends PushCallback {
    void onTokenResult(PushToken token);

    @Override
    default void onToken(PushToken pushToken) {
        onTokenResult(pushToken);
    }
}
