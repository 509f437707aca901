/*
 * Runs a call screen that either plays a video from the state's nickname URL in a VideoView or,
 * when the state is not muted, starts a countdown and a background path task on the shared
 * FakeCallViewModel. prepareHooks sets up the view model and surface, and createHooks then relies
 * on that view model. The camera preview is bound to a private RegistryLifecycleOwner that gets
 * its events from the host callbacks. Commands arrive through shouldHandleCommand and bus events
 * through onFakeVideoEvent, and onDestroy unbinds every camera and stops the view model's timers.
 */
package app.call.control

import android.view.View
import android.view.ViewGroup
import app.call.control.CameraProviderReadyTask as uc_2
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.event2.ErrorBadge
import app.callstate.CallState
import app.avatar3.CallEndReason
import app.call.pay.FakeCallCountdown as CountDownTask
import app.call.pay.FakeCallViewModel
import callmodel.FakeVideoPathTask
import app.camera2.CameraSelector as CameraChooser
import app.camera2.CameraFilter as CameraMatcher
import androidx.camera.core.Preview as CameraPreview
import app.camera.impl.CameraIdFilter
import cameraprovider.BoundCamera
import cameraprovider.repository
import androidx.camera.lifecycle.ProcessCameraProvider as CameraBinder
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import androidx.core.content.ContextCompat as MainExecutors
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import org.greenrobot.eventbus.Subscribe as Subscriber
import app.eventbus.RegisterEventBus as BusSubscriber
import app.eventbus.EventBus as EventBusManager
import app.freecard.Operator
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import app.lifecycle.RegistryLifecycleOwner
import org.greenrobot.eventbus.ThreadMode
import analytics.params.LogHelper
import playerfactory.CustomPlayerFactory
import app.player3.VideoStateListener
import app.diagnostics.MmkvStore
import coroutines.CoroutineLauncher
import dispatchers.DispatcherProvider
import text.AppUtils
import threads.MainThreadChecker
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.misc.ViewUtils
import xyz.doikki.videoplayer.player.VideoView

/**
 * prepareHooks registers this instance with the event bus and onDestroy unregisters it, so
 * onFakeVideoEvent only receives events between those two calls.
 */
@BusSubscriber
class FakeVideoCallFragment : ComponentLifecycleBase<CallState>() {

    val tag = AppUtils.stripNoiseChars("Fak\$eVi%deo&Cal'lCo(mpo)nen*t")

    // Own lifecycle used to bind the camera preview and observe the view model
    override val lifecycleOwner = RegistryLifecycleOwner().also { it.registry = LifecycleRegistry(it) }

    var cameraPreview: PreviewView? = null
    var surfaceRoot: View? = null
    var surfaceContainer: ViewGroup? = null
    /**
     * Holds the VideoView made in initVideoPlayer; it is shown when playback starts and set to
     * GONE when playback completes.
     */
    var largePreviewContainer: ViewGroup? = null
    var videoPlayer: VideoView? = null
    /**
     * Full-size preview: bound on a matching bus event and hidden again once the video starts
     * playing, when cameraPreview is shown instead.
     */
    var bigCameraPreview: PreviewView? = null
    /**
     * bindCameraPreview and onDestroy skip all camera work while this is null.
     */
    var cameraProvider: CameraBinder? = null
    var cameraProviderFuture: PendingResult<CameraBinder>? = null

    /**
     * onFakeVideoEvent binds the big preview only while this is false.
     */
    var firstFrameRendered = false
    /**
     * Activity-scoped view model set in prepareHooks; every use below is null-safe, so a hook that
     * runs before it is set skips its view model work.
     */
    var callViewModel: FakeCallViewModel? = null

