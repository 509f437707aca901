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
import androidx.fragment.app.fA

import app.dismiss.AdminAuditDialogContent

import appcontext.AppContext

import cancellable.ActiveState
import cancellable.CancellableContinuation
import cancellable.CompletedState

import chat.beltevik.videocall.R

import colorspace.NamedColorSpaces
import colorspace.RgbSpace

import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.images.LayoutInflaters

import kotlin.coroutines.Continuation

import coordinates.Coordinates

import app.device.DeviceRom

import dispatch.ClaimMarkers
import dispatch.ReusableContinuation

import encoding.DefaultCharsets

import geometry.Bounds

import imaging.BitmapConfigs
import imaging.BitmapImage
import imaging.EotfOperator
import imaging.OetfOperator

import layout.BoundsInformationSite
import layout.NodeCoordinates

import ui.popup.PopupDismissObserver

import popup.DefaultPopup
import popup.LayoutChangeListener

import app.dialog.DelayedActionClickListener
import app.dialog.TelClickListener
import app.dialog.WhatsAppClickListener

import text.StringDecoder

import textutil.TextChecks
import textutil.TextMatching

import app.compose.AppTheme

import unnamed.RequestHelper

import app.util3.AppLogger
import app.util3.DialogUtils
import util.Navigator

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

/**
 * Message view holders are looked up by message type through MsgViewHolderFactory.
 */
class ChatHelper : IMsgViewHolderFactory {
    override fun getViewHolderClass(
        message: IMMessage
    ): Class<out MsgViewHolderBase> {
        return MsgViewHolderFactory.getViewHolderByType(message)
    }

    fun setVisibleHint(visible: Boolean) {}

