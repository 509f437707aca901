/*
 * Takes a DetectIssueStatus result and posts it with the binding to GiftPlay's handler.
 */
package app.logs

import app.telemetry.DetectIssueStatus
import app.ui.binding.ExchangeFormBinding

internal class ResultPoster(val item: ExchangeFormBinding) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-DetectIssueStatus value throws here.
        val status = value as DetectIssueStatus
        GiftPlay.handler.post(androidx.appcompat.app.bZ_2(5, item, status))
    }
}
