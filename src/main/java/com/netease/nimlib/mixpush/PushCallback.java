package com.netease.nimlib.mixpush;

/** Told each push token a vendor channel gives when no one-shot token callback is waiting. */
public interface PushCallback extends TokenCallback {
}
