package com.netease.nimlib.sdk.mixpush;

import android.util.Pair;

import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

/** Set by an app that provides the push token itself: asked for the channel and token to use. */
public interface IManualProvidePushTokenCallback {
    Pair<MixPushTypeEnum, String> onToken(MixPushTypeEnum requestedType);
}
