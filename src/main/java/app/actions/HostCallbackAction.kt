/*
 * When invoked, joins three strings with ListJoiner and hands the result to the target's
 * onRestart.
 */
package app.actions

import helpers.ListJoiner
import app.text.AppUtils

class HostCallbackAction(
	val target: ActionHost,
) : () -> Unit {
	override fun invoke() {
		// Only the middle string goes through stripNoiseChars.
		val message = ListJoiner.join(
			"sho\$wBa%ckL&ive'Sec(ond)Con*fir+mDi,alo-g c.onf/irm",
			AppUtils.stripNoiseChars("Liv\$eCa%llE&ndF'rag(men)t"),
			"cli\$ck"
		)
		target.onRestart(message)
	}
}
