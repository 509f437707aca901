package accountlookup

import app.game3.CurrencyRateChange
import app.game3.DeeplinkConfig
import app.game3.GameGuide
import app.game3.GameLobbyHome
import app.game3.LobbyListResponse
import app.paging2.Result2
import com.beltevik.lib.scommon.Page

/**
 * The game repository the app component binds ([AccountProvider.getAccountLookup]): the Game
 * service's answers as results, a Success holding the answer or a Failure holding what went wrong.
 */
interface AccountLookup {
    /** The game lobby. */
    suspend fun load(): Result2<GameLobbyHome>

    /** [load] under the name the game tab calls. */
    suspend fun fetchLobby(): Result2<GameLobbyHome> = load()

    /** One page of a lobby group's games. */
    suspend fun load(groupId: String, page: Page): Result2<LobbyListResponse>

    /** The lobby guide (the guide icon or the game rank entrance). */
    suspend fun fetchGuide(): Result2<GameGuide>

    /** The super lucky rank guide: whether to show it and its link. */
    suspend fun fetchAccount(): Result2<DeeplinkConfig>

    /** The specie guide: the pop-up about a change of the specie exchange rate. */
    suspend fun fetchSpecieInfo(): Result2<CurrencyRateChange>

    /** Asks for the lobby ahead of the game tab, so the launcher's cache holds it. */
    suspend fun preload()
}