    /**
     * Always throws NullPointerException, whatever the argument.
     */
    fun setUserVisible(visible: Boolean) {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        var application: Application? = null

        /*
         * Walks up to the topmost coordinates; if that is a bounds site,
         * follows its outer chain to the last one.
         */
        fun rootOf(v: Coordinates): Coordinates {
            // With no parent, v itself is the root.
            var rootOf: Coordinates = v
            var next = v.parentCoordinates()

            while (next != null) {
                rootOf = next
                next = next.parentCoordinates()
            }
            // The parent chain can end at a bounds site that is still nested in outer sites.
            // Following outer up to null makes the result the outermost site.
            if (
                rootOf is BoundsInformationSite
            ) {
                var site: BoundsInformationSite = rootOf
                var outer = site.outer
                while (outer != null) {
                    site = outer
                    outer = site.outer
                }
                rootOf = site
            }
            return rootOf
        }

        /*
         * Bounds of the given coordinates clipped to the root size and mapped through the root.
         */
        fun transformBounds(v: Coordinates): Bounds {
            // Size is packed into a Long as width in the high 32 bits and height in the low 32.
            // For example, (1080L shl 32) or 1920 means 1080 x 1920.
            val root = rootOf(v)
            val w = root.size()

            val maxLineWidth = (w shr 32).toInt().toFloat()
            val maxLineHeight = w.toInt().toFloat()
            val vBounds = root.boundingBoxOf(v, true)
            var left = vBounds.left
            var top = vBounds.top
            var right = vBounds.right
            var bottom = vBounds.bottom
            // Clamps each edge to the root's area, so a box hanging off-screen keeps only its
            // visible part.
            if (left < 0.0f) left = 0.0f
            if (left > maxLineWidth) left = maxLineWidth
            if (top < 0.0f) top = 0.0f
            if (top > maxLineHeight) top = maxLineHeight
            if (right < 0.0f) right = 0.0f
            if (right > maxLineWidth) right = maxLineWidth
            if (bottom < 0.0f) bottom = 0.0f
            if (bottom > maxLineHeight) bottom = maxLineHeight
            // A zero-width or zero-height box after clamping is returned as EMPTY before any
            // transform is done.
            if (left == right || top == bottom) {
                return Bounds.EMPTY
            }

            // Points are packed with the x float's raw bits high and the y float's raw bits low.
            // All four corners go through the transform because it may rotate or skew. Taking min
            // and max of all four then gives an axis-aligned box that covers the result.
            val ltVector = root.transformPoint((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32))
            val rtVector = root.transformPoint((top.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32))
            val rbVector = root.transformPoint((bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32))
            val lbVector = root.transformPoint((bottom.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32))

            val ltX = Float.fromBits((ltVector shr 32).toInt())
            val rtX = Float.fromBits((rtVector shr 32).toInt())
            val lbX = Float.fromBits((lbVector shr 32).toInt())
            val rbX = Float.fromBits((rbVector shr 32).toInt())
            val minX = Math.min(ltX, Math.min(rtX, Math.min(lbX, rbX)))
            val maxX = Math.max(ltX, Math.max(rtX, Math.max(lbX, rbX)))

            val ltY = Float.fromBits(ltVector.toInt())
            val rtY = Float.fromBits(rtVector.toInt())
            val lbY = Float.fromBits(lbVector.toInt())
            val rbY = Float.fromBits(rbVector.toInt())
            val minY = Math.min(ltY, Math.min(rtY, Math.min(lbY, rbY)))
            val maxY = Math.max(ltY, Math.max(rtY, Math.max(lbY, rbY)))
            return Bounds(minX, minY, maxX, maxY)
        }

        fun boundsOf(node: NodeCoordinates): Bounds {
            // When there is a parent, it must be a BoundsInformationSite, or the cast throws
            // ClassCastException. Without a parent, the box is the measured size at the origin,
            // packed width-high and height-low.
            val parent = node.parentCoordinates()
            return if (parent != null) {
                (parent as BoundsInformationSite).boundingBoxOf(node, true)
            } else {
                val block: Long = node.measuredSize
                Bounds(
                    0f,
                    0f,
                    (block shr 32).toInt().toFloat(),
                    block.toInt().toFloat()
                )
            }
        }

        fun createBitmap(width: Int, height: Int, colorType: Int): BitmapImage {
            val colorSpace: RgbSpace = NamedColorSpaces.srgb
            val config = BitmapConfigs.toConfig(colorType)
            val sdkInt = Build.VERSION.SDK_INT
            // Only set when the space carries parametric transfer values. Otherwise the Rgb space
            // is built from the oetf/eotf functions and min/max.
            var parameters: ColorSpace.Rgb.TransferParameters? = null
            val bitmap: Bitmap
            if (sdkInt >= 26) {
                val config1 = BitmapConfigs.toConfig(colorType)
                // Pick the platform color space that matches the requested one
                val space: ColorSpace = if (colorSpace == colorSpace) {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                } else if (colorSpace == NamedColorSpaces.aces) {
                    ColorSpace.get(ColorSpace.Named.ACES)
                } else if (colorSpace == NamedColorSpaces.acescg) {
                    ColorSpace.get(ColorSpace.Named.ACESCG)
                } else if (colorSpace == NamedColorSpaces.adobeRgb) {
                    ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                } else if (colorSpace == NamedColorSpaces.bt2020) {
                    ColorSpace.get(ColorSpace.Named.BT2020)
                } else if (colorSpace == NamedColorSpaces.bt709) {
                    ColorSpace.get(ColorSpace.Named.BT709)
                } else if (colorSpace == NamedColorSpaces.cieLab) {
                    ColorSpace.get(ColorSpace.Named.CIE_LAB)
                } else if (colorSpace == NamedColorSpaces.cieXyz) {
                    ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                } else if (colorSpace == NamedColorSpaces.dciP3) {
                    ColorSpace.get(ColorSpace.Named.DCI_P3)
                } else if (colorSpace == NamedColorSpaces.displayP3) {
                    ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                } else if (colorSpace == NamedColorSpaces.extendedSrgb) {
                    ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                } else if (colorSpace == NamedColorSpaces.linearExtendedSrgb) {
                    ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                } else if (colorSpace == NamedColorSpaces.linearSrgb) {
                    ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                } else if (colorSpace == NamedColorSpaces.ntsc1953) {
                    ColorSpace.get(ColorSpace.Named.NTSC_1953)
                } else if (colorSpace == NamedColorSpaces.proPhotoRgb) {
                    ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                } else if (colorSpace == NamedColorSpaces.smpteC) {
                    ColorSpace.get(ColorSpace.Named.SMPTE_C)
                } else {
                    var named: ColorSpace? = null
                    // The BT2020_HLG and BT2020_PQ named spaces exist only from API 34, so on
                    // older devices these fall through to the custom Rgb path.
                    if (sdkInt >= 34) {
                        named = if (colorSpace == NamedColorSpaces.bt2020Hlg) {
                            ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                        } else if (colorSpace == NamedColorSpaces.bt2020Pq) {
                            ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                        } else {
                            null
                        }
                    }
                    if (named != null) {
                        named
                    } else if (colorSpace is RgbSpace) {
                        val whitePoint = colorSpace.whitePoint.toXyz()
                        val transfer = colorSpace.transferParameters
                        if (transfer != null) {
                            parameters = ColorSpace.Rgb.TransferParameters(
                                transfer.a,
                                transfer.b,
                                transfer.c,
                                transfer.d,
                                transfer.e,
                                transfer.f,
                                transfer.g
                            )
                        }
                        val rgb: ColorSpace.Rgb = if (parameters != null) {
                            ColorSpace.Rgb(colorSpace.name, colorSpace.primaries, whitePoint, parameters)
                        } else {
                            ColorSpace.Rgb(
                                colorSpace.name,
                                colorSpace.primaries,
                                whitePoint,
                                OetfOperator(colorSpace.oetf),
                                EotfOperator(colorSpace.eotf),
                                colorSpace.min,
                                colorSpace.max
                            )
                        }
                        rgb
                    } else {
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
                // Creating a bitmap with an explicit color space needs API 26. Older devices use
                // the config-only overload and get alpha switched on by hand.
                bitmap = Bitmap.createBitmap(width, height, config1, true, space)
            }
            else {
                @Suppress("DEPRECATION")
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config)
                bitmap.setHasAlpha(true)
            }
            return BitmapImage(bitmap)
        }

        fun checkOverlayPermission(): Navigator {
            val context = AppContext.context
            var result: Navigator = Navigator.UnKnown
            // On other ROMs nothing is queried, and the result stays UnKnown.
            if (DeviceRom.isXiaomi()) {
                try {
                    // Looks up the app-ops method by name through reflection and asks it about op
                    // 10020 for this process's uid and package. Any failure, such as a missing
                    // method or a null service, is caught and reported as UnKnown.
                    val appOps = AppContext.context!!.getSystemService(StringDecoder.decode("app\$ops")) as? AppOpsManager
                    val opMethod = appOps?.javaClass?.getMethod(
                        StringDecoder.decode("che\$ckO%pNo&Thr'ow"),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                    val mode = opMethod?.invoke(
                        appOps,
                        10020,
                        android.os.Process.myUid(),
                        context!!.packageName
                    ) as Int
                    // Only MODE_ALLOWED counts as allowed. Every other mode maps to Ignored.
                    result = if (AppOpsManager.MODE_ALLOWED == mode) Navigator.Allowed else Navigator.Ignored
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = Navigator.UnKnown
                }
            }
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
            // Precedence is: explicit charset, then the preferred charset if asked, then the named
            // fallback charset. The platform default is used only when that name is rejected.
            if (charset != null) {
                return String(bytes, charset)
            }
            if (usePreferredCharset) {
                return String(bytes, DefaultCharsets.preferred)
            }
            return try {
                String(bytes, Charset.forName(StringDecoder.decode("Cp4\$37")))
            } catch (e: UnsupportedCharsetException) {
                String(bytes, Charset.defaultCharset())
            } catch (e: IllegalCharsetNameException) {
                String(bytes, Charset.defaultCharset())
            }
        }

        fun checkParallelism(parallelism: Int) {
            // Zero or a negative value throws IllegalArgumentException.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        fun deleteRecursively(file: File?) {
            // Children are deleted first, because File.delete fails on a non-empty directory. A
            // null file is a no-op. If list() returns null, the children are skipped and only the
            // delete is attempted.
            if (file?.isDirectory == true) {
                val files = file.list()
                if (!files.isNullOrEmpty()) {
                    for (child in files) {
                        deleteRecursively(File(file, child))
                    }
                }
            }
            file?.delete()
        }

        fun getDirSize(file: File?): Long {
            var size: Long = 0
            try {
                // A null file makes !! throw. That is caught and logged, and 0 is returned. An
                // exception partway through returns the size summed so far.
                val files = file!!.listFiles()
                if (files.isNullOrEmpty()) return 0
                for (f in files) {
                    size += if (f.isDirectory) {
                        getDirSize(f)
                    } else {
                        f.length()
                    }
                }
            } catch (e: Exception) {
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
            // Returns the Telegram view after setting up the dialog. The cast throws if that id is
            // not a TextView.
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
                tvWhatsAppShare.setOnClickListener(WhatsAppClickListener(tvWhatsAppShare, onShowTelegram))

                // 复制链接
                tvCopyLink.setOnClickListener(DelayedActionClickListener(tvCopyLink, onCopyLink))

            dialog.show()
        }

        fun createProgram(vertexSource: String, fragmentSource: String): Int {
            // Both shaders are compiled first. compileShader throws on failure, so no zero shader
            // is ever attached.
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)

            var program = GLES20.glCreateProgram()
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader)
                GLES20.glAttachShader(program, fragmentShader)
                GLES20.glLinkProgram(program)

                val linkStatus = IntArray(1) { 0 }
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
                if (linkStatus[0] == 0) {
                    val tag = StringDecoder.decode("Ani\$mPl%aye&r.S'had(erU)til")
                    val message = StringDecoder.decode("Err\$or %com&pil'ing( pr)ogr*am:+ ") + GLES20.glGetProgramInfoLog(program)
                    // A failed link deletes the program and zeroes it, so the single throw below
                    // covers both failed creation and failed linking.
                    GLES20.glDeleteProgram(program)
                    program = 0
                }
            }

            if (program == 0) {
                throw RuntimeException(StringDecoder.decode("Err\$or %cre&ati'ng (pro)gra*m."))
            }

            return program
        }

        fun compileShader(type: Int, source: String): Int {
            var shader = GLES20.glCreateShader(type)
            if (shader != 0) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)

                val compileStatus = IntArray(1) { 0 }
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
                if (compileStatus[0] == 0) {
                    val tag = StringDecoder.decode("Ani\$mPl%aye&r.S'had(erU)til")
                    val message = StringDecoder.decode("Err\$or %com&pil'ing( sh)ade*r: ") + GLES20.glGetShaderInfoLog(shader)
                    // A failed compile deletes the shader and zeroes it, so one throw covers both
                    // failed creation and failed compiling.
                    GLES20.glDeleteShader(shader)
                    shader = 0
                }
            }

