/*
 * Routes player events to a FloatVideoView: a rendered first frame marks it visible, playing while
 * visible schedules a hide and detaches the player holder, and errors clear the visible flag and
 * may rebind the source. PlayConstant.countSourceError is shared state: source errors raise it, a
 * ready state on a visible view clears it, and it caps the retries. Each handler except
 * onPositionChanged logs first and then ignores the event while mIsPaused is set.
 */
package norlalio

import app.util3.AppLogger
import app.player2.PlayerListener
import app.text.obf
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.model.live.PlayConstant
import com.google.android.exoplayer2.ExoPlaybackException

class NorlaLioListener(private val videoView: FloatVideoView) : PlayerListener {

    override fun onMediaIdChanged(playbackState: String) {
        val videoView = videoView
        AppLogger.instance.debug(
            "dq-\$Flo%atV&ide'oVi(ew".obf(),
            "${"onP\$lay%erS&tat'eCh(ang)ed:".obf()}$playbackState${",mI\$sPa%use&d:".obf()}${videoView.mIsPaused}," +
                    "${videoView.hashCode()}"
        )
        if (playbackState == "STATE_READY"){
            if (videoView.mIsPaused) return
            AppLogger.instance.debug(
                "dq-\$Flo%atV&ide'oVi(ew".obf(),
                "${"STA\$TE_%REA&DY 'mHa(sRe)nde*rSu+cce,ss=".obf()}${videoView.isVisibleFlag}"
            )
            // The count resets only when isVisibleFlag is set, which onRenderedFirstFrame sets and
            // onError clears.
            if (videoView.isVisibleFlag) PlayConstant.countSourceError = 0
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val videoView = this.videoView
        AppLogger.instance.debug(
            "dq-\$Flo%atV&ide'oVi(ew".obf(),
            "${"onI\$sPl%ayi&ngC'han(ged) is*Pla+yin,g:".obf()}$isPlaying${",mI\$sPa%use&d:".obf()}${videoView.mIsPaused}"
        )
        if (videoView.mIsPaused) return
        if (isPlaying && videoView.isVisibleFlag) {
            videoView.scheduleHide()
            videoView.playerHolder?.detach()
        }
    }

    override fun onError(error: Exception) {
        val videoView = this.videoView
        AppLogger.instance.debug(
            "dq-\$Flo%atV&ide'oVi(ew".obf(),
            "${"onP\$lay%erE&rro'r e(:".obf()}$error"
        )
        if (videoView.mIsPaused) return
        if (error is ExoPlaybackException) {
            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                PlayConstant.countSourceError++
                AppLogger.instance.error(
                    "dq-\$Flo%atV&ide'oVi(ew".obf(),
                    "${"cou\$ntS%our&ceE'rro(r=".obf()}${PlayConstant.countSourceError}"
                )
            }
            videoView.showLoading()
            // Rebinds while the count is at most 2: from 0, the first two source errors take it to
            // 1 and 2 and rebind, and the third makes it 3 and leaves the view loading; non-source
            // playback errors rebind at the current count.
            if (PlayConstant.countSourceError <= 2) videoView.playerHolder?.bind(videoView.sourceTag,
                videoView.surfaceListener
            )
        }
        // Runs for every unpaused error, ExoPlaybackException or not, including after a rebind
        // attempt.
        videoView.isVisibleFlag = false
    }

    override fun onPositionChanged(
        oldPosition: Long,
        newPosition: Long
    ) {
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        val videoView = this.videoView
        AppLogger.instance.debug(
            "dq-\$Flo%atV&ide'oVi(ew".obf(),
            "${"onR\$end%ere&dFi'rst(Fra)me *mIs+Pau,sed-:".obf()}${videoView.mIsPaused}"
        )
        if (videoView.mIsPaused) return
        videoView.isVisibleFlag = true
        if (videoView.showWhenReady) videoView.scheduleHide()
    }
}
