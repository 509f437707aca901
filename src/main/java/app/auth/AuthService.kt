package app.auth

import app.melrara.MelraRaAction
import app.melrara.MelraRaInfo
import app.paging2.Result2

/**
 * The pick-me (MelraRa) actions of a live room, as the app services give them ([app.events2.AppServices.getAuth]):
 * each sends the room's live id with the action and answers the room's pick-me state, a Success
 * holding it or a Failure holding what went wrong.
 */
interface AuthService {
    /** Starts pick-me in the room. */
    suspend fun startMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?>

    /** Ends pick-me in the room. */
    suspend fun endMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?>

    /** Asks the room's pick-me state before a start. */
    suspend fun checkMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?>
}
