package continuations

import kotlin.coroutines.Continuation

/** A block compiled as a continuation, which can be invoked directly with its receiver and completion. */
interface ContinuationBase : Continuation<Any?>
