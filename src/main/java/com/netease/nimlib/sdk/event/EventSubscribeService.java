package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.model.Event;

/** Publishing events to the accounts that subscribe to this one. */
public interface EventSubscribeService {
    InvocationFuture<Event> publishEvent(Event event);
}
