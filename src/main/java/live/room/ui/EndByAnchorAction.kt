/*
 * Stores a fixed end reason on the presenter, then passes the presenter to
 * LiveEndController.trackCloseLiveClick.
 */
package live.room.ui

import app.text.AppUtils
import kotlin.jvm.internal.Lambda

internal class EndByAnchorAction(
    private val presenter: LiveEndController
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        presenter.endReason = AppUtils.stripNoiseChars("end\$_by%_an&cho'r")
        LiveEndController.trackCloseLiveClick(presenter)
    }
}
