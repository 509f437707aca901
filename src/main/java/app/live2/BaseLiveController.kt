package app.live2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.params.LogHelper
import app.account3.AccountRepository
import app.analytics4.ControllerRegistry
import app.chatroom.CallUiHelper
import app.eventbus.EventBus
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.liveroom.LiveRoomViewModel
import app.liveroom2.BaseRoomFragment
import app.liveroom2.LiveRoomActivity
import app.text.StringObfuscator
import app.ui2.LifecycleCallbacks
import app.ui2.LifecycleObserverDelegate
import app.util3.AppLogger
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import live.room.ui.HostLinkPresenter
import live.room.ui.PartyRoomFragment

abstract class BaseLiveController(
    @JvmField val view: View,
    @JvmField val owner: LifecycleOwner,
    val autoInit: Boolean
) : LifecycleCallbacks {

    /** The owner under the name the controllers read it by. */
    @JvmField
    val lifecycleOwner: LifecycleOwner = owner

    var initialized = false
    var lifecycleObserver: LifecycleObserverDelegate? = null
    open var destroyed: Boolean = false
    @JvmField var resumed: Boolean = false
    /** A field, as the Java controllers read it. */
    @JvmField
    var roomParams: BaseRoomParams? = null
    lateinit var viewModel: LiveRoomViewModel
    /** [viewModel] under the name the recharge reward controller reads it by. */
    val liveRoomViewModel: LiveRoomViewModel
        get() = viewModel
    /** [viewModel] under the name the more-button holder reads it by. */
    val mViewModel: LiveRoomViewModel
        get() = viewModel
    lateinit var activity: FragmentActivity
    lateinit var context: Context
    @JvmField var callInfo: PrivateRoomCallInfo? = null
    var roomType: LiveModelType? = null
    @JvmField var isPk = false
    var roomId: String? = StringObfuscator.decode("")

    init {
        StringObfuscator.decode("")
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    var paused = true

    /**
     * With autoInit, init() runs while the superclass is still being constructed, before any
     * subclass property initializers. View binding is therefore deferred to onCreate in that case.
     */
    init {
        if (autoInit) {
            AppLogger.instance.d(javaClass.simpleName, StringObfuscator.decode("isA\$uto%Ini&t"))
            init()
        }
    }

    /**
     * This constructor always passes autoInit = true. Its log line runs after the init blocks, so
     * init() has already completed by then.
     */
    constructor(view: View, owner: LifecycleOwner) : this(view, owner, true) {
        AppLogger.instance.d(
            javaClass.simpleName,
            StringObfuscator.decode("con\$str%uct&or 'Ini(t")
        )
    }

    abstract fun bindView(view: View)
    open fun onViewReady() {
    }

    /**
     * The release work, unregistering and clearing queued handler messages run only once, guarded
     * by destroyed. Observer removal and registry removal still run on every call.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        AppLogger.instance.d(javaClass.simpleName, StringObfuscator.decode("onD\$est%roy"))
        var shouldRemove = false
        if (!destroyed) {
            destroyed = true
            resumed = false
            onRelease()
            EventBus.instance.unregister(this)

            // 移除所有未处理的消息
            mainHandler.removeCallbacksAndMessages(null)
        }

        if (lifecycleObserver != null) {
            this.owner.lifecycle.removeObserver(lifecycleObserver!!)
        }

        // Controllers of a live room activity stay registered unless they belong to a room fragment
        if (!::activity.isInitialized || activity !is LiveRoomActivity || this.owner is BaseRoomFragment) {
            shouldRemove = true
        }
        // Registry changes lock on the registry instance, the same lock used when adding in
        // init().
        synchronized(ControllerRegistry) {
            if (shouldRemove) {
                ControllerRegistry.controllers.remove(this)
            }
        }

        AppLogger.instance.d(
            javaClass.simpleName,
            StringObfuscator.decode("dq-\$rel%eas&e c'ont(rol)ler*\uff0cis+Sho,uld-Rem.ove/=") + shouldRemove + " " + this
        )
    }

    open fun onRelease() {
    }

    /** Whether the controller is set up (init ran) and not yet released. */
    fun isAttached(): Boolean = initialized && !destroyed

    /**
     * Returns -1 when no room params are set.
     */
    fun getMode(): Int{
        return roomParams?.roomType ?: -1
    }
    /** [getMode] as the property the game banner and the live wall read. */
    val mode: Int
        @JvmName("modeValue") get() = getMode()
    /**
     * Without autoInit, this view setup happens at the end of init() instead.
     */
    final override fun onCreate() {
        AppLogger.instance.d(javaClass.simpleName, StringObfuscator.decode("onC\$rea%te"))
        if (autoInit) {
            bindView(view)
            onViewReady()
            observeRoomState()
        }
    }

    override fun onStart() {
    }

    /**
     * The subclass hook runs before resumed is set, so resumed still reads false inside
     * onResumed().
     */
    override fun onResume() {
        onResumed()
        resumed = true
        paused = false
    }

    open fun onResumed() {
    }

    /**
     * resumed is cleared before the hook runs, so onPaused() already sees false.
     */
    override fun onPause() {
        resumed = false
        paused = true
        onPaused()
    }

    open fun onPaused() {
    }

    final override fun onStop() {
        onStopped()
        onAppStateCheck()
    }

    /**
     * Hook PiPController overrides to check, once the screen is stopped, whether the app went to
     * the background. Guess: no file shows its caller; onStop is where the app's state changes.
     */
    open fun onAppStateCheck() {
    }

    open fun onStopped() {
    }
    fun isPusher(): Boolean{
        return roomParams?.isPushRoom ?: false
    }
    fun isMultiUser(): Boolean{
        return isLiveHost() || isPusher()
    }

    fun isLiveHost(): Boolean{
        return roomParams?.isVideoRoom ?: false
    }
    /** Whether the controller sits in a private room's screen (init takes that room's params, view model and call). */
    fun isPrivateRoom(): Boolean = activity is PrivateRoomActivity

    fun isRoomLocked(): Boolean {
        return roomParams?.isRoomType1 ?: false
    }
    /** Room type 0, the anchor's own video live; the other types have their own predicates. */
    fun isScreenShare(): Boolean {
        return roomParams?.isRoomType0 ?: false
    }
    fun isGuest(): Boolean {
        return roomParams?.isRoomType3 ?: false
    }
    fun isAudioOnly(): Boolean {
        return roomParams?.let { it.isVideoRoom && !it.isVideoMode } ?: false
    }


    fun isOwner(): Boolean {
        return ::viewModel.isInitialized && viewModel.isOwner.value == true
    }
    fun isRoomMatched(): Boolean {
        return LogHelper.matchesCurrent(AccountRepository, roomParams?.anchorUid)
    }
    /**
     * Order matters: owner wins over guest, and guest wins over manager. viewModel is read
     * only when neither owner nor guest applies, and it requires init() to have run.
     */
    fun getUserRole(): String {
        return when {
            isOwner() -> StringObfuscator.decode("own\$er")
            isGuest() -> StringObfuscator.decode("")
            (viewModel.roomInfo.value?.currentRole ?: StringObfuscator.decode("")) == "manager" -> StringObfuscator.decode("man\$age%r")
            else -> StringObfuscator.decode("aud\$ien%ce")
        }
    }
    /**
     * Returns null when the matching controller is not registered in ControllerRegistry.
     */
    fun getLivePusher(): ILivePusher? {
        var pusher: ILivePusher? = null
        if (isLiveHost()) {
            val partyRoomFragment = ControllerRegistry
                .findController(PartyRoomFragment::class.java) as PartyRoomFragment?
            if (partyRoomFragment != null) {
                pusher = partyRoomFragment.rtcEngine
            }
        } else {
            val hostVideoPresenter = ControllerRegistry
                .findController(HostLinkPresenter::class.java) as HostLinkPresenter?
            if (hostVideoPresenter != null) {
                pusher = hostVideoPresenter.rtcEngine
            }
        }
        return pusher
    }


    /**
     * Observers are attached only inside a LiveRoomActivity, and viewModel must already be set.
     */
    open fun observeRoomState() {
        if (activity is LiveRoomActivity) {
            viewModel.roomInfo.observe(owner) { info ->
                if (destroyed) {
                    AppLogger.instance.d(javaClass.simpleName, StringObfuscator.decode("mHa\$sRe%lea&sed' ig(nor)ed"))
                    return@observe
                }
                var baseRoomParams: BaseRoomParams? = null
                val liveRoomActivity = activity as? LiveRoomActivity
                if (liveRoomActivity != null) {
                    val roomParams = liveRoomActivity.roomParams
                    if (roomParams != null) {
                        baseRoomParams = roomParams
                    }
                }
                // roomParams is replaced on every update with the activity's current params. It
                // becomes null if the activity has none.
                roomParams = baseRoomParams
                roomType = info.getLiveModelType()
                isPk = roomType == LiveModelType.PK_LIVE
                roomParams?.setRoomType(info.roomType)
                roomParams?.setLiveId(info.liveId ?: StringObfuscator.decode(""))
                CallUiHelper.pendingId = info.roomType
                onRoomInfo(info)
            }
            viewModel.roomStateValue.observe(owner) { ah ->
                isPk = ah.isPkLive
                // isPk is refreshed on every state, but onRoomUpdated fires only when the room
                // mode actually changes.
                if (roomType != ah.roomMode) {
                    roomType = ah.roomMode
                    onRoomUpdated(ah)
                }
            }
        }
    }

    abstract fun onRoomInfo(info: LiveRoomInfo)

    open fun onRoomUpdated(roomState: PkRoomState) {
    }

    /**
     * This method is idempotent, so a second call is a no-op. It must run before any accessor that
     * uses viewModel.
     */
    /** [init] under the name the live room screen calls. */
    fun setup() = init()

    /** [init] under the name the private room starts its beauty controller by. */
    fun show() = init()

    /** [init] under the name the PiP controller starts its loading cover by. */
    fun attach() = init()

    /** [init] under the name the beauty settings page starts its camera preview and beauty controller by. */
    fun start() = init()

    /**
     * [destroyed], [resumed] and [onRelease] under the names the beauty settings page releases
     * its camera preview by when it finishes (the steps of [onDestroy]).
     */
    var finished: Boolean
        get() = destroyed
        set(value) {
            destroyed = value
        }

    var active: Boolean
        get() = resumed
        set(value) {
            resumed = value
        }

    fun release() = onRelease()

    fun init() {
        if (initialized) {
            return
        }
        initialized = true
        EventBus.instance.registerIfSubscribed(this)
        // requireContext() throws if the fragment is not attached.
        if (owner is Fragment) {
            owner.activity?.let { activity = it }
            context = owner.requireContext()
        }
        if (owner is AppCompatActivity) {
            activity = owner
            context = owner
        }
        when (activity) {
            is LiveRoomActivity -> {
                val liveRoomActivity = activity as LiveRoomActivity
                roomParams = liveRoomActivity.roomParams
                roomId = roomParams?.from
                liveRoomActivity.roomViewModel?.let { viewModel = it }
                // The contains check keeps a controller from being registered twice.
                synchronized(ControllerRegistry) {
                    val controllers = ControllerRegistry.controllers
                    if (!controllers.contains(this@BaseLiveController)) {
                        controllers.add(this@BaseLiveController)
                    }
                }
            }

            is PrivateRoomActivity -> {
                val chatRoomActivity = activity as PrivateRoomActivity
                roomParams = chatRoomActivity.roomParams
                roomId = roomParams?.from
                viewModel = chatRoomActivity.roomViewModel
                callInfo = chatRoomActivity.callInfo
                ControllerRegistry.register(this)
            }

            else -> {
                AppLogger.instance.d(
                    StringObfuscator.decode("dq-\$Bas%eCo&ntr'oll(er"),
                    StringObfuscator.decode("for\$ li%ve &roo'm? (bas)e a*cti+vit,y m-ust. be/ Ba0seL1ive2Act3ivi4ty")
                )
            }
        }
        if (owner is LiveRoomActivity) {
            (owner as LiveRoomActivity).roomViewModel?.let { viewModel = it }
        }
        // The viewModel set above is always overwritten here by the activity-scoped instance.
        // Reading activity throws if the owner is neither a Fragment nor an AppCompatActivity, or if a
        // Fragment owner is not yet attached.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        viewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(
                LiveRoomViewModel::class.java
            )
        if (lifecycleObserver != null) {
            owner.lifecycle.removeObserver(lifecycleObserver!!)
        }
        // The returned delegate is stored so that onDestroy and a repeated setup can pass it to
        // owner.lifecycle.aM.
        lifecycleObserver = kotlin.jvm.internal.e8_2.aM(owner.lifecycle, this)
        if (!autoInit) {
            bindView(view)
            onViewReady()
            observeRoomState()
        }
        AppLogger.instance.d(javaClass.simpleName, StringObfuscator.decode("aut\$oIn%it"))
    }
}
