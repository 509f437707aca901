package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events the SDK reports, such as status changes and incoming messages. */
public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
