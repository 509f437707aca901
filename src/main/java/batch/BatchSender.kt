package batch

/** A coroutine channel, under the name the main tab component imports it by. */
typealias BatchSender<E> = kotlinx.coroutines.channels.Channel<E>
