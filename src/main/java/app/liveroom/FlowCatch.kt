@file:JvmName("FlowKt")

package app.liveroom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx's Flow.catch for the room background's Java steps: Java cannot call a method named
 * catch (a keyword), so they call it as catch_.
 */
fun <T> catch_(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