    /**
     * Finds the preview views, then branches on data.isMuted: true builds the video player, while
     * false or null starts the countdown and path task. Then it requests the camera provider and
     * observes the view model's LiveData on the private owner.
     */
    override fun createHooks() {
        super.createHooks()
        surfaceRoot = rootView?.findViewById(R.id.clSurfaceRoot)
        largePreviewContainer = rootView?.findViewById(R.id.llLargePreview)
        bigCameraPreview = rootView?.findViewById(R.id.bigCameraPreviewView)
        cameraPreview = rootView?.findViewById(R.id.cameraPreviewView)

        if (data?.isMuted == true) {
            initVideoPlayer()
        } else {
            val viewModel = callViewModel
            if (viewModel != null) {
                // The nickname becomes the path task's URL argument, as it is given to setUrl in
                // initVideoPlayer.
                val videoUrl = data?.nickname
                viewModel.countDownStartTime = System.currentTimeMillis()
                AppLogger.info(
                    AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
                    AppUtils.stripNoiseChars("get\$Fak%eVi&deo'Fil(ePa)th")
                )
                // Start the countdown only when none is running yet
                val job = viewModel.countDownJob
                // A running job is kept and only logged, so a second call does not reset the
                // countdown.
                if (job != null && job.isActive) {
                    AppLogger.d(
                        AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
                        AppUtils.stripNoiseChars("sta\$rtC%oun&tDo'wn (ret)urn")
                    )
                } else {
                    // Resets remainingSeconds to 60 and stores the new job for the check above; a
                    // finished or cancelled job counts as absent.
                    viewModel.remainingSeconds = 60
                    viewModel.countDownJob = CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null, CountDownTask(viewModel, null), 3
                    )
                }
                // The path task is launched on the background dispatcher every time, even when an
                // existing countdown is reused.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    DispatcherProvider.background,
                    null,
                    FakeVideoPathTask(videoUrl, viewModel, null),
                    2
                )
            }
        }

        val ctx = activity
        if (ctx != null) {
            // The listener built with this fragment runs on the main executor when the future
            // completes; with no activity no provider is requested.
            cameraProviderFuture = CameraBinder.getInstance(ctx)
            cameraProviderFuture?.addListener(uc_2(this, 7), MainExecutors.getMainExecutor(ctx))
        }

        // The flag defaults to true, so with the key missing this is false and fakeVideoState is
        // not observed; only a stored false turns the observer on.
        val shouldShowFirstReview = !MmkvStore.getBoolean2(
            AppUtils.stripNoiseChars("fir\$st_%rev&iew'_si(nce)_3_*0_1"),
            true
        )
        if (shouldShowFirstReview) {
            callViewModel?.fakeVideoState?.observeSafely(
                lifecycleOwner,
                FakeVideoPathObserver(this)
            )
        }
        callViewModel?.answerState?.observeSafely(
            lifecycleOwner,
            CountdownFinishListener(this)
        )
        surfaceContainer?.let {
            EdgeToEdgeUtils.applyEdgeToEdgePadding(
                view = it,
                start = false, top = false, bottom = true
            )
        }
    }

    /**
     * Every call is logged first, then any module other than the three listed returns false;
     * within them an unknown command also returns false.
     */
    override fun shouldHandleCommand(
        moduleName: String,
        commandName: String,
        arg: Any?,
    ): Boolean {
        logCommand(moduleName, commandName, arg)
        if (moduleName != "video" && moduleName != "video_audio" && moduleName != "all") {
            return false
        }
        when (commandName) {
            AppUtils.stripNoiseChars("han\$gup") -> {
                AppLogger.d(
                    tag,
                    AppUtils.stripNoiseChars("han\$gup% wi&th 'vid(eo )pla*y s+tat,e ") + videoPlayer?.currentPlayState
                )
                // The stop-watch report needs the preview shown, a player in play state 3 and a
                // view model; loading is hidden in every case.
                if (data?.isPreviewShown == true) {
                    if (videoPlayer?.currentPlayState == 3) {
                        if (callViewModel != null) {
                            FakeCallViewModel.reportFakeVideoCard(
                                data?.callerId ?: AppUtils.stripNoiseChars(""),
                                Operator.OPERATOR_STOP_WATCH
                            )
                        }
                    }
                }
                callViewModel?.hideLoading()
                return true
            }

            AppUtils.stripNoiseChars("ans\$wer") -> {
                // videoPlayer exists only if initVideoPlayer ran, so otherwise start is skipped.
                callViewModel?.showCallPage(data?.retryCount!!, activity!!)
                videoPlayer?.start()
                return true
            }

            AppUtils.stripNoiseChars("opp\$osi%teH&ang'up") -> {
                callViewModel?.finishCall(CallEndReason.OppositeHangup, null)
                return true
            }

            // Accepted as handled without any action.
            AppUtils.stripNoiseChars("swi\$tch%Vid&eoP'rev(iew)Vie*w") -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun getCommandId(): Int {
        throw NullPointerException()
    }

    /**
     * Registers with the bus, fetches the view model shared by the activity, installs
     * FinishPageAction as its cancel callback and copies the call state into it. Only after that
     * does the private lifecycle reach CREATED and the surface layout get inflated.
     */
    override fun prepareHooks() {
        super.prepareHooks()
        EventBusManager.instance.registerIfSubscribed(this)
        val ctx = activity
        callViewModel = ViewModelProvider(ctx!!)[FakeCallViewModel::class.java]
            .apply {
                onCancel = FinishPageAction(this@FakeVideoCallFragment)
            }

        val state = data
        callViewModel?.apply {
            targetUid = state?.callerId
            channelId = state?.roomId
            isIncoming = state?.isMuted!!
            isPaid = state?.isConnected!!
            callExtraInfo = state?.extraInfo
            extraData = state?.avatarUrl
        }

        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        surfaceContainer = rootView?.findViewById(R.id.lySurfaceView)
        // Inflated without a parent, so the params given to addView set its size, with -1 meaning
        // MATCH_PARENT for width and height.
        val surfaceView = LayoutInflaters.from(ctx)
        surfaceView.inflate(R.layout.component_fake_call_surface, null).also {
            surfaceContainer?.addView(it, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * Posts the view model's timeout runnable on its handler each time hooks refresh.
     */
    override fun refreshHooks() {
        super.refreshHooks()
        callViewModel?.apply {
            handler.post(timeoutRunnable)
        }
    }

    /**
     * Builds the player inside largePreviewContainer and attaches the listener before the URL from
     * data.nickname is set. The pause callback logs and calls m4 on the player; the completion
     * callback reports when the preview is shown, hides the container and sends two user events.
     */
    fun initVideoPlayer() {
        videoPlayer = VideoView(activity!!, null, 0)
        largePreviewContainer?.addView(videoPlayer, ViewGroup.LayoutParams(-1, -1))
        videoPlayer?.setPlayerFactory(CustomPlayerFactory())
        videoPlayer?.setScreenScaleType(5)
        val listener = VideoStateListener()
            .apply {
                // On play the small preview replaces the big one and the private lifecycle goes
                // through PAUSE, STOP, START and RESUME, so the camera bound to it stops and
                // restarts.
                playingAction = {
                    AppLogger.d(
                        tag,
                        AppUtils.stripNoiseChars("onS\$tat%ePl&ayi'ngL(ist)ene*r d+ura,tio-n=") + videoPlayer?.duration
                    )
                    videoPlayer?.duration?.also {
                        // Whole seconds, truncated: 65400 becomes 65.
                        data?.elapsedSeconds = (it / 1000).toInt()
                    }
                    callViewModel?.showLoading()
                    largePreviewContainer?.visibility = View.VISIBLE
                    ViewUtils.makeGone(bigCameraPreview)
                    ViewUtils.makeVisible(cameraPreview)
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    sendEvent(
                        AppUtils.stripNoiseChars("anc\$hor%_us&er"),
                        AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame"),
                        true
                    )
                    if (data?.isPreviewShown == true) {
                        // The usage report goes out only when the preview is shown and the view
                        // model exists.
                        if (callViewModel != null) {
                            FakeCallViewModel.reportFakeVideoCard(
                                data?.callerId ?: AppUtils.stripNoiseChars(""),
                                Operator.OPERATOR_USED
                            )
                        }
                    }
                }

                pausedAction = {
                    AppLogger.d(
                        tag,
                        AppUtils.stripNoiseChars("onS\$tat%ePa&use'dLi(ste)ner")
                    )
                    videoPlayer?.m4()
                }

                completeAction = {
                    AppLogger.d(
                        tag,
                        AppUtils.stripNoiseChars("onP\$lay%bac&kCo'mpl(ete)dLi*ste+ner")
                    )
                    if (data?.isPreviewShown == true) {
                        if (callViewModel != null) {
                            FakeCallViewModel.reportFakeVideoCard(
                                data?.callerId ?: AppUtils.stripNoiseChars(""),
                                Operator.OPERATOR_TOTALLY_WATCHED
                            )
                        }
                    }
                    largePreviewContainer?.visibility = View.GONE
                    sendEvent(
                        AppUtils.stripNoiseChars("use\$r"),
                        AppUtils.stripNoiseChars("fak\$eCa%llP&ay"),
                        AppUtils.stripNoiseChars("vid\$eo_%pla&y_c'omp(let)ed")
                    )
                    sendEvent(
                        AppUtils.stripNoiseChars("use\$r"),
                        AppUtils.stripNoiseChars("vid\$eoP%lay&Com'ple(te"),
                        true
                    )
                }
            }
        videoPlayer?.addOnStateChangeListener(listener)
        videoPlayer?.setUrl(data?.nickname)
    }

    /**
     * Binds one Preview use case to the private owner, using a selector with a single
     * CameraIdFilter set to 0. A null provider returns at once; any exception is handed to
     * LogHelper with the tag and not rethrown.
     */
    fun bindCameraPreview(provider: CameraBinder?, previewView: PreviewView?) {
        if (provider == null) {
            return
        }
        try {
            val useCase = CameraPreview.Builder().build()
            val filters = LinkedHashSet<CameraMatcher>()
            filters.add(CameraIdFilter().apply { cameraId = 0 })
            val selector = CameraChooser(0).apply { this.filters = filters }
            useCase.setSurfaceProvider(previewView?.surfaceProvider)
            provider.bind(lifecycleOwner, selector, useCase)
            AppLogger.info(
                tag,
                AppUtils.stripNoiseChars("sta\$rt %sho&w c'ame(ra ") + previewView
            )
        } catch (e: Exception) {
            LogHelper.appendErrorAndLog(
                "bin\$dPr%evi&ew 'err(or ",
                StringBuilder(),
                e,
                AppLogger,
                tag
            )
        }
    }

    /**
     * Runs on the main thread and logs every event; only code 73730 while no first frame is
     * rendered shows and binds the big preview.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onFakeVideoEvent(event: ErrorBadge) {
        AppLogger.d(
            tag,
            AppUtils.stripNoiseChars("onF\$ake%Vid&eoE'ven(t b)ind*Pre+vie,w i-sCo.nne/ctS0ucc1ess2=") + firstFrameRendered
        )
        if (event.code == 73730 && !firstFrameRendered) {
            ViewUtils.makeVisible(bigCameraPreview)
            bindCameraPreview(cameraProvider, bigCameraPreview)
        }
    }

    /**
     * Unregisters from the bus, destroys the private lifecycle, restarts the timeout and cancels
     * the countdown. It then calls jV on the player and, under the repository lock, unbinds each
     * camera and marks its owner inactive.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.instance.unregister(this)
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        callViewModel?.apply {
            restartTimeout()
        }
        callViewModel?.apply {
            cancelCountDown()
        }
        videoPlayer?.jV()
        val provider = cameraProvider
        if (provider != null) {
            // Unbind every camera held by the provider and mark its owner inactive
            MainThreadChecker.check()
            val repository = provider.repository
            synchronized(repository.lock) {
                for (key in repository.cameras.keys) {
                    // A value of any type other than BoundCamera would throw ClassCastException
                    // here.
                    val camera = repository.cameras[key] as BoundCamera
                    camera.unbindAll()
                    repository.markInactive(camera.lifecycleOwner())
                }
            }
        }
    }

    /**
     * This and the next three callbacks forward the host event to the private registry after
     * super, so anything bound to lifecycleOwner follows the host.
     */
    override fun onPause() {
        super.onPause()
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    companion object {
        @JvmStatic
        fun rejectCall(view: FakeVideoCallFragment) {
            AppLogger.info(
                view.tag,
                AppUtils.stripNoiseChars("rej\$ect%Cal&l")
            )
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.fake_video_girl_busy))
            view.activity?.finish()
        }
    }

}
