package obtetec

import app.freecard.CardList
import app.freecard.ReportFreeCardRequest
import app.paging2.Result2

/**
 * The free-card repository the app component binds ([DeviceProvider.getObteTec]): the user's free
 * cards and the report of what was done with one, as results (a Success holding the answer or a
 * Failure holding what went wrong).
 */
interface ObteTec {
    /** The user's free cards, each with its type, the amount left and its fake-video details. */
    suspend fun lookup(): Result2<CardList>

    /** Reports a use of a free card (used, watched through, stopped) for the given robot. */
    suspend fun reportFreeCard(request: ReportFreeCardRequest): Result2<Unit>
}
