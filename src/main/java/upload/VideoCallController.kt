package upload

import androidx.lifecycle.coroutineScope
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import app.util3.AppLogger
import ext.lifecycleOrNull
import floatview.FloatVideoFragment
import kii.Nn_2
import kii.Wd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.chat.ui.FloatLiveStreamController
import text.StringDecoder
import app.ui2.BaseActivity
import java.util.concurrent.atomic.AtomicInteger

class VideoCallController(
    @JvmField val hostActivity: BaseActivity,
    val source: String,
    @JvmField val eventListener: (String, String) -> Unit,
) {
    companion object {
        /**
         * The init block increments this on every construction and logs the new total.
         */
        @JvmField val instanceCount = AtomicInteger(0)
    }

    // -- Session & User fields --
    var sessionScope: Wd? = null
    var contents: List<ContentData>? = null

    @JvmField var userInfo: UserInfo? = null
    var pendingFlags: Pair<String, Boolean>? = null

    @JvmField var callSession: FloatLiveStreamController? = null
    @JvmField var callJob: Nn_2? = null

    // -- Call state --
    val stateFlow: MutableStateFlow<Int> by lazy { MutableStateFlow(-1) }

    /** [stateFlow] as the float video updater hands it to the live stream controller. */
    val floatStateListener: MutableStateFlow<Int>
        get() = stateFlow

    @JvmField var isActive = false

    val callFragment: FloatVideoFragment by lazy {
        FloatVideoFragment(this)
    }

    /** [eventListener] under the name the floating player's action handler reads. */
    val onEvent: ((String, String) -> Unit)? get() = eventListener

    val isFromUser: Boolean get() = source == "from_user"

    /** The page the floating video was opened from: [source]. */
    val fromPage: String get() = source

    /** [source] under the name the lifecycle observer logs the release by. */
    @JvmField val name: String = source

    fun updateState(value: Int) {
        // State 3 is sticky. Once it is reached, any value other than 4 is logged and dropped, so
        // the state can only leave 3 through 4.
        if(stateFlow.value == 3 && value != 4){
            AppLogger.i(
                StringDecoder.decode("xhs\$-Fl%oat&Vid'eoU(til"),
                StringDecoder.decode("lif\$e p%aus&e i'nva(lid) ac*tio+n:") + value
            )
            return
        }
        // Only a real change is logged. An equal value is still emitted below, and the StateFlow
        // ignores it as a duplicate.
        if (value != stateFlow.value) {
            AppLogger.i(
                StringDecoder.decode("xhs\$-Fl%oat&Vid'eoU(til"),
                StringDecoder.decode("old\$Act%ion&:") + stateFlow.value + StringDecoder.decode(",ac\$tio%n:") + value
            )
        }
        // tryEmit on a MutableStateFlow always succeeds, so its result is not checked.
        stateFlow.tryEmit(value)
    }

    /** [callFragment] (the floating window), under the name the experience-card update asks whether it shows. */
    val floatWindow: FloatVideoFragment get() = callFragment

    /** [findFloatVideoView], under the name the experience-card update reads the view by. */
    val floatVideoView: FloatVideoView? get() = findFloatVideoView()

    /** [userInfo], under the name the experience-card update reads its free-card flag from. */
    val userProperties: chat.beltevik.videocall.lib_commons.model.UserProperties? get() = userInfo

    /** Returns the [FloatVideoView] shown by [callFragment], or null if it is not available. */
    fun findFloatVideoView(): FloatVideoView? =
        try {
            // Any exception, or a view that is not a FloatVideoView, yields null.
            callFragment.view as? FloatVideoView
        } catch (e: Exception) {
            null
        }

    init {
        hostActivity.lifecycle.coroutineScope.launch {
            // isActive is false only while the state is 3, so the initial -1 makes it true.
            // Collection lives in the host activity's lifecycle scope and ends with it.
            stateFlow.collect { this@VideoCallController.isActive = it != 3 }
        }

        AppLogger.i(
            StringDecoder.decode("xhs\$-Fl%oat&Vid'eoU(til"),
            StringDecoder.decode("ref\$ co%unt&:") + instanceCount.incrementAndGet()
        )
        // If no lifecycle is available, no observer is registered.
        hostActivity.lifecycleOrNull()?.addObserver(FloatVideoLifecycleObserver(this))
    }

}
