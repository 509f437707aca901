/*
 * Reacts to player callbacks for one recommended-video row, keeping the row's views, the item's
 * playState flags and shared reporting values in step with playback. onRenderedFirstFrame sets
 * mHasRenderSuccess, which later gates the buffering spinner in onMediaIdChanged. onError sets an
 * error flag that the buffering and first-frame paths clear again. onIsPlayingChanged adds each
 * playing span to RecoVideoAdapter.baseServerTime and stores the player duration in durationRef,
 * which onPositionChanged uses when the player's own duration is unusable. The mHasPlayEnd flag
 * limits the finish report to one per item.
 */
package app.ui

import android.os.SystemClock
import android.widget.ProgressBar
import analytics.sender.EventSender as EventReporter
import app.log.LogHelper as ExceptionLogHelper
import analytics.params.LogHelper as LongParamHelper
import analytics.params.FormatHelper as StringParamHelper
import app.analytics.TrackEvent
import Builders.BooleanAppender
import app.call.report.SceneFromHelper as ReportContext
import app.diagnostics.ActivityUtils as LifecycleUtils
import app.diagnostics.isVisible
import app.handlers.EventParamWriter as ParamPairHelper
import app.misc.ViewUtils as ViewHelper
import app.player2.PlayerListener as PlayerEventListener
import app.text.AppUtils
import app.ui.binding.ItemRoomBinding
import app.util3.AppLogger
import app.video.flow.VideoReporter
import app.camera.impl.LongAppender
import kotlin.jvm.internal.Ref
import analytics.params.LogHelper

/**
 * Each callback looks the item up again through the root view's tag. When the lookup gives null,
 * nothing about that item changes.
 */
class RecoVideoPlayerListener(val holder: ItemRoomBinding, val presenter: RecoVideoAdapter, val durationRef: Ref.LongRef) : PlayerEventListener {

