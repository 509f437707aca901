package app.session

import app.paging2.Result2

/**
 * The wish-gift follow check the app component binds ([SessionHolder.getSessionRepository]):
 * whether the user may still follow an anchor, as a result (a Success holding the answer or a
 * Failure holding what went wrong).
 */
interface SessionRepository {
    suspend fun checkFollow(anchorUid: String): Result2<Boolean>
}
