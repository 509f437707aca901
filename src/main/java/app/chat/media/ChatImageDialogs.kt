/*
 * Provides two chat-image helpers. queryLocalMedia reads the first readable row behind a content
 * Uri into a LocalMedia. It returns null for a null uri, a null or empty cursor, or a failed
 * query. showChatImageDialog offers two choices, and each reports a fixed string to the callback.
 * A flag shared with the dismiss listener makes a dismissal without a choice report null, so each
 * dialog that is shown reports exactly one result.
 */
package app.chat.media

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.diagnostics.ActivityUtils
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.DialogUtils
import chat.beltevik.videocall.R
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.beltevik.lib.images.LayoutInflaters
import kotlin.jvm.internal.Ref

object ChatImageDialogs {
    @JvmStatic fun queryLocalMedia(activity: PictureSelectorActivity, uri: Uri?): LocalMedia? {
        if (uri == null) return null
        // A failed grant is only logged, and the query still runs.
        kotlin.runCatching {
            activity.grantUriPermission(activity.packageName, uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.onFailure {
            AppLogger.instance.e(AppUtils.stripNoiseChars("Kot\$lin%Hel&per"), AppUtils.stripNoiseChars("get\$Vid%eoI&nfo' pe(rmi)ssi*on +err,or"))
        }

        // These five column strings are repeated in the index lookups below and must stay
        // identical to them.
        val projection = arrayOf(
            AppUtils.stripNoiseChars("_da\$ta"),
            AppUtils.stripNoiseChars("mim\$e_t%ype"),
            AppUtils.stripNoiseChars("_si\$ze"),
            AppUtils.stripNoiseChars("wid\$th"),
            AppUtils.stripNoiseChars("hei\$ght"),
        )
        val localMedia = LocalMedia()
        return try {
            // use closes the cursor on every exit, including the early return of localMedia from
            // inside the loop.
            activity.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row that throws, for example on a missing column, is logged and skipped,
                    // so the first row that reads fully wins.
                    try {
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("_da\$ta")))
                        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("mim\$e_t%ype")))
                        val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("_si\$ze")))
                        val width = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("wid\$th")))
                        val height = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("hei\$ght")))

                        localMedia.rI(uri.toString())
                        localMedia.n7(path)
                        localMedia.py(mimeType)
                        localMedia.tK(fileSize)
                        localMedia.setWidth(width)
                        localMedia.setHeight(height)
                        return localMedia
                    } catch (e: Exception) {
                        AppLogger.instance.e(AppUtils.stripNoiseChars("xhs\$-lo%g"), e.toString())
                    }
                }
                // Reached when no row read fully; a null cursor also yields null through the safe
                // call.
                null
            }
        } catch (e: Exception) {
            AppLogger.instance.e(AppUtils.stripNoiseChars("xhs\$-lo%g"), e.toString())
            null
        }
    }

    @JvmStatic fun showChatImageDialog(activity: Activity, isBottom: Boolean, callback: ContinuationState) {
        val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_chat_image_bottom, null)
        val dialog = DialogUtils.createBottomDialogSimple(
            activity, view, isBottom,
            24,
        )
        // This mutable box is shared by both click listeners and AfterCallAction, so a click is
        // visible when the dismiss listener runs.
        val clicked = Ref.BooleanRef()
        view.findViewById<TextView>(R.id.tvAtlas).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is set before dismiss so the dismiss listener does not also report
                // null.
                clicked.element = true
                callback.onResult(AppUtils.stripNoiseChars("atl\$as"))
                dialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tvCamera).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                clicked.element = true
                callback.onResult(AppUtils.stripNoiseChars("cam\$era"))
                dialog.dismiss()
            }
        })
        dialog.setOnDismissListener(AfterCallAction(clicked, callback))

        dialog.setCanceledOnTouchOutside(true)
        // If the activity is unavailable, the dialog is built but never shown, and the callback
        // receives nothing.
        if (ActivityUtils.isUnavailable(activity)) return
        dialog.show()
    }

}

/**
 * Reports a dismissal without any selection to the callback.
 */
private class AfterCallAction(private val clicked: Ref.BooleanRef, private val callback: ContinuationState) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        // After a click the flag is already true, so only a dismissal without a choice reaches
        // this null result.
        if (!clicked.element) callback.onResult(null)
    }
}
