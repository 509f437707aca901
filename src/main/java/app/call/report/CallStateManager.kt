package app.call.report

import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.diagnostics.buildJsonString
import app.text.StringDecoder
import app.text.TextLogHelper
import app.util3.ActivityStack
import app.util3.AppLogger
import common.LazyValue
import reporting.EventSender
import support.EventParamHelper
import textutil.FlagChangeText
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 全局通话状态管理器
 */
class CallStateManager {

    @JvmField
    val avChatting = AtomicBoolean(false)

    /** [avChatting] under the name the chat input reads before resetting its draft (a call in progress). */
    @JvmField
    val inCall: AtomicBoolean = avChatting
    @JvmField
    val privateState = AtomicBoolean(false)
    @JvmField
    val pendingState = AtomicBoolean(false)
    @JvmField
    val activeState = AtomicBoolean(false)
    @JvmField
    var privateCallTagId = StringDecoder.decodeSafe("")
    @JvmField
    var avCallTagId = StringDecoder.decodeSafe("")

    /** [Companion.resolveTagId] for callers holding the instance; a null tag id counts as empty. */
    @JvmName("resolveTagIdOrEmpty")
    fun resolveTagId(tagId: String?): String = Companion.resolveTagId(tagId ?: StringDecoder.decodeSafe(""))

    /** Hands out the one manager (stateHolder.current()). */
    object StateHolder {
        fun current(): CallStateManager = getInstance()
    }

    companion object {
        private var created: CallStateManager? = null

        // Callers go through InstanceHolder.getInstance(), getInstance() or instance; created is
        // assigned only inside this lazy body.
        private val instanceLazy = LazyValue{ if (created == null) {
                created = CallStateManager()
            }
            return@LazyValue created!!}

        /** The one manager, for the callers that reach it from the class. */
        @JvmStatic
        fun getInstance(): CallStateManager = instanceLazy.value

        /** The same manager under the name other callers give it. */
        @JvmStatic
        fun get(): CallStateManager = instanceLazy.value

        /** The same manager as a property (a static field, as the gift panel's Java step reads it). */
        @JvmField
        val instance: CallStateManager = instanceLazy.value

        /** [instance] under the name the call launch watchdog reads. */
        @JvmField
        val current: CallStateManager = instance

        /** [instance] under the name the callback command's handler (app.call3.CallBackCmdHandler) reads. */
        @JvmField
        val INSTANCE: CallStateManager = instance

        /** [instance] under the name the server call's start step (app.login.StartServerCallCoroutine) reads. */
        @JvmField
        val Forge: CallStateManager = instance

        /** [instance] in the call form Java callers use (Companion.instance()). */
        fun instance(): CallStateManager = instanceLazy.value

        /** The holder as a static field, the form the floating live stream's stats step reads (holder.getInstance()). */
        @JvmField
        val holder: InstanceHolder = InstanceHolder

        /** The manager's holder, as the floating live stream reaches it: current() is the manager. */
        val stateHolder: StateHolder
            get() = StateHolder

        /**
         * 根据当前通话状态解析实际使用的 tagId
         */
        @JvmStatic
        fun resolveTagId(tagId: String): String {
            var resolvedTagId = tagId
            val manager = InstanceHolder.getInstance()
            val isAvChatting = manager.avChatting.get()
            val isPrivateState = manager.privateState.get()
            // A video call takes precedence over a private call. When neither is active, the given
            // tagId is returned unchanged.
            if (isAvChatting) {
                resolvedTagId = manager.avCallTagId
            } else if (isPrivateState) {
                resolvedTagId = manager.privateCallTagId
            }
            return resolvedTagId
        }
    }

    init {
        StringDecoder.decodeSafe("")
    }

