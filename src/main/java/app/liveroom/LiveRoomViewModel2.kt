/*
 * Keeps a gift-action editor for a live room as three flows: the member list (`membersState`), the
 * editable entry list (`roomState`) and one-shot effects (`effects`). Gift events from
 * `ConverterRegistry` and `RoomEvent3` actions sent to `handleAction` both feed these flows.
 * Entries always pass through `withEmptyEntry`, so the editor shows a trailing empty slot while it
 * has fewer than five entries. Longer steps run in separate coroutine classes that get this view
 * model as their owner. A `RoomInfoReset` clears both flows before new loading starts, and saving
 * runs as a single-flight job that drops calls made while one is running.
 */
package app.liveroom

import app.analytics.EventLogger
import app.call2.CallController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import app.concurrency.ConcurrencyPolicy
import concurrency.mutableSingleFlight
import app.fragmentargs.ComputedStateDelegate
import app.live4.GiftAction
import app.util3.AppLogger
import app.mapping.ConverterRegistry
import app.live.model2.*
import app.live.model2.RoomType as GiftItemClick
import app.live.model2.PurchaseTicketRequest as IndexInfoEvent
import analytics.params.EventParams
import app.handlers.LogFormat
import sender.EventSender
import app.text.MessageFormatter
import text.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class LiveRoomViewModel2 : ViewModel() {

    /**
     * Preference key that `settings` reads and writes.
     */
    private val settingsKey = StringDecoder.decode("sho\$w_u%ser&_gf'a_g(uid)e")
    /**
     * Set by `RoomInfoReset`; its `isGiftActionEnabled` result decides whether loading is started.
     */
    @JvmField var roomInfo: LiveRoomInfo? = null

    /**
     * Persisted guide flag, read with a default of true. It only seeds `showGuide` when the member
     * state goes from `Empty` to `Loaded`, so later changes reach the member state only through
     * `RemoveAction`.
     */
    var settings : Boolean by ComputedStateDelegate<Boolean>(
        {
            it.getBoolean(settingsKey, true) ?: true
        }
    ) { preferences, value ->
        preferences.put(value, settingsKey)
    }

    /**
     * Starts as `Empty` and becomes `Loaded` on the first member list. Only `RoomInfoReset` sets
     * it back to `Empty`.
     */
    private val membersState = MutableStateFlow<RoomState>(RoomState.Empty)
    val membersStateFlow = membersState.asStateFlow()

    /**
     * Initial editor state: a single empty entry, no rule url, and both `editable` and `savable`
     * true. `RoomInfoReset` builds the same value, so both places must change together.
     */
    @JvmField val roomState = MutableStateFlow(ActionEditorState(listOf(Action.EmptyAction(StringDecoder.decode(""))), null, true, true))
    @JvmField val roomStateFlow = roomState.asStateFlow()

    /**
     * Created with no replay or buffer, so `emit` suspends until current collectors take the
     * value, and an effect emitted with no collector is lost.
     */
    @JvmField val effects = MutableSharedFlow<ChoiceAction>()
    val effectsFlow = effects.asSharedFlow()

    /**
     * Resolved on first use. `error` throws there if no `CallController` implementation is
     * registered.
     */
    private val service by lazy {
        AppJoint.instance.service(CallController::class.java)
            ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"))
    }

    /**
     * Call id used as the key into each gift's `idsByKey` map.
     */
    private val userIdKey by lazy { service.getCallId() }


    init {
        ConverterRegistry.giftEvents.observe(viewModelScope) { gifts, _ ->

            AppLogger.instance.debug(
                StringDecoder.decode("Gif\$tFo%rAc&tio'nVi(ewM)ode*l"),
                StringDecoder.decode("rec\$eiv%e g&ift' ac(tio)n r*efr+esh, ev-ent. ") + gifts
            )
            // Gift refreshes pass `includeRuleUrl` false, so the current rule url is kept.
            applyMemberList(gifts.items(), false, null)
        }
        // These logging collectors run in `viewModelScope` and stop when the view model is
        // cleared.
        membersStateFlow.onEach {
            LogFormat.debugConcat("ent\$ran%ceS&tat'e c(han)ge ", StringBuilder(), it.toString(), AppLogger.instance, StringDecoder.decode("Gif\$tFo%rAc&tio'nVi(ewM)ode*l"))
        }.launchIn(viewModelScope)
        roomStateFlow.onEach {
            LogFormat.debugConcat("edi\$tor%Sta&te 'cha(nge) ", StringBuilder(), it.toString(), AppLogger.instance, StringDecoder.decode("Gif\$tFo%rAc&tio'nVi(ewM)ode*l"))
        }.launchIn(viewModelScope)
        effectsFlow.onEach {
            LogFormat.debugConcat("edi\$tor%Eve&nt ", StringBuilder(), it.toString(), AppLogger.instance, StringDecoder.decode("Gif\$tFo%rAc&tio'nVi(ewM)ode*l"))
        }.launchIn(viewModelScope)
    }

    private fun applyMemberList(members: List<GiftAction>, includeRuleUrl: Boolean, newRuleUrl: String?) {
        val newData = members.map { uidEntryId ->
            val foo = uidEntryId.idsByKey()
            // The uid comes from the entry under the call id and falls back to the gift's own
            // `id()`. It is then normalised through `toLong` before being stored as text.
            val uid = (foo.get(userIdKey) ?: uidEntryId.id()).toLong()
            Action.DataAction(
                uid.toString(),
                uidEntryId.name(),
                uidEntryId.icon(),
                uidEntryId.preview(),
                uidEntryId.effect()
            )
        }

        // The editor receives the fresh entries padded, which discards any edits in progress. The
        // rule url changes only when `includeRuleUrl` is true, and in that case a null
        // `newRuleUrl` clears it.
        roomState.update { oldState ->
            oldState.copy(
                info = newData.toList().withEmptyEntry(),
                ruleUrl = if (includeRuleUrl) newRuleUrl else oldState.ruleUrl
            )
        }

        // A `Loaded` state keeps its `showGuide`. Coming from `Empty`, the flag is read from
        // `settings`.
        membersState.update { oldState ->
            when (oldState) {
                is RoomState.Loaded -> {
                    RoomState.Loaded(newData.toList(), oldState.showGuide)
                }
                RoomState.Empty -> {
                    RoomState.Loaded(newData.toList(), settings)
                }
            }
        }
    }

    /** [handleAction] under the name the gift-for-action panel relays its events by. */
    fun dispatch(action: RoomEvent3) = handleAction(action)

    fun handleAction(action: RoomEvent3) {
        AppLogger.instance.debug(
            StringDecoder.decode("Gif\$tFo%rAc&tio'nVi(ewM)ode*l"),
            StringDecoder.decode("do \$act%ion& ") + action
        )
        when (action) {
            // Reverts the editor to the loaded members plus padding. If members are not loaded
            // yet, the editor becomes an empty list with no empty slot.
            ChoiceOptionThree.INSTANCE -> {
                roomState.update { oldState ->
                    oldState.copy(
                        info = (membersStateFlow.value as? RoomState.Loaded)?.items?.let {
                            it.withEmptyEntry()
                        } ?: emptyList(),
                        editable = true,
                        savable = true
                    )
                }
            }
            ChoiceOptionTwo.INSTANCE -> {
                // Calls into the single-flight save job. A call made while one is running is
                // ignored.
                sessionJob()
            }
            is GiftItemClick -> viewModelScope.launch {
                withContext(Dispatchers.Main.immediate) {
                    MatchEmitCoroutine(this@LiveRoomViewModel2, action)()
                }
            }
            is IndexInfoEvent -> viewModelScope.launch {
                // The index and info of the ticket request are handed to the seat update step on
                // the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    SeatUpdateCoroutine(this@LiveRoomViewModel2, action.index, action.info, null) as suspend CoroutineScope.() -> Any?
                )
            }
            // Only persists the flag. The current member state keeps its `showGuide`.
            ChoiceOptionOne.INSTANCE -> settings = false
            RemoveAction.INSTANCE -> {
                settings = false
                membersState.update { oldState ->
                    if (oldState is RoomState.Loaded) {
                        RoomState.Loaded(oldState.items, false)
                    } else {
                        oldState
                    }
                }
            }
            is DeleteInfo -> {
                // Drops every entry equal to `action.info`, then pads again. Example: `[A, B,
                // Empty]` minus `B` gives `[A, Empty]`, which already ends empty and so stays as
                // it is. `savable` becomes false when any remaining entry is flagged by
                // `containsEntries`.
                roomState.update { old ->
                    val filteredInfo = old.info.filter { it != action.info }.withEmptyEntry()
                    val padded = filteredInfo
                    old.copy(
                        info = padded,
                        savable = !padded.containsEntries()
                    )
                }
            }
            is RoomEvent3.RoomInfoReset -> {
                // `roomInfo` is assigned before both flows are reset, so the enabled check below
                // reads the new room.
                roomInfo = action.roomInfo
                // Reset both state flows to their initial values.
                membersState.value = RoomState.Empty
                roomState.value = ActionEditorState(listOf(Action.EmptyAction(StringDecoder.decode(""))), null, true, true)
                if (roomInfo?.isGiftActionEnabled() == true) {
                    // Loading starts only after the reset. This means gift events that arrive
                    // afterwards fill a fresh `Empty` state.
                    viewModelScope.launch(Dispatchers.Default) {
                        withContext(
                            Dispatchers.Default,
                            GiftActionCoroutine(action, this@LiveRoomViewModel2, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                }
            }
        }
    }

    // Appends an empty entry while there are fewer than five entries and the last one is not already empty.
    fun List<Action>.withEmptyEntry(): List<Action> = padWithPlaceholder(this)

    /**
     * Locks editing while the seat check runs and unlocks it after the check returns. If the check
     * returns true, an analytics event is reported before the first choice effect is emitted.
     */
    private val sessionJob = mutableSingleFlight<Any?>(policy = ConcurrencyPolicy.IgnoreNew) {
        roomState.update { it.copy(editable = false) }
        val shouldNavigateBack = withContext(
            Dispatchers.Default,
            SeatCheckCoroutine(this@LiveRoomViewModel2, null) as suspend CoroutineScope.() -> Boolean
        )
        roomState.update { it.copy(editable = true) }
        if (shouldNavigateBack) {
            val event = EventLogger(StringDecoder.decode("liv\$e_p%ay_&act'ion(_se)t"))
            EventParams.putPair("sub\$_ac%tio&n", event, StringDecoder.decode("set\$_co%nfi&rm"), "roo\$m_t%ype", StringDecoder.decode(""))
            EventParams.putPair("liv\$e_i%d", event, StringDecoder.decode(""), "mod\$e_t%ype", StringDecoder.decode(""))
            EventSender.instance.report(event, false, 3)
            // Suspends until collectors of `effectsFlow` take the effect.
            effects.emit(ChoiceAction.ChoiceActionFirst.INSTANCE)
        }
    }

    // True if a data entry has an empty value or an empty entry already holds text.
    @JvmName("containsEntriesOf") // the static containsEntries(list) takes the plain JVM name
    private fun List<Action>.containsEntries(): Boolean = containsEntries(this)

    /** The list steps in the static form the Java seat and gift-action steps call them by. */
    companion object {
        // Example: three data entries give four, with an empty entry appended. Five entries, or a
        // list whose last entry is already empty, come back unchanged.
        @JvmStatic
        fun padWithPlaceholder(list: List<*>): List<Action> {
        // The Java seat update hands over a List<Object> copy of the slots.
        @Suppress("UNCHECKED_CAST")
        with(list as List<Action>) {
        return if (this.size < 5 && this.lastOrNull() !is Action.EmptyAction) {
            this + Action.EmptyAction(StringDecoder.decode(""))
        } else {
            this
        }
        }
        }

        // An empty list gives false. Example: `[Data("x"), Empty("")]` is false, while `[Data(""),
        // Empty("")]` is true.
        @JvmStatic
        fun containsEntries(list: List<*>): Boolean {
        @Suppress("UNCHECKED_CAST")
        with(list as List<Action>) {
        return any {
            when (it) {
                is Action.DataAction -> it.action.isEmpty()
                is Action.EmptyAction -> it.action.isNotEmpty()
            }
        }
        }
        }

        /** [applyMemberList] on [owner]. */
        @JvmStatic
        fun applyMemberList(owner: LiveRoomViewModel2, members: List<GiftAction>, includeRuleUrl: Boolean, newRuleUrl: String?) =
            owner.applyMemberList(members, includeRuleUrl, newRuleUrl)
    }
}
