/*
 * Drives the match-scanning overlay shown inside a parent fragment or MatchRandomActivity.
 * startScanning sets the shared scanning flag, starts the animations and launches two jobs: scan
 * waits 3 s and then asks one of two view models for a match, chosen by scene, and scanTimeout
 * closes the overlay after 20 s. The LiveData observers registered in initView receive the result
 * and start a real or fake call, or close the overlay on an error or a missing scene. initView
 * must run before startScanning, because scan uses the lateinit view models.
 */
package app.match

import app.account3.AccountRepository
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.match.notify.MatchRandomActivity
import app.chat.BaseFragment
import app.call4.CallHelper
import app.call4.CallStarter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.cx
import app.avatar3.CallScene
import common.dpFloatToPx
import app.eventbus.EventBus
import velvoto.MultiAnimatorUpdateListener
import app.imageload.ImageLoader
import app.call.ui.ImageMainFragment
import app.call.ui.ImageWallFragment2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.call.report.SceneFromHelper
import state.ScanState
import text.stripNoiseChars
import app.util3.ToastUtils
import app.main2.MeetMatchViewModel
import app.main2.RandomMatchRepository

class MatchScanFragment : BaseFragment() {
    /**
     * Runs from 20 dp, converted to px, down to 0 over 200 ms; dismissScanning puts the bottom
     * window back at this same 20 dp offset.
     */
    val scanAnimator = ValueAnimator.ofFloat(dpFloatToPx(20f), 0f).setDuration(200)
    /**
     * Read from the arguments here and again in startScanning, so each scan uses the current
     * argument value; it is null when the argument is absent.
     */
    @JvmField var scene: EventScene? = null
    lateinit var meetMatchViewModel: MeetMatchViewModel
    lateinit var randomMatchViewModel: RandomMatchRepository
    /**
     * These lazy views are unsynchronized and cache their first result, so a lookup made while
     * rootView is still null stays null for the fragment's lifetime.
     */
    val svgaScanView by lazy(LazyThreadSafetyMode.NONE) {rootView?.findViewById<SVGAImageView>(R.id.svScan)}
    val scanAvatarView by lazy(LazyThreadSafetyMode.NONE) {rootView?.findViewById<ImageView>(R.id.ivScanAvatar)}
    val bottomWindowView by lazy(LazyThreadSafetyMode.NONE) {rootView?.findViewById<ConstraintLayout>(R.id.fr_bottom_window)}
    val closeView by lazy(LazyThreadSafetyMode.NONE) {rootView?.findViewById<ImageView>(R.id.iv_close)}
    override fun initView(): Unit {
        // The cast gives null when the key is missing and throws if the stored value is some other
        // type.
        scene = arguments?.getSerializable("pay\$Sce%ne".stripNoiseChars()) as EventScene?
        meetMatchViewModel = ViewModelProvider(this).get(MeetMatchViewModel::class.java)
        randomMatchViewModel = ViewModelProvider(this).get(RandomMatchRepository::class.java)

        meetMatchViewModel.anchorData.observe(this, Observer { jsonObject ->
            SceneFromHelper.updateFrom("mee\$t_m%atc&h".stripNoiseChars())
            // Without a scene no call can start, so the overlay is closed instead.
            val currentScene = scene
            // For example, with no scene in the arguments, scan calls fetchAnchors, and the result
            // arrives here and closes the overlay.
            if (currentScene == null) {
                dismissScanning()
                return@Observer
            }
            CallHelper.startNetCall(requireActivity(), jsonObject.target_uid, scene = currentScene, callScene = CallScene.MeetMatch, callback = AnimationEndCallback(this@MatchScanFragment), tagSource = arguments?.getString("anc\$hor%Tag".stripNoiseChars()) ?: "".stripNoiseChars())
        })

        meetMatchViewModel.anchorError.observe(this, Observer { errorMsg ->
            if(errorMsg.isNotEmpty()){
                ToastUtils.showLongText(errorMsg)
            }
            dismissScanning()
        })

        randomMatchViewModel.randomMatchData.observe(this, Observer { randomMatchData ->
            activity?.let {
                SceneFromHelper.updateFrom("ran\$dom%_ma&tch".stripNoiseChars())

                val callbackListener = AnimationStopCallback(this@MatchScanFragment)
                if (randomMatchData.isFakeCall){
                    CallStarter.startCall(
                        it,
                        randomMatchData.target_uid,
                        callbackListener,
                        randomMatchData.fakeVideoUrl ?: "".stripNoiseChars(),
                        true,
                        if (randomMatchData.fakeVideoDuration > 0) randomMatchData.fakeVideoDuration else 30
                    )
                }else{
                    // scene must be non-null on this path, because scene!! throws otherwise; the
                    // permission flag is true only for ExperienceCall.
                    CallHelper.startNetCall(activity = it, recipientUid = randomMatchData.target_uid, scene = scene!!, callScene = CallScene.MeetMatch, callback = callbackListener, permDialogShown = scene == EventScene.ExperienceCall)
                }
            }
        })

        scanAnimator.startDelay = 50
        // Tied to the fragment's lifecycle, so the 2 s wait is dropped if the lifecycle ends
        // first; each SVGA view that is found is then passed to the parser with an asset path.
        lifecycle.coroutineScope.launch {
            delay(2000)
            rootView?.findViewById<SVGAImageView>(R.id.svgBg)?.let {
                SVGAParser.b5(
                    SVGAParser(context),
                    "ani\$m/a%nim&_me'et_(mat)ch_*sca+n_t,op.-svg.a".stripNoiseChars(),
                    cx(it)
                )
            }

            svgaScanView?.let {
                SVGAParser.b5(
                    SVGAParser(context),
                    "ani\$m/a%nim&_sm'art(_ma)tch*_sc+an.,svg-a".stripNoiseChars(),
                    cx(it)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_scan
    override fun onInit(){
        bottomWindowView?.setOnClickListener(NoOpClickListener(0))
        closeView?.let {
            it.setOnClickListener(
                DebouncedClickListener(it, this)
            )
        }

        scanAnimator.addUpdateListener (
            MultiAnimatorUpdateListener(this, 1)
        )
    }

    override fun initData(): Unit {}
    override fun onLoadData(): Unit {}
    /**
     * Each job is cancelled before it is relaunched, so repeated startScanning calls leave at most
     * one scan job and one timeout job started by this fragment.
     */
    var animJob: Job? = null
    var timeoutJob: Job? = null

    fun startScanning() {
        // This posts isPlay = true; dismissScanning posts the matching false.
        EventBus.post(AudioProfile(isPlay = true))

        isScanning = true
        scene = arguments?.getSerializable("pay\$Sce%ne".stripNoiseChars()) as EventScene?

        svgaScanView?.fn()

        // The running check stops a second start from snapping the animator back to its 20 dp
        // start value.
        if (scanAnimator.isRunning.not()){
            scanAnimator.start()
        }

        // The jobs are launched only while the fragment is attached to an activity; the avatar
        // below loads either way.
        activity?.let { _ ->
            animJob?.cancel()
            animJob = lifecycle.coroutineScope.launch {
                scan()
            }

            timeoutJob?.cancel()
            timeoutJob = lifecycle.coroutineScope.launch {
                scanTimeout()
            }

        }

        val currentUserInfo = AccountRepository.getCurrentUserInfo()
        currentUserInfo?.let {
            context?.let { context ->
                scanAvatarView?.let { ids ->
                    ImageLoader.loadAvatar(context, ids, it.avatarUrl, dpFloatToPx(1f))
                }
            }
        }
    }

    /** [startScanning] and [stopScanning] under the names the photo wall calls. */
    fun startScan() {
        startScanning()
    }

    fun stopScan() {
        stopScanning()
    }

    /**
     * Stops the pending lookup and the timeout only; it does not close the overlay, stop the
     * animator or post the audio event.
     */
    fun stopScanning() {
        isScanning = false
        animJob?.cancel()
        timeoutJob?.cancel()
    }

    // Hides the scan overlay of whichever parent hosts this fragment
    @JvmName("dismissScanningOn")
    private fun MatchScanFragment.dismissScanning() {
        EventBus.post(AudioProfile(isPlay = false))

        bottomWindowView?.translationY = dpFloatToPx(20f)

        // Only the first matching parent type is handled, and only the MeetMatchFragment branch
        // also clears ScanState.isShowing.
        if (parentFragment is MeetMatchFragment){
            val fragment = parentFragment as MeetMatchFragment
            if (fragment.scanContainer?.visibility == View.VISIBLE) {
                fragment.showScanContainer(false)
                ScanState.isShowing = false
            }
        }else if (parentFragment is ImageWallFragment2){
            val fragment = parentFragment as ImageWallFragment2
            if (fragment.scanContainer?.visibility == View.VISIBLE) {
                fragment.showScanContainer(false)
            }
        }else if (parentFragment is ImageMainFragment) {
            val fragment = parentFragment as ImageMainFragment
            if (fragment.scanContainer?.visibility == View.VISIBLE) {
                fragment.showScanContainer(false, EventScene.ExperienceCall)
            } else {
                fragment.matchEntryView?.visibility = View.VISIBLE
            }
        }

        // This check does not depend on the parent checks, so a host MatchRandomActivity is
        // finished in either case.
        if (activity is MatchRandomActivity){
            (activity as MatchRandomActivity).finish()
        }
    }

    private suspend fun scanTimeout() {
        // If nothing cancels timeoutJob within 20 s, the overlay closes and a toast is shown.
        delay(20_000)
        dismissScanning()

        ToastUtils.showLongText("scan timeout")
    }

    private suspend fun scan() {
        delay(3_000)
        // The lookup is skipped if the fragment has lost its context during the 3 s wait.
        context?.let {
            // Only RandomMatch goes to the random-match repository; every other scene, null
            // included, fetches anchors.
            if (scene == EventScene.RandomMatch){
                randomMatchViewModel.randomMatch()
            } else{
                meetMatchViewModel.fetchAnchors()
            }
        }
    }

    companion object{
        /**
         * Shared by all instances: startScanning sets it to true and stopScanning sets it to
         * false, while dismissScanning leaves it unchanged.
         */
        @JvmField var isScanning: Boolean = false

        /** The overlay close above, in the static form the scan's Java coroutines and click listener call. */
        @JvmStatic
        fun dismissScanning(fragment: MatchScanFragment) {
            // run makes the given fragment the receiver, so this calls the private extension on
            // that fragment; @JvmName keeps the extension's JVM signature from clashing with this
            // static method.
            fragment.run { dismissScanning() }
        }
    }

}
