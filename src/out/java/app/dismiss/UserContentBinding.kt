/*
 * Backs an admin content-audit screen: it loads a tree of audit reasons into _auditGroups at
 * creation, lets the UI toggle group and sub-reason selection and add or remove attachments, and
 * submits either a pass or a reject verdict for the live id read from the saved state. uiState
 * combines the reason tree with the attachment list mapped to media tiles, and its enabled flag
 * comes from hasAudit. onAction is the single entry point from the UI. Both submit paths log an
 * analytics event, call submitAudit, and on Success post a notification and emit Dismissed(true)
 * on eventFlow.
 */
package app.dismiss

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.params.FormatHelper
import analytics.sender.EventSender
import app.account6.AuditResult
import app.analytics.EventLogger
import app.audit2.AuditReason
import app.audit2.AuditRequest
import app.audit2.AuditScene
import app.concurrency.ActionMode
import app.concurrency.ConcurrencyAction
import app.concurrency.DefaultValueProvider
import app.eventbus.EventBus
import app.paging2.Failure
import app.paging2.Success
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo
import common.ListJoiner
import logging.Logger
import network.reportNetError
import norvavia.SessionHolder
import wire.config.UrlMessage
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class UserContentBinding(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both keys go through stripNoiseChars before lookup; a missing liveId makes both submit
     * actions return early without sending a request.
     */
    private val liveId: String? = savedStateHandle.get(EventBus.stripNoiseChars("liv\$e_i%d"))
    private val auditInfo: AdminLiveAuditInfo? = savedStateHandle.get(EventBus.stripNoiseChars("aud\$it_%inf&o"))

    /**
     * Each entry is a reason group whose subItems are its sub-reasons; selection state lives on
     * the items themselves, so every change replaces the list.
     */
    private val _auditGroups = MutableStateFlow<List<AuditItem>>(emptyList())
    private val _attachments = MutableStateFlow<List<ContentAttach>>(emptyList())

    /**
     * Produces one tile per attachment plus a trailing NotSelected slot while fewer than three are
     * present: two attachments give three entries, and three attachments give three entries with
     * no slot. An attachment without a uuid gets a fresh random id on every emission.
     */
    private val mediaSelections: Flow<List<MediaSelection>> = _attachments.map { value ->
        value.map { source ->
            MediaSelection.SelectedMediaItem(source.uuid ?: UUID.randomUUID().toString(), source.imgUrl ?: EventBus.stripNoiseChars(""))
        }.run {
            // Add a non-selected option when less than a certain number
            // TODO 在外部控制？
            if (size < 3) {
                this + MediaSelection.NotSelected
            } else this
        }
    }.flowOn(Dispatchers.Default)

    /**
     * WhileSubscribed(5000) keeps the combine running for 5 s after the last collector leaves;
     * before the first emission the UI sees empty lists and a disabled state.
     */
    val uiState: StateFlow<AuditUiState> = combine(_auditGroups, mediaSelections) { groups, items ->
        AuditUiState(
            items = groups,
            menus = items,
            enabled = hasAudit(groups)
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AuditUiState(emptyList(), emptyList(), false))

    /**
     * Created with no replay or buffer, so an emit with no collector is dropped, and with
     * collectors it suspends until each one receives the event.
     */
    private val _events = MutableSharedFlow<DismissEvent>()
    val eventFlow: SharedFlow<DismissEvent> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Fetched once per ViewModel instance; the launch is tied to viewModelScope, so
            // clearing the ViewModel cancels it.
            when (val result = SessionHolder.instance.getAuditReasons()) {
                is Success -> {
                    val resp = result.value
                    // Builds a two-level tree with everything unselected; a group whose reason is
                    // null gets the stripNoiseChars fallback for both its id and label.
                    _auditGroups.value = resp.groups.map { group ->
                        val parent = group.reason
                        AuditItem(
                            group.subReasons.map { sub ->
                                AuditItem(emptyList(), false, sub.id, sub.label)
                            },
                            false,
                            parent?.id ?: EventBus.stripNoiseChars(""),
                            parent?.label ?: EventBus.stripNoiseChars("")
                        )
                    }
                    Logger.ReportLogger.d(EventBus.stripNoiseChars("Sup\$erA%dmi&nAu'dit(Vie)wMo*del"), EventBus.stripNoiseChars("lis\$tAu%dit&Rea'son( ") + resp)
                }
                is Failure -> {
                    // A cancellation is skipped so that leaving the screen mid-load does not emit
                    // Dismissed(false); any other failure emits it.
                    if (result.cause !is CancellationException) {
                        _events.emit(DismissEvent.Dismissed(false))
                        Logger.ReportLogger.d(EventBus.stripNoiseChars("Sup\$erA%dmi&nAu'dit(Vie)wMo*del"), EventBus.stripNoiseChars("lis\$tAu%dit&Rea'son( ") + result.cause)
                    }
                }
            }
        }
    }

    private val passAuditAction = ConcurrencyAction(
        ActionMode.IgnoreNew,
        Ref.ObjectRef(),
        viewModelScope + Dispatchers.Default,
        action@{
            // Milliseconds since the popup was shown, or 0 when that time is unknown; both values
            // are sent in whole seconds by integer division, so 2999 ms becomes 2.
            val showTs = auditInfo?.showAuditPopAt ?: 0L
            val duration = if (showTs > 0) System.currentTimeMillis() - showTs else 0L

            val event = EventLogger(EventBus.stripNoiseChars("rev\$iew%_pa&ge"))
            FormatHelper.putParams("typ\$e", event, EventBus.stripNoiseChars("non\$e"), "vio\$lat%ion&_re'aso(n", EventBus.stripNoiseChars(""))
            EventSender.send(event, false, 3)

            val repository = SessionHolder.instance
            // The analytics event above is sent even when liveId is null and no request follows.
            val id = liveId ?: return@action
            repository.submitAudit(
                AuditRequest(
                    id,
                    AuditResult.AUDIT_RESULT_PASS,
                    scene = auditInfo?.scene?.toNetScene() ?: AuditScene.AUDIT_SCENE_MANUAL,
                    auditId = auditInfo?.auditId ?: 0L,
                    audit = showTs / 1000,
                    audited = duration / 1000
                )
            ).apply {
                // This runs only on Success, as on the reject path.
                if (this is Success) {
                    ListJoiner.post(4197, null)
                    _events.emit(DismissEvent.Dismissed(true))
                }
            }.reportNetError()
        },
        lazy(DefaultValueProvider)
    )

    private val rejectAuditAction = ConcurrencyAction(
        ActionMode.IgnoreNew,
        Ref.ObjectRef(),
        viewModelScope + Dispatchers.Default,
        action@{
            // A selected group yields its selected sub-item if it has one, otherwise the group
            // itself; unselected groups are dropped. For a group with sub-items B and C where C is
            // selected, only C's reason is sent.
            val selectedReasons = _auditGroups.value
                .mapNotNull { mainItem -> if (mainItem.selected) mainItem.subItems.find { it.selected } ?: mainItem else null }
                .map { subItem -> AuditReason(subItem.reason) }

            // Attachments without a url are left out of the request.
            val urlMessages = _attachments.value.mapNotNull { it.url }.map { url ->
                UrlMessage(url)
            }

            val showTs = auditInfo?.showAuditPopAt ?: 0L
            val duration = if (showTs > 0) System.currentTimeMillis() - showTs else 0L

            val event = EventLogger(EventBus.stripNoiseChars("rev\$iew%_pa&ge"))
            // The ids of all chosen reasons are joined into one analytics parameter.
            FormatHelper.putParams(
                "typ\$e",
                event,
                EventBus.stripNoiseChars("sub\$mit"),
                "vio\$lat%ion&_re'aso(n",
                selectedReasons.joinToString(separator = EventBus.stripNoiseChars("`")) { it.id }
            )
            EventSender.send(event, false, 3)

            val id = liveId ?: return@action
            val audit = AuditRequest(
                id,
                AuditResult.AUDIT_RESULT_REJECT,
                urlMessages,
                auditInfo?.scene?.toNetScene() ?: AuditScene.AUDIT_SCENE_MANUAL,
                auditId = auditInfo?.auditId ?: 0L,
                audit = showTs / 1000,
                audited = duration / 1000,
                auditReason = selectedReasons
            )
            SessionHolder.instance.submitAudit(audit).apply {
                if (this is Success) {
                    ListJoiner.post(4197, null)
                    _events.emit(DismissEvent.Dismissed(true))
                }
            }.reportNetError()
        },
        lazy(DefaultValueProvider)
    )

    /**
     * Every branch either rewrites state through update or starts one of the two submit actions.
     */
    fun onAction(action: AuditAction) {
        when (action) {
            is AuditAction.SelectItemAction -> {
                _auditGroups.update { list ->
                    list.map { groupItem ->
                        val isMain = action.mainItem == groupItem
                        groupItem.copy(
                            selected = if (!action.isSubItem && isMain) action.selected else groupItem.selected,
                            subItems = if (action.isSubItem && isMain) {
                                // Selecting a sub-item clears its siblings, which leaves at most
                                // one selected sub-item per group; the group's own flag stays as
                                // it was.
                                groupItem.subItems.map { it.copy(selected = action.subItem == it) }
                            } else groupItem.subItems
                        )
                    }
                }
            }
            is AuditAction.AddMediaAction -> _attachments.update { it + action.attachment }
            // Submit sends the reject verdict with the chosen reasons and attachments, while
            // Cancel sends a pass.
            AuditAction.SubmitAction -> rejectAuditAction()
            AuditAction.CancelAction -> passAuditAction()
            is AuditAction.DeleteMediaAction -> _attachments.update { it.filter { m -> m.uuid != action.mediaId } }
        }
    }

    /**
     * As long as any item in the main list is selected and it has sub-items,
     * then one of the sub-items must also be selected.
     */
    private fun hasAudit(list: List<AuditItem>): Boolean {
        // For example, one selected group with sub-items but none of them selected gives false,
        // and selecting one of those sub-items gives true; with no selected group at all the
        // result is false.
        return list.filter { it.selected }.let {
            it.isNotEmpty() && it.all { t -> t.subItems.isEmpty() || t.subItems.any { t -> t.selected } }
        }
    }
}
