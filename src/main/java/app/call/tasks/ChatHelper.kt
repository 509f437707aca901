/*
 * Gathers unrelated helpers behind one chat message view holder factory, with nearly all the work
 * in static companion functions callable from Java. They cover Compose layout bounds and bitmaps,
 * an overlay permission probe, byte decoding, recursive file deletion, sizing and zipping, a share
 * dialog and a tip popup, OpenGL shader building, a Room builder, size formatting, coroutine
 * continuation reuse and a themed composable. The helpers share no state: the companion's
 * application field is never read by the shown functions. The few internal call paths are
 * createProgram calling compileShader twice, formatSize(Long) widening to the Double overload, and
 * the file helpers recursing into subdirectories.
 */
package app.call.tasks

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.opengl.GLES20
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.fragment.app.fA

import app.dismiss.AdminAuditDialogContent

import appcontext.AppContext

import cancellable.ActiveState
import cancellable.CancellableContinuation
import cancellable.CompletedState

import chat.beltevik.videocall.R


import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.images.LayoutInflaters

import kotlin.coroutines.Continuation
import androidx.room.RoomDatabase as Database


import app.device.DeviceRom

import dispatch.ClaimMarkers
import dispatch.ReusableContinuation

import encoding.DefaultCharsets




import ui.popup.PopupDismissObserver

import popup.DefaultPopup
import popup.LayoutChangeListener

import app.dialog.DelayedActionClickListener
import app.dialog.TelClickListener
import app.dialog.WhatsAppClickListener

import text.StringDecoder

import strings.StringUtils as TextChecks
import strings.StringMatcher as TextMatching

import app.compose.AppTheme

import unnamed.RequestHelper

