/*
 * Sends one analytics report, chosen by the entry. Set calls the default live-pay-finish report of
 * AnalyticsReporter, Unset builds an EventLogger and sends it, and any other entry reports
 * nothing. Both reports use the three values of the triple returned by currentInfo.
 */
package gift.panel

import analytics.params.ParamHelper.putTwoTranslated
import app.report.invokeWithDefaults
import kotlinx.coroutines.CoroutineScope
import app.analytics2.AnalyticsReporter
import stringcodec.stripNoiseChars
import app.analytics.EventLogger

/**
 * Reports the analytics event that belongs to the given entry.
 */
suspend fun CoroutineScope.ModeSwitchCoroutine(entry: RoomViewModel.DnsProviderEntry?, viewModel: RoomViewModel) {
    // A null entry returns here, before currentInfo is read.
    entry ?: return
    val info = viewModel.currentInfo()
    when (entry) {
        RoomViewModel.DnsProviderEntry.Set -> {
            AnalyticsReporter.reportLivePayFinishDefault(
                stripNoiseChars("sho${'$'}w"),
                info.first,
                info.second,
                info.third
            )
        }
        RoomViewModel.DnsProviderEntry.Unset -> {
            // The event name and showKey go through stripNoiseChars, while the key literals are
            // passed to putTwoTranslated as written.
            val showKey = stripNoiseChars("ent${'$'}er_%sho&w")
            // The logger is filled inside apply and then sent with invokeWithDefaults.
            EventLogger(stripNoiseChars("liv${'$'}e_p%ay_&act'ion(_se)t")).apply {
                // Each call passes two key literals with one value each: showKey and info.first
                // here, then info.second and info.third.
                putTwoTranslated(
                    "sub${'$'}_ac%tio&n",
                    this,
                    showKey,
                    "roo${'$'}m_t%ype",
                    info.first
                )
                putTwoTranslated(
                    "liv${'$'}e_i%d",
                    this,
                    info.second,
                    "mod${'$'}e_t%ype",
                    info.third
                )
            }.invokeWithDefaults()
        }
        else -> Unit
    }
}
