/*
 * On any error, even a null one, hides the component's guide layout.
 */
package app.lorrirel

import app.misc.ViewUtils

class CallPendingErrorHandler(val component: LorriRelComponent) : (Throwable?) -> Unit {
	
	override fun invoke(p1: Throwable?) {
		ViewUtils.makeGone(component.guideLayout)
	}
}
