/*
 * Runs one of nine small jobs picked by kind, casting the single payload to the type that job
 * needs, so callers must pair each kind with the right payload type. Kinds 0 to 7 have their own
 * branches, and every other value runs the image-monitoring check. The two largest branches do the
 * heavier work. One loads emoji font metadata and hands either the result or the failure to fP
 * under the a7 lock. The other checks an image view's foreground and background drawables, logging
 * rather than rethrowing any Exception.
 */
package app.camera2

import app.account3.AccountRepository
import android.content.res.Resources
import android.os.Trace
import android.view.View
import android.widget.TextView
import callback.Action
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import com.beltevik.lib.gartatia.largeimagemonitor.DrawableRecordManager
import com.beltevik.lib.gartatia.largeimagemonitor.ImageRecord
import com.beltevik.lib.gartatia.largeimagemonitor.ImageViewRecordManager
import com.beltevik.lib.gartatia.largeimagemonitor.MonitorImageView
import app.util3.AppLogger
import emoji.MetadataParser
import app.upload.ErrorLogger
import app.fonts.FontFiles
import app.fonts.TypefaceLoader
import app.game.bridge.BaseWebBridge as GameWebBridge
import app.liveroom.ui.TouchGestureController
import app.liveroom3.PartyMicController
import analytics.params.LogHelper
import com.beltevik.lib.gartatia.largeimagemonitor.ImageViewRecordManager as MonitorLog
import app.live.rtc.RtcManager
import app.svg.SvgaDrawable
import text.StringDecoder

