package app.dialog

import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The member card's daily calendar reminder (CalendarGapCheckCoroutine's body): with a gap of at
 * most 3 days and no calendar event of that name yet, posts the card list. Runs in the caller's
 * coroutine.
 */
suspend fun addCalendarReminder(calendarName: String, gap: Long, cardList: PelleNiaList) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (CalendarGapCheckCoroutine(calendarName, gap, cardList, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
