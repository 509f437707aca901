/*
 * Runs one of several UI actions on a target object, picked by the integer kind given at
 * construction. The run method casts the target to the type that kind expects. So a kind paired
 * with a target of another type throws ClassCastException when it runs. Some branches swallow
 * chosen failures, such as certain framework errors or typeface loading errors, while others let
 * exceptions propagate to the caller of run.
 */
package app.runtime

import androidx.appcompat.app.oq
import app.chat.ui.VideoUploadController2
import app.context2.MainApplication
import app.font.FontCache
import app.main2.VideoUploadViewModel
import app.network.form.EmptyFormBody
import app.text.AppUtils
import app.ui.binding.LottieCardBinding
import app.util3.AppLogger
import app.videocall.bridge.VideoCallBridge
import app.videocall.ui.FlagSetAction
import app.videocall.ui.UploadReportLogger
import app.videocall.ui.VideoRecordFragment
import chat.room.ui.RoomPartyFragment
import chat.beltevik.videocall.R
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import upload.ChatViewUtils

class MainThreadTask(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val diff = target as HostActivity

                // Known framework failures after the state is saved are ignored.
                try {
                    HostActivity.superOnBackPressed(diff)
                } catch (e: IllegalStateException) {
                    // Matching is on the exact message text, so any other IllegalStateException,
                    // or the same failure worded differently, is rethrown.
                    if (e.message == "Can not perform this action after onSaveInstanceState") {
                        return
                    }

                    throw e
                } catch (e: NullPointerException) {
                    if (e.message == "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        return
                    }

                    throw e
                }
            }
            1 -> {
                val vh = target as LottieCardBinding

                val animationView = vh.animationView

                // Cancelling before setting frame 0 leaves the animation stopped on its first
                // frame rather than continuing to play from it.
                if (animationView.isAnimating) {
                    animationView.cancelAnimation()
                }

                animationView.setFrame(0)

                val b = ChatViewUtils.resolveThemeColor(R.color.common_color_m_3)

                val subtitleView = vh.subtitleView

                subtitleView.setTextColor(b)

                // Any failure here is swallowed and the subtitle keeps its previous typeface,
                // including a null application instance hitting the non-null assertion.
                try {
                    subtitleView.setTypeface(
                        FontCache.loadTypeface(
                            MainApplication.instance!!.assets,
                            AppUtils.stripNoiseChars("fon\$ts/%fon&t_n'orm(al.)ttf")
                        )
                    )
                } catch (e: Throwable) {
                }

                // The animation view's string form is appended to the message, so the log shows
                // which view was reset.
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("Mai\$nVP%Com&pon'ent"),
                    AppUtils.stripNoiseChars("sel\$ect%edL&ist'ene(rTa)b o*nTa+bUn,sel-ect.ed /$") + animationView
                )
            }
            2 -> {
                val loadingDialog = (target as VideoUploadController2).loadingDialog
                // When no dialog has been created yet, the safe call makes this branch a no-op.
                loadingDialog?.show()
            }
            3 -> {
                val videoRecordFragment = target as VideoRecordFragment

                val viewModel = videoRecordFragment.recordViewModel

                // A null recordViewModel throws NullPointerException here, before any request is
                // built or scheduled.
                val videoUploadViewModel: VideoUploadViewModel = viewModel!!

                val call = VideoCallBridge.getService().fetchRecordInfo(EmptyFormBody.emptyBody)

                val request = oq.bz(call)

                // Scheduling in viewModelScope ties the request to the view model, so it is
                // cancelled when that view model is cleared.
                request.scheduleOn(
                    videoUploadViewModel.viewModelScope, CoroutineStart.DEFAULT
                )

                // The registered action and the reporter below both receive the fragment that
                // started the request.
                request.subscriptions.register(
                    videoRecordFragment, FlagSetAction(videoRecordFragment)
                )

                request.setReporter(videoRecordFragment, UploadReportLogger)
            }
            4 -> {
                val roomPartyFragment = target as RoomPartyFragment
                val noDelay = RoomPartyFragment.NO_DELAY
                // Exceptions from delayedInit are printed and not rethrown, so run returns
                // normally.
                try {
                    roomPartyFragment.delayedInit(AppUtils.stripNoiseChars("pos\$tDe%lay&ed"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                // The served ExoPlayer keeps HlsSampleStreamWrapper.Callback package-private, so its onPrepared is reached by reflection.
                Class.forName("com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper\$Callback").getDeclaredMethod("onPrepared").also { it.isAccessible = true }.invoke(target)
            }
            else -> {
                // Reached for every kind outside 0 to 5.
                MessageListPanelEx.n(target as MessageListPanelEx)
            }
        }
    }
}
