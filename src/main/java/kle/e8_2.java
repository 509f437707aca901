package kle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * kotlinx.coroutines.channels.ChannelKt under its short name: n is Channel(capacity,
 * onBufferOverflow, onUndeliveredElement); the last argument marks the defaulted arguments
 * (bit 1 the capacity, bit 2 the overflow, bit 4 the undelivered-element handler).
 */
public final class e8_2 {
    private e8_2() {
    }

    public static <E> Channel<E> n(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
