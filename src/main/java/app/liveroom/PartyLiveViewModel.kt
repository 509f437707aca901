package app.liveroom

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.camera.impl.FieldAppender
import app.chat.floatwindow.UploadChecker as MediaSubmitTask
import app.avatar3.CallConstants
import app.info2.RemoteConfig2
import app.error2.ListHolder as StateLiveData
import app.live.audience.SlotKey
import app.livestate.RoomSettingType
import app.room.panel.RoomSettings
import app.text.StringDecoder
import TextHelpers.StringUtils
import app.ui2.MainThreadViewModel
import app.util.ErrorHelpers
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.data.PartyProfileInfo
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PartyLiveViewModel : MainThreadViewModel<Unit>() {

    // Profile updates are exposed as a flow; null values are skipped.
    val profileSource = StateLiveData<PartyProfileInfo>(0)
    val profileFlow = profileSource.asFlow().filterNotNull()

    /** [profileSource] under the name the room settings give their profile request as its result holder. */
    val requestState: StateLiveData<PartyProfileInfo>
        get() = profileSource

    val roomName = MutableStateFlow<String?>(null)
    val playerCount = MutableStateFlow(0)

    /** [playerCount], the chosen mic slot, under the name the room settings set it by. */
    val micCount: MutableStateFlow<Int>
        get() = playerCount
    val currentGame = MutableStateFlow<GameInfo?>(null)
    val currentRoomMode = MutableStateFlow(RoomModeType.MODE_CHAT.value) // Default.

    /** [currentRoomMode] under the name the room settings screen sets it by. */
    val roomMode: MutableStateFlow<Int>
        get() = currentRoomMode

    /**
     * Stays at the default RoomSettings() until profileFlow emits a non-null profile, and keeps
     * collecting for 5 s after the last subscriber leaves. A slot is open only when takeMicWay is
     * 2, the mode is video and preview is disabled.
     */
    @JvmField val uiState: StateFlow<RoomSettings> = combine(
        profileFlow,
        roomName,
        playerCount,
        currentGame,
        currentRoomMode
    ) { profile, name, count, game, mode ->
        val positions = profile.takeMicWayList?.map { way ->
            // SlotKey (Java) takes the slot index and whether the slot is open: the negation of closed.
            SlotKey(
                way.takeMicWay,
                !(way.takeMicWay != 2 || mode != RoomModeType.MODE_VIDEO.value || CallConstants.isPreviewEnabled())
            )
        } ?: emptyList()

        // selectedMicType is the slot whose index equals playerCount, or null when none matches.
        RoomSettings(

            partyTypes = ErrorHelpers.AppUtils.listOfOrEmpty(
                RoomSettingType.CHAT_PRESET.value, RoomSettingType.VIDEO_PRESET.value
            ),

            selectedPartyType = when (mode) {
                RoomModeType.MODE_VIDEO.value -> RoomSettingType.VIDEO_PRESET.value
                else -> RoomSettingType.CHAT_PRESET.value
            },

            themes = if (mode == RoomModeType.MODE_CHAT.value) profile.themeList else emptyList(),
            selectedTheme = game ?: profile.themeList.find { it.gameId == profile.themeId },
            micTypes = positions,
            selectedMicType = positions.find { it.slotIndex == count },

            showAnnouncement = true, 
            announcement = name ?: profile.announcement ?: StringDecoder.AppUtils.stripNoiseChars("")
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RoomSettings())

    init {
        viewModelScope.launch {
            // Each new profile overwrites any local edits to name, count and game.
            profileFlow.collect { profile ->
                roomName.value = profile.announcement
                playerCount.value = profile.takeMicWay
                // Null when no theme matches themeId, and uiState then repeats the same lookup.
                currentGame.value = profile.themeList.firstOrNull { it.gameId == profile.themeId }
            }
        }
    }

    companion object {
        /** [submitMedia] under the name the room cover pickers' image callbacks (Java) upload by. */
        @JvmStatic
        fun uploadMedia(item: LocalMedia?, id: String, coroutineScope: LifecycleCoroutineScope) =
            submitMedia(item, id, coroutineScope)

        /**
         * Builds a remote key for the media's file and launches [MediaSubmitTask] with it.
         */
        fun submitMedia(
            item: LocalMedia?,
            id: String,
            coroutineScope: LifecycleCoroutineScope,
        ) {
            val path = when {
                // A null item throws NullPointerException here, even though the parameter is
                // nullable.
                item!!.j1() -> item.aM()
                item!!.kt() -> item.a7()
                // From API 29, b5() is used when it is non-null and fA() otherwise.
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q -> item.b5() ?: item.fA()
                else -> item.e8()
            }
            val file = File(path)
            // The cast throws if the entry is not a String. A missing entry gives null, which
            // appears as "null" in the key.
            val dir = RemoteConfig2.AnalyticsInfo.buildAnalyticsParams()[StringDecoder.AppUtils.stripNoiseChars("anm")] as String?
            val random = UUID.randomUUID().toString()
            val fileName = file.name
            val extPos = fileName.lastIndexOf(StringDecoder.AppUtils.stripNoiseChars("."))
            // A negative index means no extension, and a fixed suffix is used instead.
            val ext = if (extPos >= 0) {
                fileName.substring(extPos + 1)
            } else {
                StringDecoder.AppUtils.stripNoiseChars("")
            }
            val prefix = StringDecoder.AppUtils.stripNoiseChars("tmp\$/re%cyc&le/\'1m/(cli)ent*/up+loa,d/")
            val fileObjectKey = if (ext.length > 0) {
                prefix + dir + "/" + random + "." + ext
            } else {
                FieldAppender.append(
                    ".pn\$g",
                    StringBuilder().append(prefix).append(dir).append('/').append(random)
                )
            }
            // Runs on the IO dispatcher and is cancelled with the given lifecycle scope.
            // The task is the upload coroutine itself (it checks the key, then uploads the file),
            // so it is launched as the block rather than only built inside one.
            @Suppress("UNCHECKED_CAST")
            coroutineScope.launch(Dispatchers.IO, block = MediaSubmitTask(fileObjectKey, id, path, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
