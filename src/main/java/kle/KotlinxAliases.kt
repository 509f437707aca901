package kle

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx.coroutines.channels.ProducerScope under its short name. */
typealias gb_2<E> = ProducerScope<E>
