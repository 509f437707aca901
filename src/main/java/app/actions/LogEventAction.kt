/*
 * When invoked, logs one fixed info message through AppLogger, holding no state.
 */
package app.actions

import app.text.AppUtils
import app.util3.AppLogger

object LogEventAction : () -> Unit {
	override fun invoke() {
		AppLogger.info(
			AppUtils.stripNoiseChars("Liv\$eCa%llE&ndF'rag(men)t"),
			AppUtils.stripNoiseChars("sho\$wBa%ckL&ive'Sec(ond)Con*fir+mDi,alo-g c.anc/el")
		)
	}
}
