package app.liveroom.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.evromex.FeatureSet
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Part-open state of one live room. The room's part-open switch and its LiveRoomInfo are combined
 * into (roomInfo, FeatureSet) pairs, and each feature flag of that set is kept as a StateFlow in
 * [scope]. The Java steps beside this file (PartOpenStateCombiner, the *FlagFlow classes,
 * RoomConfigFlow, RoomInfoCollector) are the same steps under the name CodecResult.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RoomStateHolder(
    private val scope: CoroutineScope,
    /** The room info LiveData of the owning view model. */
    @JvmField val roomInfo: LiveData<LiveRoomInfo>,
) {

    /** Non-null room infos as they are posted. */
    @JvmField
    val roomInfoFlow: Flow<LiveRoomInfo> = roomInfo.asFlow().filterNotNull()

    /** True while the room's part-open switch is on (and the app is not in interview mode). */
    @JvmField
    val liveSwitchState = MutableStateFlow(false)

    /** The part-open switch, read-only. */
    @JvmField
    val activeState: StateFlow<Boolean> = liveSwitchState

    /** The part-open switch under the name the live room screen clears it by once the room is paid. */
    val payRequired: MutableStateFlow<Boolean>
        get() = liveSwitchState

    /** Per-room config rows (the part-open chat count); a field, as the Java config step (RoomConfigFlow) reads it. */
    @JvmField
    val deviceConfigs = DatingDataBase.getDatabase().getMessageDao()

    /** The room info with the feature set its part-open config gives. */
    @JvmField
    val pairFlow: Flow<Pair<LiveRoomInfo, FeatureSet>> =
        combine(liveSwitchState, roomInfoFlow) { enabled, info -> combinePartOpen(enabled, info) }

    /** Real live (FeatureSet.isRealLive). */
    @JvmField
    val stateFlow: StateFlow<Boolean> = flag { it.second.isRealLive }

    /** Game banner (FeatureSet.isGameBanner). */
    @JvmField
    val gameState: StateFlow<Boolean> = flag { it.second.isGameBanner }

    /** Super win (FeatureSet.isSuperWin). */
    @JvmField
    val superWinFlow: StateFlow<Boolean> = flag { it.second.isSuperWin }

    /** Coin rank (FeatureSet.isCoinRank). */
    @JvmField
    val coinRankFlow: StateFlow<Boolean> = flag { it.second.isCoinRank }

    /** Room banner (FeatureSet.isBanner). */
    @JvmField
    val bannerFlow: StateFlow<Boolean> = flag { it.second.isBanner }

    /** Game banner (FeatureSet.isGameBanner), the flag GameBannerFlagFlow maps the pairs to. */
    @JvmField
    val gameBannerFlow: StateFlow<Boolean> = flag { it.second.isGameBanner }

    /**
     * Public chat. In a room with public chat it stays true while the room's stored part-open chat
     * count is below the feature set's chat count (a room with no stored row counts 0).
     */
    @JvmField
    val enabledFlow: StateFlow<Boolean> = pairFlow
        .flatMapLatest { (info, features) ->
            if (features.isPublicChat) {
                val roomId = info.roomId ?: AppUtils.stripNoiseChars("")
                deviceConfigs.observeRoomConfig(roomId).map { config ->
                    val safeConfig = config ?: DeviceRoomConfig(roomId, 0)
                    safeConfig.partOpenChatCount < features.chatCount
                }
            } else {
                flowOf(false)
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        scope.launch {
            loadRoom()
        }
    }

    /** Follows the room's part-open switch into [liveSwitchState] for as long as room infos are posted. */
    suspend fun loadRoom() {
        roomInfoFlow.collect { info -> liveSwitchState.value = info.isLiveSwitchOn }
    }

    /** The static forms the Java steps beside this file (RoomRefreshJob, LoadRoomContinuation) call. */
    companion object {
        @JvmStatic
        suspend fun loadRoom(holder: RoomStateHolder) = holder.loadRoom()

        /** [loadRoom] under the name the Java refresh job runs it by. */
        @JvmStatic
        suspend fun refresh(holder: RoomStateHolder) = holder.loadRoom()
    }

    private fun flag(select: (Pair<LiveRoomInfo, FeatureSet>) -> Boolean): StateFlow<Boolean> =
        pairFlow.map(select).stateIn(scope, SharingStarted.Eagerly, false)

    private fun combinePartOpen(enabled: Boolean, info: LiveRoomInfo): Pair<LiveRoomInfo, FeatureSet> {
        val partOpenInfo = info.switchConfig?.partOpenInfo
        val features = FeatureSet.FeatureSetFactory.create(enabled, partOpenInfo, info.roomType)
        val sb = StringBuilder()
            .append(AppUtils.stripNoiseChars("par\$tOp%enC&onf'igC(han)ge *isP+art,Ope-n "))
            .append(enabled)
            .append(AppUtils.stripNoiseChars(", v\$ers%ion& ")).append(partOpenInfo?.version)
            .append(AppUtils.stripNoiseChars(", c\$trl% ")).append(partOpenInfo?.liveFuncCtrl)
            .append(AppUtils.stripNoiseChars(", e\$nab%leL&ive' ")).append(partOpenInfo?.showRealLive)
            .append(AppUtils.stripNoiseChars(", c\$hat%Cou&nt ")).append(partOpenInfo?.chatCount)
        AppLogger.d(AppUtils.stripNoiseChars("Par\$tOp%enS&tat'eHo(lde)r"), sb.toString())
        return info to features
    }
}
