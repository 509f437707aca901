package app.dispatch2

import com.beltevik.lib.gartatia.largeimagemonitor.ImageViewRecordManager
import app.dialog2.RewardClaimDialog
import app.gamecenter.GameCenterConfig
import app.liveroom.ui.TouchGestureController
import app.animation.AppUtil
import text.StringDecoder
import app.upload.ErrorLogger
import app.task.PendingAction

/**
 * type decides how task is cast, so a mismatched pair throws ClassCastException. Any type outside
 * 0 to 4 takes the else branch.
 */
class TaskRunnable(@JvmField val task: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            TYPE_FormatLeading -> {
                PendingAction.execute(task as PendingAction)
            }

            TYPE_ORDER_POPUP_TIP -> {
                (task as RewardClaimDialog).dismiss()
            }

            TYPE_BLANK -> {
                (task as TouchGestureController).run {
                    // Listeners fire only when exactly one tap was counted. The counter is reset
                    // in every case.
                    if (tapCount == 1 && this.isMediaSession) {
                        for (tapListener in tapListeners) {
                            tapListener.onTap()
                        }
                    }
                    tapCount = 0
                }
            }

            TYPE_VIDEOINFO_LIVE_INFO -> {
                @Suppress("UNCHECKED_CAST") val r = task as () -> Unit
                r()
            }

            TYPE_CSJ_PHONE -> {
                val json = task as String
                // Writers are serialized only to the extent stripNoiseChars returns the same
                // instance on each call.
                synchronized(StringDecoder.stripNoiseChars("pho\$ne_%are&a")) {
                    AppUtil.writeFileText(
                        json,
                        GameCenterConfig.getInfoPath() + StringDecoder.stripNoiseChars("pho\$ne_%are&a")
                    )
                    Unit
                }
            }

            else -> {
                task as ImageViewRecordManager
                val viewRecords = task.viewRecords
                // Blocks on the queue indefinitely and returns only when interrupted, so it
                // occupies its thread for good.
                while (true) {
                    try {
                        val remove = task.referenceQueue.remove()
                        if (remove != null) {
                            viewRecords.remove(remove)
                            ErrorLogger.Logger.d(
                                ImageViewRecordManager.TAG, "remove imageview ref = ${remove}"
                            )
                        }
                    } catch (e: InterruptedException) {
                        return
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_FormatLeading: Int = 0

        const val TYPE_ORDER_POPUP_TIP: Int = 1

        const val TYPE_BLANK: Int = 2

        const val TYPE_VIDEOINFO_LIVE_INFO: Int = 3

        const val TYPE_CSJ_PHONE: Int = 4
    }
}
