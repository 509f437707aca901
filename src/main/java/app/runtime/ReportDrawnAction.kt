/*
 * Adapts the reporter's reportFullyDrawn call into a no-argument function value.
 */
package app.runtime

class ReportDrawnAction(
    private val reporter: HostActivity
) : () -> Unit {

    override fun invoke() {
        reporter.reportFullyDrawn()
    }
}