    /** 视频通话状态设置 */
    fun setAvChatting(tagName: String, status: String?, tagId: Boolean) {
        // The log, the event and the scene reset run only when the flag actually changes.
        // Repeating the same value just sets it again.
        val previousState = this.avChatting.get()
        if (previousState != tagId) {
            val logTag = StringDecoder.decodeSafe("Cal\$lPr%ofi&le")
            val builder = StringBuilder()
            FlagChangeText.appendChange("upd\$ate%AVC&hat'Sta(tus) is*AvC+hat,tin-g:", builder, previousState, " to\$ ", tagId)
            AppLogger.info(
                logTag,
                builder.append(StringDecoder.decodeSafe(", s\$cen%es:")).append(tagName).toString()
            )
            val event = EventLogger(StringDecoder.decodeSafe("cal\$l_i%s_a&vch'att(ing"))
            event.putParam(
                EventParamHelper.putFlag(
                    previousState,
                    event,
                    StringDecoder.decodeSafe("isA\$VCh%att&ing'1"),
                    "isA\$VCh%att&ing'2"
                ), tagId.toString()
            )
            event.putParam(StringDecoder.decodeSafe("sce\$ne"), tagName)
            event.putParam(StringDecoder.decodeSafe("cal\$l_t%ag_&id"), status)
            EventSender.send(event, false, 3)
            CallStateGuard.updateScene(CallStateGuard.idleScene)
        }
        // The flag is written after the report, so the report sees the old state. Clearing the
        // flag also empties avCallTagId, so resolveTagId cannot hand back a tag for an ended call.
        this.avChatting.set(tagId)
        if (!tagId) {
            this.avCallTagId = StringDecoder.decodeSafe("")
        } else {
            System.currentTimeMillis()
        }
    }

    /**
     * 是否在通话中（私聊或视频通话任一）
     */
    fun isInCall(): Boolean = avChatting.get() || privateState.get()

    /** [avChatting] under the name the face-beauty holder reads it by (a call is live). */
    val isCallLive: AtomicBoolean
        get() = avChatting

    /** [isInCall] as a property and under the name other callers give it. */
    val isInCall: Boolean @JvmName("getIsInCall") get() = isInCall()

    fun isCalling(): Boolean = isInCall()

    /** [isInCall] under the name the live room screen asks it by. */
    fun isBusy(): Boolean = isInCall()

    /** [activeState], the private call's dialog flag, under the name the chat screen sets it by. */
    val dialogShowing: AtomicBoolean
        get() = activeState

    /** [activeState] under the name the chat screen's private-call choice sets it by. */
    val hasTriggeredAutoCall: AtomicBoolean
        get() = activeState

    /** [setPrivateState] under the name the chat screen marks a started private call by. */
    fun mark(tagName: String, status: String?, state: Boolean) = setPrivateState(tagName, status, state)

    /** 设置私聊状态 */
    fun setPrivateState(tagName: String, status: String?, tagId: Boolean) {
        val previousState = this.privateState.get()
        if (previousState != tagId) {
            val logTag = StringDecoder.decodeSafe("Cal\$lPr%ofi&le")
            val builder = StringBuilder()
            FlagChangeText.appendChange("upd\$ate% pr&iva'te (sta)te *old+Sta,te:", builder, previousState, ",ne\$wSt%ate&:", tagId)
            TextLogHelper.appendAndLog(",sc\$ene%s:", builder, tagName, logTag)

            // A null status is reported as the decoded default, not as null.
            val tagValue = status ?: StringDecoder.decodeSafe("")
            AnalyticsReporter.reportPrivateRoom(
                tagValue,
                StringDecoder.decodeSafe("sta\$te_%upd&ate"),
                StringDecoder.decodeSafe(""),
                StringDecoder.decodeSafe(""),
                StringDecoder.decodeSafe(""),
                buildJsonString {
                    addProperty(StringDecoder.decodeSafe("sce\$ne"), tagName)
                    addProperty(StringDecoder.decodeSafe("old\$_st%ate"), previousState)
                    addProperty(StringDecoder.decodeSafe("new\$_st%ate"), tagId)
                },
                StringDecoder.decodeSafe("")
            )
            CallStateGuard.updateScene(CallStateGuard.idleScene)
        }
        // This is the same ordering as setAvChatting. The report uses the old state, and clearing
        // the flag also empties privateCallTagId.
        this.privateState.set(tagId)
        if (!tagId) {
            this.privateCallTagId = StringDecoder.decodeSafe("")
        } else {
            System.currentTimeMillis()
        }
    }

    /**
     * 判断私聊是否已可以开始
     */
    fun isPrivateCallReady(): Boolean {
        // This needs both the private flag and an activity in the stack named CallStateGuard.tag.
        // The flag alone is not enough.
        return if (privateState.get() && ActivityStack.containsActivityNamed(CallStateGuard.tag)) {
            true
        } else false
    }

    /** [InstanceHolder] under the name the chat call button reaches the manager by. */
    object Holder {
        @JvmStatic
        fun getInstance(): CallStateManager = instanceLazy.value
    }

    /** 内部单例容器 */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): CallStateManager = instanceLazy.value
    }
}