import app.util3.AppLogger
import app.util3.DialogUtils
import app.util3.PermissionState as Navigator

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.nio.charset.UnsupportedCharsetException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ChatHelper : IMsgViewHolderFactory {
    override fun getViewHolderClass(
        message: IMMessage
    ): Class<out MsgViewHolderBase> {
        // Picks the view holder class per message by handing the message straight to
        // MsgViewHolderFactory, so this factory adds no mapping of its own.
        return MsgViewHolderFactory.getViewHolderByType(message)
    }

    fun setVisibleHint(visible: Boolean) {}

    fun setUserVisible(visible: Boolean) {
        throw NullPointerException()
    }

    companion object {

        /**
         * JvmField makes this a plain static field on ChatHelper for Java callers; it holds null
         * until some code assigns it.
         */
        @JvmField
        var application: Application? = null

        /*
         * Walks up to the topmost coordinates.
         */
        fun rootOf(v: LayoutCoordinates): LayoutCoordinates = v.findRootCoordinates()

        /*
         * Bounds of the given coordinates clipped to the root size and mapped through the root.
         */
        fun transformBounds(v: LayoutCoordinates): Rect = v.boundsInWindow()

        /*
         * Bounds of the node in its parent; without a parent, its measured size at the origin.
         */
        fun boundsOf(node: LayoutCoordinates): Rect = node.boundsInParent()

        /*
         * An sRGB bitmap of the given size whose colorType picks the pixel config (0 ARGB_8888,
         * 1 ALPHA_8, 2 RGB_565, 3 F16, 4 hardware).
         */
        fun createBitmap(width: Int, height: Int, colorType: Int): ImageBitmap =
            ImageBitmap(
                width, height,
                when (colorType) {
                    // Any colorType outside 1 to 4, such as 0, 5 or -1, falls to the else branch
                    // and yields Argb8888.
                    1 -> ImageBitmapConfig.Alpha8
                    2 -> ImageBitmapConfig.Rgb565
                    3 -> ImageBitmapConfig.F16
                    4 -> ImageBitmapConfig.Gpu
                    else -> ImageBitmapConfig.Argb8888
                }
            )

        @JvmStatic fun checkOverlayPermission(): Navigator {
            // The context is read once here and again inside the try; a null context there throws
            // inside the try and ends as UnKnown.
            val context = AppContext.context
            var result: Navigator = Navigator.UnKnown
            // Only this device check leads to a probe; on any other device the result stays
            // UnKnown.
            if (DeviceRom.isXiaomi()) {
                try {
                    // Looks the op-check method up by reflection with an (int, int, String)
                    // signature. If the service is not an AppOpsManager, appOps is null, invoke
                    // yields null and the Int cast throws into the catch.
                    val appOps = AppContext.context!!.getSystemService(StringDecoder.decode("app\$ops")) as? AppOpsManager
                    val opMethod = appOps?.javaClass?.getMethod(
                        StringDecoder.decode("che\$ckO%pNo&Thr'ow"),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                    // Asks about op 10020 for this process's uid and package; the returned mode is
                    // compared against MODE_ALLOWED below.
                    val mode = opMethod?.invoke(
                        appOps,
                        10020,
                        android.os.Process.myUid(),
                        context!!.packageName
                    ) as Int
                    // Only MODE_ALLOWED maps to Allowed; every other mode, whether ignored,
                    // errored or default, maps to Ignored.
                    result = if (AppOpsManager.MODE_ALLOWED == mode) Navigator.Allowed else Navigator.Ignored
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any reflection or cast failure degrades to UnKnown instead of propagating,
                    // so callers always get a value.
                    result = Navigator.UnKnown
                }
            }
            // The result is logged on every path, including on devices that skipped the probe.
            AppLogger.info(
                StringDecoder.decode("Sho\$wLo%ckP&er"),
                StringDecoder.decode("can\$Sho%wLo&ckV'iew( :") + result
            )
            return result
        }

        /*
         * Decodes with the given charset, else with the preferred charset if asked,
         * else with the decoded fallback charset name or the platform default.
         */
        fun decodeBytes(bytes: ByteArray, usePreferredCharset: Boolean, charset: Charset?): String {
            // The precedence is an explicit charset first, then the preferred charset when asked,
            // then a named fallback, then the platform default.
            if (charset != null) {
                return String(bytes, charset)
            }
            if (usePreferredCharset) {
                return String(bytes, DefaultCharsets.preferred)
            }
            // Charset.forName throws for a malformed or unsupported name; both failures fall back
            // to the JVM default charset, so this branch never throws for lack of a charset.
            return try {
                String(bytes, Charset.forName(StringDecoder.decode("Cp4\$37")))
            } catch (e: UnsupportedCharsetException) {
                String(bytes, Charset.defaultCharset())
            } catch (e: IllegalCharsetNameException) {
                String(bytes, Charset.defaultCharset())
            }
        }

        fun checkParallelism(parallelism: Int) {
            // Throws IllegalArgumentException for 0 or any negative level; 1 is the smallest
            // accepted value.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        fun deleteRecursively(file: File?) {
            // Children are deleted first because File.delete fails on a non-empty directory; an
            // empty or unreadable listing skips straight to deleting the directory itself.
            if (file?.isDirectory == true) {
                val files = file.list()
                if (!files.isNullOrEmpty()) {
                    for (child in files) {
                        deleteRecursively(File(file, child))
                    }
                }
            }
            // Also deletes plain files and the emptied directory; a null argument does nothing,
            // and a failed delete is ignored because the return value is dropped.
            file?.delete()
        }

        fun getDirSize(file: File?): Long {
            var size: Long = 0
            try {
                // A null file makes this throw inside the try, so it is logged and 0 is returned;
                // a plain file lists as null and also gives 0.
                val files = file!!.listFiles()
                if (files.isNullOrEmpty()) return 0
                for (f in files) {
                    // Sums file lengths and recurses into subdirectories; for example, a.txt of
                    // 100 bytes plus sub/b.txt of 50 bytes gives 150.
                    size += if (f.isDirectory) {
                        getDirSize(f)
                    } else {
                        f.length()
                    }
                }
            } catch (e: Exception) {
                // On failure the partial sum gathered so far is still returned after logging.
                AppLogger.error(StringDecoder.decode("App\$Cac%heU&til"), e.message ?: StringDecoder.decode(""))
            }
            return size
        }

        fun showShareDialog(
            activity: Context,
            onShowTelegram: Function1<*, *>,
            onCopyLink: Function0<*>
        ) {
            val dialogView = LayoutInflaters.from(activity)
                .inflate(R.layout.dialog_invite_share, null)
            val dialog = DialogUtils.createBottomDialogSimple(activity, dialogView, true, 24)
            // This call both configures the dialog and finds the Telegram view inside dialogView;
            // the other two views are looked up directly.
            val tvTelegram = RequestHelper.configureDialogAndFind(
                dialog,
                true,
                true,
                dialogView,
                R.id.tvTelegramShare
            ) as TextView
            val tvWhatsAppShare = dialogView.findViewById<TextView>(R.id.tvWhatsappShare)
            val tvCopyLink = dialogView.findViewById<TextView>(R.id.tvCopyLink)

                // Telegram分享
                tvTelegram.setOnClickListener(TelClickListener(tvTelegram, onShowTelegram))
                // The WhatsApp entry is given the same onShowTelegram callback as the Telegram
                // entry.
                tvWhatsAppShare.setOnClickListener(WhatsAppClickListener(tvWhatsAppShare, onShowTelegram))

                // 复制链接
                tvCopyLink.setOnClickListener(DelayedActionClickListener(tvCopyLink, onCopyLink))

            // The dialog is shown only after all three listeners are attached.
            dialog.show()
        }

        /**
         * Needs a current GL context on the calling thread, and throws RuntimeException if either
         * shader or the link fails, so a returned id is never 0.
         */
        @JvmStatic fun createProgram(vertexSource: String, fragmentSource: String): Int {
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)

            // glCreateProgram returns 0 on failure, which skips linking and reaches the throw
            // below.
            var program = GLES20.glCreateProgram()
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader)
                GLES20.glAttachShader(program, fragmentShader)
                GLES20.glLinkProgram(program)

                val linkStatus = IntArray(1) { 0 }
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
                // A link status of 0 means failure: the program is deleted and zeroed so the
                // shared throw below handles it.
                if (linkStatus[0] == 0) {
                    val tag = StringDecoder.decode("Ani\$mPl%aye&r.S'had(erU)til")
                    val message = StringDecoder.decode("Err\$or %com&pil'ing( pr)ogr*am:+ ") + GLES20.glGetProgramInfoLog(program)
                    GLES20.glDeleteProgram(program)
                    program = 0
                }
            }

            if (program == 0) {
                throw RuntimeException(StringDecoder.decode("Err\$or %cre&ati'ng (pro)gra*m."))
            }

            return program
        }

        /**
         * Follows the same pattern as createProgram: 0 from creation or a failed compile becomes a
         * thrown RuntimeException, so callers get a valid shader id or an exception.
         */
        fun compileShader(type: Int, source: String): Int {
            var shader = GLES20.glCreateShader(type)
            if (shader != 0) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)

                val compileStatus = IntArray(1) { 0 }
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
                // On a compile failure the shader is deleted before zeroing, so no shader object
                // is left behind when the exception is thrown.
                if (compileStatus[0] == 0) {
                    val tag = StringDecoder.decode("Ani\$mPl%aye&r.S'had(erU)til")
                    val message = StringDecoder.decode("Err\$or %com&pil'ing( sh)ade*r: ") + GLES20.glGetShaderInfoLog(shader)
                    GLES20.glDeleteShader(shader)
                    shader = 0
                }
            }

            if (shader == 0) {
                throw RuntimeException(StringDecoder.decode("Err\$or %cre&ati'ng (sha)der*."))
            }

            return shader
        }

        // Room.databaseBuilder's own body: the Builder constructor is internal to Room.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @JvmStatic fun <T : Database> buildDatabase(
            context: Context,
            klass: Class<T>,
            name: String?
        ): Database.Builder<T> {
            // A null, empty or whitespace-only name throws IllegalArgumentException before any
            // builder exists.
            require(!TextChecks.isNullOrBlank(name)) {
                "Cannot build a database with null or empty name." +
                    " If you are trying to create an in memory" +
                    " database, use Room.inMemoryDatabaseBuilder"
            }
            return Database.Builder(context, klass, name)
        }

        /** [formatSize] of a byte count, as the setting page's cache sizing gives it. */
        fun formatSize(fileSize: Long): String = formatSize(fileSize.toDouble())

        /**
         * Divides by 1024 step by step and returns the first unit whose value is at least 1,
         * rounded half-up to two decimals. For example, 1536 bytes gives kiloByte 1.5 and megaByte
         * about 0.0015, so the result is "1.50" plus the kilobyte suffix.
         */
        fun formatSize(fileSize: Double): String {
            val kiloByte = fileSize / 1024
            // Anything under 1024 bytes, including 0 and negative sizes, returns this fixed
            // string.
            if (kiloByte < 1) {
                return StringDecoder.decode("0 K\$B")
            }

            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                // Building the BigDecimal from toString() keeps the double's shown digits, so 1.5
                // rounds as 1.5 rather than as its binary expansion.
                val result1 = BigDecimal(kiloByte.toString())
                return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(" KB")
            }
            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                val result2 = BigDecimal(megaByte.toString())
                return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(" MB")
            }
            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                val result3 = BigDecimal(gigaByte.toString())
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(" GB")
            }
            // Values of 1024 TB or more stay in TB, for example "2048.00" TB, since there is no
            // larger unit.
            val result4 = BigDecimal(teraBytes.toString())
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(" TB")
        }

        @JvmStatic fun showTip(fragment: fA, anchor: View?, content: String?) {
            // A null anchor returns before any popup is built.
            if (anchor==null) return
            val popup = DefaultPopup()
            popup.host = fragment
            popup.customView = null
            popup.layoutResId = R.layout.window_tip
            popup.outsideTouchable = true
            popup.createPopup()

            kotlin.jvm.internal.e8_2.aM(fragment.lifecycle, PopupDismissObserver(popup))
            popup.requireContentView().findViewById<TextView>(R.id.tvContent).text = content
            // Clears the dismissed flag and recreates the window if needed, so the show below
            // works on this popup regardless of its prior state.
            if (popup.dismissed) {
                popup.dismissed = false
            }
            if (popup.popupWindow == null) {
                popup.createPopup()
            }
            popup.anchorView = anchor
            // The layout listener is added only when adjustOnLayout is set.
            if (popup.adjustOnLayout) {
                popup.requireContentView().viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(popup))
            }
            // The window is shown as a dropdown under the anchor; the earlier null check
            // guarantees an anchor here.
            popup.popupWindow!!.showAsDropDown(anchor)
        }

        @Throws(IOException::class)
        fun zipDirectory(zos: ZipOutputStream, dir: File) {
            // Adds entries into the caller's stream; the caller owns zos and must close or finish
            // it.
            val files = dir.listFiles()
            // Iterate over the files and directories contained in the directory being packaged.
            for (file in files) {
                // Compress the file/subdirectory being iterated
                if (!TextMatching.endsWith(file.name, StringDecoder.decode(".zi\$p"), false)) {
                    // Files whose names end in the decoded suffix are skipped; directories
                    // recurse, so their files join the same archive.
                    if (!file.isDirectory) {
                        // Compress files
                        val buffer = ByteArray(2018)
                        val path = file.path
                        val fileInput = FileInputStream(path)
                        val input = BufferedInputStream(fileInput, 2018)
                        try {
                        // Each entry is named by the bare file name, so files from subdirectories
                        // sit at the archive root and duplicate names collide.
                        val entry = ZipEntry(file.name)
                        entry.time = file.lastModified()
                        zos.putNextEntry(entry)
                        while (true) {
                            // Copies in chunks of up to 2018 bytes until read returns -1 at end of
                            // file.
                            val read = input.read(buffer, 0, 2018)
                            if (read == -1) {
                                break
                            }
                            zos.write(buffer, 0, read)
                        }
                        } finally {
                            input.close()
                        }
                    } else zipDirectory(zos, file)
                }
            }
        }

        /*
         * Claims the cancellable continuation kept by a reusable continuation and resets it,
         * or creates a new one when none can be reused.
         */
        fun claimContinuation(continuation: Continuation<Any?>): CancellableContinuation<Any?> {
            // A plain continuation cannot be reused, so a fresh CancellableContinuation is built
            // around it.
            if (continuation !is ReusableContinuation<*>) return CancellableContinuation(1, continuation)
            var claimed: CancellableContinuation<Any?>? = null
            var result: CancellableContinuation<Any?>? = null
            // Loops until the REUSABLE slot holds a state it can act on. Null means nothing to
            // reuse, a CancellableContinuation gets swapped for the CLAIMED marker by CAS, and the
            // marker or a Throwable makes it read again.
            claim@ while (true) {
                val updater = ReusableContinuation.REUSABLE
                val current = updater.get(continuation)
                val marker = ClaimMarkers.CLAIMED
                result = null
                // An empty slot is marked CLAIMED with nothing taken, which ends in a new
                // continuation at the bottom.
                if (current == null) {
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                // The CAS is retried while the slot still holds the same continuation; if another
                // thread changes it, the outer loop re-reads the new value.
                if (current is CancellableContinuation<*>) {
                    do {
                        if (updater.compareAndSet(continuation, current, marker)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = current as CancellableContinuation<Any?>
                            break@claim
                        }
                    } while (updater.get(continuation) === current)
                    continue
                }
                // Anything other than null, a continuation, the marker or a Throwable is an
                // impossible state and throws IllegalStateException.
                if (current !== marker && current !is Throwable) {
                    throw IllegalStateException("Inconsistent state $current")
                }
            }

            if (claimed != null) {
                val stateUpdater = CancellableContinuation.STATE
                val state = stateUpdater.get(claimed)
                // A claimed continuation already completed with a resume token cannot be reused,
                // so it is detached and a new one is made instead.
                if (state is CompletedState && state.resumeToken != null) {
                    claimed.detach()
                } else {
                    // Otherwise the decision and state fields are reset to their starting values
                    // so the same object can be suspended on again.
                    CancellableContinuation.DECISION.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }

            // Reached when nothing was claimed or the claimed one was detached; mode 2 is used
            // here, whereas the non-reusable path above passes 1.
            return CancellableContinuation(2, continuation)
        }

        @Composable
        fun ComposeContent(action: Function0<*>) {
            // Wraps the dialog content in AppTheme so it picks up the app's theme values.
            AppTheme {
                AdminAuditDialogContent(action)
            }
        }
    }
}