            if (shader == 0) {
                throw RuntimeException(StringDecoder.decode("Err\$or %cre&ati'ng (sha)der*."))
            }

            return shader
        }

        fun <T : Database> buildDatabase(
            context: Context,
            klass: Class<T>,
            name: String?
        ): Database.Builder<T> {
            // A null, empty or blank name is rejected with IllegalArgumentException.
            require(!TextChecks.isNullOrBlank(name)) {
                "Cannot build a database with null or empty name." +
                    " If you are trying to create an in memory" +
                    " database, use Room.inMemoryDatabaseBuilder"
            }
            return Database.Builder(context, klass, name)
        }

        fun formatSize(fileSize: Double): String {
            // Each unit step divides by 1024. Anything under 1024 bytes returns a fixed string
            // with no decimals.
            val kiloByte = fileSize / 1024
            if (kiloByte < 1) {
                return StringDecoder.decode("0 K\$B")
            }

            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                // The double's decimal string is used, so rounding acts on the printed digits. For
                // example, 1.005 gives 1.01 with HALF_UP. Likewise, 1536.0 bytes gives 1.50.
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
            val result4 = BigDecimal(teraBytes)
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(" TB")
        }

        fun showTip(fragment: fA, anchor: View?, content: String?) {
            // With a null anchor, no popup is created at all.
            if (anchor==null) return
            val popup = DefaultPopup()
            popup.host = fragment
            popup.customView = null
            popup.layoutResId = R.layout.window_tip
            popup.outsideTouchable = true
            popup.createPopup()

            kotlin.jvm.internal.e8_2.aM(fragment.lifecycle, PopupDismissObserver(popup))
            // The content view must exist here, which is why createPopup runs before the text is
            // set.
            popup.requireContentView().findViewById<TextView>(R.id.tvContent).text = content
            if (popup.dismissed) {
                popup.dismissed = false
            }
            // The window is created again if it was torn down, since showAsDropDown below needs
            // it.
            if (popup.popupWindow == null) {
                popup.createPopup()
            }
            popup.anchorView = anchor
            // When adjustOnLayout is set, a global layout listener lets the popup react to size
            // changes of its content.
            if (popup.adjustOnLayout) {
                popup.requireContentView().viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(popup))
            }
            popup.popupWindow!!.showAsDropDown(anchor)
        }

        @Throws(IOException::class)
        fun zipDirectory(zos: ZipOutputStream, dir: File) {
            // dir must be a listable directory. listFiles returns null otherwise, and the loop
            // then throws.
            val files = dir.listFiles()
            // Iterate over the files and directories contained in the directory being packaged.
            for (file in files) {
                // Compress the file/subdirectory being iterated
                if (!TextMatching.endsWith(file.name, StringDecoder.decode(".zi\$p"), false)) {
                    if (!file.isDirectory) {
                        // Compress files
                        val buffer = ByteArray(2018)
                        val path = file.path
                        val fileInput = FileInputStream(path)
                        val input = BufferedInputStream(fileInput, 2018)
                        // Entries are named by file name only, so the archive is flat. The same
                        // name in two subdirectories makes putNextEntry throw ZipException. Each
                        // putNextEntry also closes the previous entry.
                        val entry = ZipEntry(file.name)
                        entry.time = file.lastModified()
                        zos.putNextEntry(entry)
                        while (true) {
                            val read = input.read(buffer, 0, 2018)
                            if (read == -1) {
                                break
                            }
                            zos.write(buffer, 0, read)
                        }
                        input.close()
                    } else zipDirectory(zos, file)
                }
            }
        }

        /*
         * Claims the cancellable continuation kept by a reusable continuation and resets it,
         * or creates a new one when none can be reused.
         */
        fun claimContinuation(continuation: Continuation<Any?>): CancellableContinuation<Any?> {
            // A plain continuation cannot be reused, so a new cancellable one is made for it.
            if (continuation !is ReusableContinuation<*>) return CancellableContinuation(1, continuation)
            var claimed: CancellableContinuation<Any?>? = null
            var result: CancellableContinuation<Any?>? = null
            claim@ while (true) {
                val updater = ReusableContinuation.REUSABLE
                val current = updater.get(continuation)
                val marker = ClaimMarkers.CLAIMED
                result = null
                // Nothing is stored yet. The field is marked as claimed, and a fresh instance is
                // created below.
                if (current == null) {
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                if (current is CancellableContinuation<*>) {
                    do {
                        // The stored continuation is swapped for the marker atomically, so only
                        // one caller can take it. If the field changes mid-retry, the outer loop
                        // reads it again.
                        if (updater.compareAndSet(continuation, current, marker)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = current as CancellableContinuation<Any?>
                            break@claim
                        }
                    } while (updater.get(continuation) === current)
                    continue
                }
                // The marker or a Throwable means the field is busy, and the loop reads it again.
                // Any other value is an illegal state.
                if (current !== marker && current !is Throwable) {
                    throw IllegalStateException("Inconsistent state $current")
                }
            }

            if (claimed != null) {
                val stateUpdater = CancellableContinuation.STATE
                val state = stateUpdater.get(claimed)
                // A completed state that still holds a resume token cannot be reset. It is
                // detached, and a fresh instance is created below.
                if (state is CompletedState && state.resumeToken != null) {
                    claimed.detach()
                } else {
                    // Resets the decision and state so the same instance can be suspended and
                    // resumed again.
                    CancellableContinuation.DECISION.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }

            return CancellableContinuation(2, continuation)
        }

        @Composable
        fun ComposeContent(action: Function0<*>) {
            // The dialog content is rendered inside the app theme.
            AppTheme {
                AdminAuditDialogContent(action)
            }
        }
    }
}
