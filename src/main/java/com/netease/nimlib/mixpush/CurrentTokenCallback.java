package com.netease.nimlib.mixpush;

import com.netease.nimlib.mixpush.model.PushToken;

/** Told the mix-push token current after login (null when there is none). */
public interface CurrentTokenCallback {

    void onCurrentToken(PushToken currentToken);
}
