package com.netease.nimlib.mixpush;

/** The token callback under the name the second switch manager uses. */
public interface PushTokenListener extends TokenCallback {
}
