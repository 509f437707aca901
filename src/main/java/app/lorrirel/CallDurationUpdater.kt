/*
 * Writes an elapsed-seconds count into countDownTv's text; when that view is null, the safe-call
 * assignment is skipped entirely.
 */
package app.lorrirel

import app.text.StringDecoder

class CallDurationUpdater(val callViewModel: LorriRelComponent) : (Int) -> Unit {
	
	// Shows the elapsed seconds as m:s, or h:m:s from one hour on
	override fun invoke(p1: Int) {
		val i = p1
		// For example, 3725 falls to the else branch, with parts 1, 2 and 5 (3725/3600, then
		// 62%60, then 3725-3600-120).
		callViewModel.countDownTv?.text = when {
			i / 60 == 0 -> StringDecoder.decode("0:") + kotlin.jvm.internal.e8_2.py(i % 60) + "s"
			i / 60 < 60 -> kotlin.jvm.internal.e8_2.py(i / 60) + ":" + kotlin.jvm.internal.e8_2.py(i % 60) + "s"
			else -> kotlin.jvm.internal.e8_2.py(i / 3600) + ":" + kotlin.jvm.internal.e8_2.py(i / 60 % 60) + ":" + kotlin.jvm.internal.e8_2.py(i - i / 3600 * 3600 - i / 60 % 60 * 60) + "s"
		}
	}
}
