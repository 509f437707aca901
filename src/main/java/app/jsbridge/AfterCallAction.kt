package app.jsbridge

/**
 * Receives the outcome of the feedback log upload that the web page's feedback submit starts, and
 * records it in the reply's map under the page's event id (nothing is recorded without an id).
 */
class AfterCallAction(
    private val eventId: String?,
    private val updates: HashMap<String, String>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (eventId != null) {
            updates[eventId] = result.toString()
        }
    }
}
