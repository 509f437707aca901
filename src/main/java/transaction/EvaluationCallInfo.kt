package transaction

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context element of a database transaction: the database helpers look it up by
 * [key] in the caller's context, to tell a call made inside a transaction from one outside it.
 */
class EvaluationCallInfo : AbstractCoroutineContextElement(key) {

    companion object {
        @JvmField
        val key: CoroutineContext.Key<EvaluationCallInfo> = object : CoroutineContext.Key<EvaluationCallInfo> {}
    }
}