class RunnableTask(val payload: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val popupComponents = payload as MicGiftPopupComponents
                popupComponents.refresh()
            }
            1 -> {
                val compatInitHelper = payload as androidx.emoji2.text.dq_2.cx
                // The job returns early when fP is already null; this check runs under the a7
                // lock, which the later delivery steps also take.
                synchronized(compatInitHelper.a7) {
                    if (compatInitHelper.fP == null) {
                        return
                    }
                }
                // Every path through this try ends in n(), whether loading succeeds or throws, and
                // fP receives either the metadata or the Throwable first.
                try {
                    val result = compatInitHelper.a7()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        // Status 2 only takes the lock once; nothing else is done here.
                        synchronized(compatInitHelper.a7) {
                        }
                    }
                    // A non-zero code becomes an exception that the catch below passes to fP; for
                    // example, code 1 produces "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataList: androidx.emoji2.text.fP_2
                    // The two finally blocks close the nested trace sections in reverse order, so
                    // each beginSection is matched even when loading throws.
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceLoader.Impl.load(compatInitHelper.b5_5, arrayOf(result), 0)
                        val buffer = FontFiles.mapFile(compatInitHelper.b5_5, result.uri)
                        // A null typeface or a null mapped buffer aborts the load, and the
                        // resulting exception reaches fP through the catch.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadataList = androidx.emoji2.text.fP_2(typeface,
                                MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // fP is read again under the lock, and the safe call skips delivery if it is
                    // null at this point.
                    synchronized(compatInitHelper.a7) {
                        compatInitHelper.fP?.n(metadataList)
                    }
                    with(compatInitHelper) {
                        n()
                    }
                } catch (throwable: Throwable) {
                    synchronized(compatInitHelper.a7) {
                        compatInitHelper.fP?.b5(throwable)
                    }
                    with(compatInitHelper) {
                        n()
                    }
                }
            }
            2 -> {
                val gestureController = payload as TouchGestureController
                gestureController.ready = true
            }
            3 -> {
                val function0 = payload as Action
                function0.invoke()
            }
            4 -> {
                val partyMicController = payload as PartyMicController
                var userProfile: QuataTixUserInfo? = null
                // When there is no current room info, userProfile stays null and the else branch
                // mutes local audio.
                val roomInfo = partyMicController.viewModel.roomInfo.value
                if (roomInfo != null) {
                    userProfile = LogHelper.findMicUser(AccountRepository.instance, roomInfo, null)
                }
                if (userProfile != null) {
                    // Video is enabled only when videoStatus is exactly "on", and local audio is
                    // muted for any soundStatus other than "on".
                    partyMicController.takeMic(userProfile.videoStatus == "on")
                    RtcManager.instance.muteLocalAudioStream(userProfile.soundStatus != "on")
                } else {
                    RtcManager.instance.muteLocalAudioStream(true)
                }
            }
            5 -> {
                val title = payload as TextView
                title.visibility= View.INVISIBLE
            }
            6 -> {
                val activity = payload as GameWebBridge
                // The same decoded string is used both in the log line and as the URL loaded into
                // the web view.
                val url = StringDecoder.stripNoiseChars("jav\$asc%rip&t:o'nMa(xGa)me(*)")
                AppLogger.instance.d(activity.gameKey, StringDecoder.stripNoiseChars("cal\$l j%s ").plus(url))
                activity.webView.loadUrl(url)
            }
            7 -> {
                // A null payload is allowed here, in which case onError is skipped.
                val resId = payload as com.opensource.svgaplayer.bs.cx?
                resId?.onError()
            }
            else -> {
                val imageRecord = payload as ImageRecord
                // The view is held weakly; once it has been collected, the record is skipped
                // without logging.
                val view = imageRecord.viewRef.get()
                if (view != null) {
                    try {
                        val drawable = imageRecord.drawable
                        val bgDrawable = imageRecord.backgroundDrawable
                        // A failing type check is treated as "not an SVGA drawable".
                        if (try { drawable is SvgaDrawable } catch (e: Exception) { false }) {
                            // An SVGA drawable is checked only when DrawableRecordManager has a
                            // record for it, and then with a null resource name and a fixed fps of
                            // 15.
                            if (DrawableRecordManager.instance.findRecordFor(drawable as SvgaDrawable) != null) {
                                MonitorImageView.ImageLegalityChecker.checkImage(
                                    view, null, drawable,
                                    StringDecoder.stripNoiseChars("dra\$wab%le"), fps = 15
                                )
                            }
                        } else {
                            ImageViewRecordManager.getInstance().findRecordFor(view)
                            if (drawable != null) {
                                val resourceIdentifier = if (imageRecord.resId > 0) {
                                    try {
                                        "res://" + view.getResources().getResourceName(imageRecord.resId)
                                    } catch (e: Resources.NotFoundException) {
                                        StringDecoder.stripNoiseChars("")
                                    }
                                } else StringDecoder.stripNoiseChars("")
                                MonitorImageView.ImageLegalityChecker.checkImage(
                                    view, resourceIdentifier, drawable,
                                    StringDecoder.stripNoiseChars("dra\$wab%le"), imageRecord.resId
                                )
                                // Resetting resId to 0 means a later run on this record takes the
                                // non-positive path and skips the name lookup.
                                imageRecord.resId = 0
                            }
                            if (bgDrawable != null) {
                                // The background drawable follows the same naming rule as the
                                // foreground, using backgroundResId.
                                val resourceIdentifier = if (imageRecord.backgroundResId > 0) {
                                    try {
                                        "res://" + view.getResources().getResourceName(imageRecord.backgroundResId)
                                    } catch (e: Resources.NotFoundException) {
                                        StringDecoder.stripNoiseChars("")
                                    }
                                } else StringDecoder.stripNoiseChars("")
                                MonitorImageView.ImageLegalityChecker.checkImage(
                                    view, resourceIdentifier, bgDrawable,
                                    StringDecoder.stripNoiseChars("bac\$kgr%oun&d"), imageRecord.backgroundResId
                                )
                                // This reset works like the resId reset, so a later run does not
                                // resolve the background name again.
                                imageRecord.backgroundResId = 0
                            }
                        }
                    } catch (e: Exception) {
                        // Any Exception from the checks is logged under the monitor tag and not
                        // rethrown, while Errors still propagate.
                        ErrorLogger.Logger.e(
                            MonitorLog.TAG,
                            e.toString()
                        )
                    }
                }
            }
        }
    }
}
