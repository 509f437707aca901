package com.netease.nimlib.mixpush;

import com.netease.nimlib.mixpush.model.PushToken;

/** Told the push token a vendor channel registration produced (an invalid token when it failed). */
public interface TokenCallback {
    void onToken(PushToken pushToken);
}
