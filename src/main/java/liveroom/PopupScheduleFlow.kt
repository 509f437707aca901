package liveroom

import app.accessors.ServiceAccessor
import app.feature.PopupSchedule
import app.paging2.Success
import app.popup.PopupType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body the video party room reads a popup's schedule by: asks the state store
 * (StateStore.fetchPopup) for the schedule of [type] and emits it, or null when the request
 * failed, so the caller falls back to its own tip.
 */
class PopupScheduleFlow(
    private val type: PopupType,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<PopupSchedule?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PopupSchedule?>) {
        val result = ServiceAccessor.getService().fetchPopup(type)
        collector.emit((result as? Success<*>)?.value as PopupSchedule?)
    }
}
