package app.dismiss

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.params.FormatHelper
import analytics.sender.EventSender
import app.account6.AuditResult
import app.analytics.EventLogger
import app.audit2.Anchor as AuditReasonParam
import app.audit2.AuditRequest
import app.audit2.AuditScene
import app.audit2.groups
import app.audit2.label
import app.audit2.subReasons
import app.concurrency.ConcurrencyPolicy as ActionMode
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The super admin's audit of a live: loads the violation reasons, keeps the picked reasons and the
 * uploaded evidence, and passes or rejects the live. Its arguments are the dialog's: the live id
 * and the audit info. The steps are those of the other version's view model (src/out/java
 * app/dismiss/UserContentBinding.kt), under the names the dialog and its fragment use.
 */
class LiveAuditViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val liveId: String? = savedStateHandle.get(EventBus.stripNoiseChars("liv\$e_i%d"))
    private val auditInfo: AdminLiveAuditInfo? = savedStateHandle.get(EventBus.stripNoiseChars("aud\$it_%inf&o"))

    private val reasons = MutableStateFlow<List<AuditReason>>(emptyList())
    private val attachments = MutableStateFlow<List<ContentAttach>>(emptyList())

    val uiState: StateFlow<AuditUiState> = combine(reasons, attachments) { reasonList, attachmentList ->
        AuditUiState(reasonList, mediaItems(attachmentList), canSubmit(reasonList))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AuditUiState(emptyList(), emptyList(), false))

    private val _events = MutableSharedFlow<AuditEvent>()
    val events: SharedFlow<AuditEvent> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            when (val result = SessionHolder.instance.getAuditReasons()) {
                is Success -> {
                    val resp = result.value
                    reasons.value = resp.groups.map { group ->
                        val parent = group.reason
                        AuditReason(
                            parent?.id ?: EventBus.stripNoiseChars(""),
                            parent?.label ?: EventBus.stripNoiseChars(""),
                            false,
                            group.subReasons.map { sub -> AuditReason(sub.id, sub.label) }
                        )
                    }
                    Logger.ReportLogger.d(EventBus.stripNoiseChars("Sup\$erA%dmi&nAu'dit(Vie)wMo*del"), EventBus.stripNoiseChars("lis\$tAu%dit&Rea'son( ") + resp)
                }
                is Failure -> {
                    // A load that failed for any reason but cancellation closes the dialog.
                    if (result.cause !is CancellationException) {
                        _events.emit(AuditEvent.Dismiss)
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
            val showTs = auditInfo?.showAuditPopAt ?: 0L
            val duration = if (showTs > 0) System.currentTimeMillis() - showTs else 0L

            val event = EventLogger(EventBus.stripNoiseChars("rev\$iew%_pa&ge"))
            FormatHelper.putParams("typ\$e", event, EventBus.stripNoiseChars("non\$e"), "vio\$lat%ion&_re'aso(n", EventBus.stripNoiseChars(""))
            EventSender.send(event, false, 3)

            val id = liveId ?: return@action
            SessionHolder.instance.submitAudit(
                AuditRequest(
                    id,
                    AuditResult.AUDIT_RESULT_PASS,
                    scene = auditInfo?.scene?.toNetScene() ?: AuditScene.AUDIT_SCENE_MANUAL,
                    auditId = auditInfo?.auditId ?: 0L,
                    audit = showTs / 1000,
                    audited = duration / 1000
                )
            ).apply {
                if (this is Success) {
                    ListJoiner.post(4197, null)
                    _events.emit(AuditEvent.Dismiss)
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
            // Each picked reason is sent as its picked finer reason, or itself when none is picked.
            val selectedReasons = reasons.value
                .mapNotNull { reason -> if (reason.selected) reason.subReasons.find { it.selected } ?: reason else null }
                .map { reason -> AuditReasonParam(reason.id) }

            val urlMessages = attachments.value.mapNotNull { it.url }.map { url -> UrlMessage(url) }

            val showTs = auditInfo?.showAuditPopAt ?: 0L
            val duration = if (showTs > 0) System.currentTimeMillis() - showTs else 0L

            val event = EventLogger(EventBus.stripNoiseChars("rev\$iew%_pa&ge"))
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
            // The dialog closes only when the rejection went through.
            SessionHolder.instance.submitAudit(audit).apply {
                if (this is Success) {
                    ListJoiner.post(4197, null)
                    _events.emit(AuditEvent.Dismiss)
                }
            }.reportNetError()
        },
        lazy(DefaultValueProvider)
    )

    fun onAction(action: AuditAction) {
        when (action) {
            is AuditAction.SelectReason -> reasons.update { list ->
                list.map { if (it == action.reason) it.copy(selected = !it.selected) else it }
            }
            is AuditAction.SelectSubReason -> reasons.update { list ->
                list.map { reason ->
                    if (action.subReason in reason.subReasons) {
                        reason.copy(subReasons = reason.subReasons.map { it.copy(selected = it == action.subReason) })
                    } else reason
                }
            }
            AuditAction.Pass -> passAuditAction()
            AuditAction.Submit -> rejectAuditAction()
            is AuditAction.RemoveMedia -> attachments.update { it.filter { attach -> attach.uuid != action.item.id } }
            is AuditAction.AddMedia -> attachments.update { it + action.content }
        }
    }

    /** One slot per uploaded picture, and the add slot while fewer than 3 are uploaded. */
    private fun mediaItems(list: List<ContentAttach>): List<MediaItem> {
        val items = list.map { MediaItem.Image(it.uuid ?: UUID.randomUUID().toString(), it.imgUrl ?: EventBus.stripNoiseChars("")) }
        return if (items.size < 3) items + MediaItem.Add else items
    }

    /** True once a reason is picked and each picked reason with finer reasons has one of them picked. */
    private fun canSubmit(list: List<AuditReason>): Boolean {
        val picked = list.filter { it.selected }
        return picked.isNotEmpty() && picked.all { it.subReasons.isEmpty() || it.subReasons.any { sub -> sub.selected } }
    }
}