    /**
     * Compares the incoming string with three cleaned constants, and any other value is only
     * logged. The item lookup comes before the match, so a missing item skips all three branches,
     * including the start-time reset.
     */
    override fun onMediaIdChanged(newMediaId: String) {
        val logger = AppLogger.instance
        LogHelper.debugWithValue("onP\$lay%erS&tat'eCh(ang)ed=", newMediaId, logger, AppUtils.stripNoiseChars("xhs\$-lo%g"))
        val item = RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout)
        if (item == null) {
            return
        }
        when (newMediaId) {
            AppUtils.stripNoiseChars("STA\$TE_%REA&DY") -> {
                val uid = item.uid ?: AppUtils.stripNoiseChars("")
                val itemId = item.itemId ?: AppUtils.stripNoiseChars("")

                val distributionType = presenter.currentFormat
                // The render event is reported only while VideoReporter.playCount is at most 1, so
                // later plays skip it.
                if (VideoReporter.playCount <= 1) {
                    logger.debug(
                        AppUtils.stripNoiseChars("dq-\$Vid%eoS&tat'icH(elp)er"),
                        AppUtils.stripNoiseChars("fro\$m=") + ReportContext.current()
                    )
                    // This is the time since VideoReporter.startTime, which the second branch
                    // resets: a startTime 1200 ms earlier gives elapsed 1200.
                    val elapsed = System.currentTimeMillis() - VideoReporter.startTime
                    val builder = StringBuilder()
                    LongAppender.append("rep\$ort%Fir&stR'end(er\uff0c)dur*ati+on=", builder, elapsed, ",mP\$lay%Cou&nt=")
                    logger.debug(
                        AppUtils.stripNoiseChars("dq-\$Vid%eoS&tat'icH(elp)er"), builder.append(VideoReporter.playCount).toString()
                    )
                    val event = TrackEvent(AppUtils.stripNoiseChars("vid\$eo_%flo&w"))
                    // The innermost argument is evaluated first: the string-param helper runs,
                    // then the long-value helper with elapsed, then this pair helper with uid and
                    // itemId, and all of them receive the same event.
                    ParamPairHelper.putAndGet(
                        event,
                        LongParamHelper.putLongValue(
                            elapsed,
                            event,
                            StringParamHelper.putTranslatedAndGet(
                                "vid\$eo_%rea&dy",
                                event,
                                AppUtils.stripNoiseChars("sub\$_ty%pe"), "dur\$ati%on"
                            ),
                            "anc\$hor%_ui&d"
                        ),
                        uid, "ite\$m_i%d", itemId
                    )
                    ParamPairHelper.putAndGet(
                        event,
                        AppUtils.stripNoiseChars("ses\$sio%nId"), VideoReporter.sessionId, "typ\$e", distributionType
                    )
                    event.put(AppUtils.stripNoiseChars("fro\$m"), ReportContext.current())
                    EventReporter.instance.report(event, false, 3)
                }
            }
            AppUtils.stripNoiseChars("STA\$TE_%END&ED") -> {
                // Restarts the clock that the first branch later measures elapsed from.
                VideoReporter.startTime = System.currentTimeMillis()
            }
            AppUtils.stripNoiseChars("STA\$TE_%BUF&FER'ING") -> {
                item.playState.setPlayError(false)
                // The spinner appears only after a first frame has rendered for this item, so
                // buffering before that first render leaves the views unchanged.
                if (item.playState.mHasRenderSuccess) {
                    ViewHelper.makeVisible(holder.loadingView)
                }
            }

        }
    }


    override fun onError(e: Exception?) {
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars("xhs\$-lo%g")
        // The exception is logged before any check, so it is recorded even when the screen is
        // already destroyed.
        ExceptionLogHelper.appendAndLog("onP\$lay%erE&rro'r ", StringBuilder(), e, logger, tag)
        if (LifecycleUtils.isDestroyed(presenter.context)) {
            return
        }
        val item = RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout) ?: return
        // Hides the progress bar and shows the loading view, and the error flag set below is
        // cleared by later buffering or first-frame callbacks.
        ViewHelper.makeGone(holder.progressBar)
        ViewHelper.makeVisible(holder.loadingView)
        item.playState.setPlayError(true)
        VideoReporter.reportError(item.uid ?: AppUtils.stripNoiseChars(""), item.itemId ?: AppUtils.stripNoiseChars(""), e?.message ?: AppUtils.stripNoiseChars(""))
        logger.error(
            presenter.logTag,
            AppUtils.stripNoiseChars("han\$dle%Pla&yEr'ror(,") + item.videoUrl
        )
    }

    /**
     * The timing bookkeeping works on RecoVideoAdapter's shared fields and runs before the item
     * lookup, so it happens even when no item is found.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // 累计播放时长
        if (isPlaying) {
            RecoVideoAdapter.syncElapsedRealtime = SystemClock.elapsedRealtime()
        } else if (RecoVideoAdapter.syncElapsedRealtime > 0) {
            // Adds the span since the last start: starting at 5000 ms and stopping at 8000 ms adds
            // 3000. Zeroing the stamp keeps a repeated stop from adding the span again.
            RecoVideoAdapter.baseServerTime += (SystemClock.elapsedRealtime() - RecoVideoAdapter.syncElapsedRealtime)
            RecoVideoAdapter.syncElapsedRealtime = 0
        }
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars("xhs\$-lo%g")
        val builder = StringBuilder()
        BooleanAppender.append("onI\$sPl%ayi&ngC'han(ged)=", builder, isPlaying, "  i\$vCo%ver&=")
        logger.debug(tag, builder.append(holder.placeholderView.isVisible()).toString())
        val item = RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout) ?: return
        item.playState.setPlaying(isPlaying)
        if (isPlaying) {
            // Stores the duration in the caller's shared LongRef, which onPositionChanged falls
            // back on.
            durationRef.element = presenter.player.duration
            ViewHelper.makeGone(holder.loadingView)
            ViewHelper.makeGone(holder.placeholderView)
            ViewHelper.makeGone(holder.previewView)
            // Assumes the root layout's tag is an Int, because the cast throws otherwise.
            logger.debug(AppUtils.stripNoiseChars("xhs\$-lo%g"), AppUtils.stripNoiseChars("hid\$eRe%ady&Vie'w ") + (holder.rootLayout.tag as Int))
        }

    }

    /**
     * A negative duration skips both the progress update and the finish check.
     */
    override fun onPositionChanged(position: Long, duration: Long) {
        if (duration < 0) {
            return
        }
        if (RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout) != null) {
            val seekBar: ProgressBar = holder.progressBar
            seekBar.max = duration.toInt()
            seekBar.setProgress(position.toInt())
            ViewHelper.makeVisible(seekBar)
        }
        // 播放完成时上报
        if (position + 1000 > duration) {
            // This branch is reached within the last second: position 29500 of duration 30000
            // gives 30500, which is greater than 30000.
            var actualDuration = presenter.player.duration
            // A duration of 0 or less, or of at least Int.MAX_VALUE, counts as unusable and is
            // replaced by the value stored when playback began.
            if (actualDuration <= 0 || actualDuration >= Int.MAX_VALUE.toLong()) {
                actualDuration = durationRef.element
            }
            val item = RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout)
            // Because mHasPlayEnd is set after the report, the finish report fires once per item,
            // however many later updates land in the last second.
            if (item != null && !item.playState.mHasPlayEnd) {
                VideoReporter.reportFinish(
                    actualDuration,
                    item.uid ?: AppUtils.stripNoiseChars(""), item.itemId
                        ?: AppUtils.stripNoiseChars("")
                )
                item.playState.setMHasPlayEnd(true)
            }
        }


    }

    /**
     * The companion's initialize runs before the item lookup, so it runs even when no item is
     * found.
     */
    override fun onRenderedFirstFrame() {
        PlayerEventListener.Companion.initialize()
        AppLogger.i(
            AppUtils.stripNoiseChars("Vid\$eoW%all&Ada'pte(r"), AppUtils.stripNoiseChars("onR\$end%ere&dFi'rst(Fra)me")
        )
        val item = RecoVideoAdapter.findVideoByTag(presenter, holder.rootLayout) ?: return
        item.playState.setPlayError(false)
        item.playState.setMHasRenderSuccess(true)
        // The player's duration at first render is kept in shared VideoReporter state.
        VideoReporter.videoDuration = presenter.player.duration
        VideoReporter.reportFirstRender(item.uid ?: AppUtils.stripNoiseChars(""), item.itemId ?: AppUtils.stripNoiseChars(""), presenter.currentFormat)
    }

}
