package app.jsbridge2

import app.text.AppUtils

/**
 * 在 JS 端执行脚本，并把结果交给 bridge 处理。
 */
class JsBridgeScriptEvaluator(private val bridge: JsBridge) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The background step the bridge launches when the page calls native. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = evaluate()

    /**
     * Fetches the page's queued messages and hands them to handleResponse.
     */
    fun evaluate() {
        val script = AppUtils.decode("jav\$asc%rip&t:J'SBr(idg)e._*fet+chM,ess-age.Que/ue(0)")
        bridge.jsExecutor.load(script, JsBridgeEvaluateCallback(bridge))
    }
}
