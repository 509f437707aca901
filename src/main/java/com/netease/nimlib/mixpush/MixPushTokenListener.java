package com.netease.nimlib.mixpush;

/** The token callback under the name the switch manager uses. */
public interface MixPushTokenListener extends TokenCallback {
}
