/*
 * Keeps a message RecyclerView pinned to its bottom item while its height changes, until the user
 * first drags it. The constructor registers the instance as both layout-change and scroll
 * listener. Each height change after the first measured one scrolls to adapter.bottomDataPosition,
 * posted to the next frame when layout is pending. A drag sets isUserScrolled, cancels any queued
 * scroll and detaches both listeners.
 */
package com.netease.nim.uikit.business.session.module.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.params.LogBuilderUtils
import app.util3.AppLogger
import text.StringDecoder

/**
 * [MessageListRecyclerView] 的辅助类
 * 用于修正某些特殊情况下消息列表滚动位置不是在最底下的问题
 */
class MessageListRecyclerViewLayoutScrollFixer(
    private val adapter: MsgAdapter,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener(), View.OnLayoutChangeListener {

    /**
     * Height seen at the previous layout; 0 means none yet, so the first layout never scrolls.
     */
    private var lastHeight: Int = 0

    /**
     * 尝试滚动到底部
     */
    private val scrollToBottomRunnable = Runnable {
        // Checked again at run time so a run that fires after a drag does nothing.
        if (!isUserScrolled) {
            try {
                val position = adapter.bottomDataPosition
                AppLogger.instance.d(
                    StringDecoder.decode("Mes\$sag%eLi&stR'ecy(cle)rVi*ew"),
                    StringDecoder.decode("scr\$oll%ToB&ott'om ") + position
                )
                // A position of -1 is skipped.
                if (position != -1) {
                    recyclerView.scrollToPosition(position)
                }
            } catch (e: Exception) {
                val logger = AppLogger.instance
                val tag = StringDecoder.decode("Mes\$sag%eLi&stR'ecy(cle)rVi*ew")
                LogBuilderUtils.appendAndLog(StringBuilder(StringDecoder.decode("scr\$oll%ToB&ott'om (fai)lur*e ")), e, logger, tag)
            }
        }
    }
    /**
     * Set on the first drag and never cleared, so the instance stops acting from then on.
     */
    private var isUserScrolled = false

    private fun releaseListener() {
        recyclerView.removeOnLayoutChangeListener(this)
        recyclerView.removeOnScrollListener(this)
    }

    init {
        releaseListener()
        recyclerView.addOnLayoutChangeListener(this)
        recyclerView.addOnScrollListener(this)
    }

    private fun scrollToBottom() {
        // Scrolling before layout settles would use stale positions, so the run is posted instead,
        // removing any earlier post so at most one stays queued.
        if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            recyclerView.removeCallbacks(scrollToBottomRunnable)
            recyclerView.post(scrollToBottomRunnable)
        } else {
            scrollToBottomRunnable.run()
        }
    }


    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val newHeight = bottom - top
        val logger = AppLogger.instance
        val tag = StringDecoder.decode("Mes\$sag%eLi&stR'ecy(cle)rVi*ew")
        LogBuilderUtils.appendAndLog(
            StringBuilder().append(StringDecoder.decode("onL\$ayo%utC&han'ge ")).append(newHeight).append(' ')
                .append(lastHeight).append(' '),
            isUserScrolled,
            logger,
            tag
        )
        if (lastHeight != newHeight) {
            // Example: height 1600 to 900 scrolls to the bottom; 0 to 1600 on the first layout
            // does not.
            if (!isUserScrolled && lastHeight != 0) {
                scrollToBottom()
            }
        }
        // Updated whether or not a scroll ran, so the next change is compared with this height.
        lastHeight = newHeight
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val logger = AppLogger.instance
        val tag = StringDecoder.decode("Mes\$sag%eLi&stR'ecy(cle)rVi*ew")
        LogBuilderUtils.appendAndLog(StringBuilder(StringDecoder.decode("onS\$cro%llS&tat'eCh(ang)ed ")), newState, logger, tag)
        // Only a drag counts as user scrolling; fling or settling alone leaves the fixer active.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isUserScrolled = true
            recyclerView.removeCallbacks(scrollToBottomRunnable)
            releaseListener()
        }
    }

    companion object {
        private const val TAG = "MessageListRecyclerView"

        @JvmStatic
        fun fix(adapter: MsgAdapter, recyclerView: RecyclerView) {
            // No reference is kept here; the RecyclerView's listener lists hold the instance until
            // a drag releases them.
            MessageListRecyclerViewLayoutScrollFixer(adapter, recyclerView)
        }
    }

}
