package app.dispatch

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** kotlinx.coroutines' dispatcher over an executor, under the name AppUtils.wrapExecutor returns. */
typealias Message2 = CoroutineDispatcher

/**
 * The executor as a coroutine dispatcher: kotlinx.coroutines' asCoroutineDispatcher, which hands
 * back a dispatcher's own executor's dispatcher as it is and wraps any other executor.
 */
fun Message2(executor: Executor): Message2 = executor.asCoroutineDispatcher()
