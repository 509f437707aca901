/*
 * Passes the string result of an evaluated script, null included, to the bridge's handleResponse.
 */
package app.jsbridge2

class JsBridgeEvaluateCallback(private val bridge: JsBridge) : (String?) -> Unit {
    override fun invoke(result: String?) {
        bridge.handleResponse(result)
    }
}
