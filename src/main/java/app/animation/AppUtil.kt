/*
 * Gathers unrelated helpers used across the app: reflective view flag writes, offline resource
 * cleanup run as a SuspendTask, a dialog with inline icons, sRGB color math and blending, packed
 * long ranges and rects, Facebook share bundles, device info collection, Compose text-field and
 * focus helpers, and small file and string utilities. Almost everything is a @JvmStatic function
 * in the companion object, so Java callers reach it without an instance; the instance side holds
 * only setViewVisibility and execute. execute drives the cleanup in a fixed order: it first
 * deletes offline files and SSR directories that no config entry references, then drops config
 * entries whose files are gone. Each pruning pass holds the provider's lock while it edits and
 * saves the config. setViewVisibility keeps its cached reflective field in the companion across
 * calls, and buildShareParams relies on buildCommonParams for the keys that all content types
 * share.
 */
package app.animation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.fragment.app.FragmentActivity
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import chat.beltevik.videocall.R
import androidx.core.util.Preconditions
import com.facebook.FacebookException
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.SSRProject
import com.beltevik.lib.offline_resource.model.getFileName
import app.util3.DialogUtils
import common.ErrorReporter
import app.util3.ResourceUtils
import app.activation.ActivationStore as DeviceStore
import app.ui2.LtrDialog as CommonDialog
import app.diagnostics.AppUtilsKt
import drawing.Bitmaps
import drawing.CanvasHolder
import drawing.ImageData
import encoding.ParamEncoder
import errors.Throwables
import fbutils.AttachmentStore
import fbutils.FbBundler
import fileio.FileNames
import app.analytics5.AppUtils as FileUtils
import unnamed.LogText as TextOutlines
import listeners.DismissClickListener
import app.bridge5.AppLogger
import mapping.DefaultingMap
import mapping.DefaultingMapImpl
import mathutil.Interpolation
import app.download5.AppResources as JConfigProvider
import offline.ResourceTypes
import org.acra.collector.ConfigurationCollector
import org.json.JSONException
import pay.api.PayMarker
import app.overlay2.Logger as PermissionLogger
import quirks.Quirks
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk as LegacyHardwareQuirk
import reflection.ClassDescriptor
import app.share.CameraEffectJsonConverter
import sharing.SharePhotoUrls
import app.span.BitmapCenterSpan
import app.files.FileUtils as FileRemover
import strings.StringDecoder
import app.offline.sync.SuspendTask
import app.store.StoreSource as InstallSources
import app.AppContext
import telephony.SimCountryProvider
import textio.LineReaders
import utils.AppUtils
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.concurrent.withLock

/**
 * Plain class with a no-argument constructor. As a SuspendTask its execute body runs the offline
 * resource cleanup, and most other helpers are reached statically through the companion object.
 */
class AppUtil() : PayMarker, SuspendTask {

    constructor(mode: Int) : this()

    /**
     * Writes the visibility bits straight into the View's private mViewFlags field instead of
     * calling setVisibility. The Field is found by reflection on the first call and cached in the
     * companion for later calls. visibility is ORed in unmasked, so it should be View.VISIBLE,
     * INVISIBLE or GONE.
     */
    fun setViewVisibility(visibility: Int, view: View) {
        if (!viewFlagsFieldReady) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // Marked ready after any outcome of the lookup, so a missing field is not searched for
            // again and later calls do nothing because viewFlagsField stays null.
            viewFlagsFieldReady = true
        }
        viewFlagsField?.let { field ->
            try {
                val flags = field.getInt(view)
                // Clears the bits under 0xC, where View keeps VISIBLE, INVISIBLE and GONE, and
                // then ORs in the new value. Example: flags 0x18 with visibility 4 gives 0x18 and
                // not 0xC = 0x10, then 0x10 or 4 = 0x14. An IllegalAccessException leaves the view
                // unchanged.
                field.setInt(view, flags and 0xc.inv() or visibility)
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Runs the whole offline cleanup pass once. Files that the resource config does not reference
     * are deleted first, and then config entries whose files no longer exist are dropped; the SSR
     * index follows the same two steps. Any Throwable is logged through AppLogger and not
     * rethrown, so a failure partway leaves the earlier steps done.
     */
    override suspend fun execute() {
        try {
            AppLogger.instance.i("ed4a99baeb", "a53108f7")

            // The fixed resource types 1, 2, 3, 6 and 7 are swept one by one before the types in
            // ResourceTypes.extendedRange.
            cleanupUnusedResources(1)
            cleanupUnusedResources(2)
            cleanupUnusedResources(3)
            cleanupUnusedResources(6)
            cleanupUnusedResources(7)
            // Both ends of extendedRange are included. If first is greater than last, the loop
            // runs zero times.
            val typeRange = ResourceTypes.extendedRange
            for (type in typeRange.first..typeRange.last) {
                cleanupUnusedResources(type)
            }

            // Entries are pruned here when their expected file is absent after the sweeps above.
            pruneMissingProjects()

            // SSR directories are swept before the SSR config is pruned, the same order as for
            // offline resources.
            cleanupSsrIndex()
            pruneMissingSsrProjects()

            AppLogger.instance.i("ed4a99baeb", "8f658e69")
        } catch (e: Throwable) {
            AppLogger.instance.e("ed4a99baeb", "f3bab2" + e.message, e)
        }
    }

    /**
     * Holds the static helpers and the cached reflection state that setViewVisibility shares
     * across all AppUtil instances.
     */
    companion object {
        @JvmField
        var contextRef: WeakReference<*>? = null

        /**
         * True once the mViewFlags lookup has been attempted, whether or not it found the field.
         */
        @JvmField
        var viewFlagsFieldReady = false

        /**
         * The accessible mViewFlags Field, or null before the lookup or when View has no such
         * field.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Builds a centered dialog from R.layout.dialog_about_pick_me, with three text paragraphs,
         * a title icon and a confirm button, and returns it without showing it. divisor is
         * formatted into the second paragraph. The first paragraph and the title icon switch
         * between two variants based on AppUtils.isInterviewMode().
         */
        @JvmStatic
        fun createMelraRaDialog(divisor: Int, context: Context): CommonDialog {
            // Placeholder symbol passed into the formatted strings and later covered by an inline
            // icon span. Its length sets how many characters the span covers.
            val ntfSymbol = StringDecoder.stripNoiseChars("[ic\$on]")
            val symbolLength = ntfSymbol.length

            val layoutView = LayoutInflaters.createInflater(context).inflate(R.layout.dialog_about_pick_me, null)
            val dialog = DialogUtils.createCenterDialog(context, layoutView)
            // Outside touches do not dismiss the dialog; the confirm button wired below dismisses
            // it.
            dialog.setCanceledOnTouchOutside(false)

            val tvContent1 = layoutView.findViewById<TextView>(R.id.tvContent1)
            val tvContent2 = layoutView.findViewById<TextView>(R.id.tvContent2)
            val tvContent3 = layoutView.findViewById<TextView>(R.id.tvContent3)
            val ivTitleIcon = layoutView.findViewById<ImageView>(R.id.ivTitleIcon)
            val tvConfirm = layoutView.findViewById<TextView>(R.id.tvConfirm)

            tvContent1.text = if (AppUtils.isInterviewMode()) {
                ResourceUtils.getStringById(R.string.pick_me_about_anchor_1)
            } else {
                ResourceUtils.getStringById(R.string.pick_me_about_user_1)
            }

            // The symbol is passed as a format argument, so the resource string decides where it
            // appears, and the span is placed wherever it lands.
            val content2Raw = ResourceUtils.getStringWithArgs(R.string.pick_me_about_user_2, divisor, ntfSymbol)
            val content2Spannable = SpannableString(content2Raw)
            // If the drawable cannot be loaded, no span is set and the symbol stays visible as
            // plain characters.
            val charmDrawable = ResourceUtils.getDrawableById(R.mipmap.ic_pick_me_charm_score)
            if (charmDrawable != null) {
                // Gives the icon an 18 by 15 dp box; the wealth icon below uses 18 by 16 dp.
                charmDrawable.setBounds(0, 0, AppUtilsKt.dpToPx(18), AppUtilsKt.dpToPx(15))
                val charmSpan = BitmapCenterSpan(charmDrawable)
                // Only the first occurrence gets the span. The bounds check skips the span when
                // the symbol is missing (indexOf gives -1) or would run past the text, which
                // setSpan would reject.
                val symStart = content2Raw.indexOf(ntfSymbol)
                if (symStart >= 0 && symStart + symbolLength <= content2Spannable.length) {
                    content2Spannable.setSpan(charmSpan, symStart, symStart + symbolLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvContent2.text = content2Spannable

            // Same pattern as the second paragraph, with only the symbol as a format argument and
            // the wealth icon as the span.
            val content3Raw = ResourceUtils.getStringWithArgs(R.string.pick_me_about_user_3, ntfSymbol)
            val content3Spannable = SpannableString(content3Raw)
            val wealthDrawable = ResourceUtils.getDrawableById(R.mipmap.ic_pick_me_wealth_score)
            if (wealthDrawable != null) {
                wealthDrawable.setBounds(0, 0, AppUtilsKt.dpToPx(18), AppUtilsKt.dpToPx(16))
                val wealthSpan = BitmapCenterSpan(wealthDrawable)
                val symStart = content3Raw.indexOf(ntfSymbol)
                if (symStart >= 0 && symStart + symbolLength <= content3Spannable.length) {
                    content3Spannable.setSpan(wealthSpan, symStart, symStart + symbolLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The title icon follows the same mode check as the first paragraph.
            ivTitleIcon.setImageResource(
                if (AppUtils.isInterviewMode()) R.mipmap.icon_anchor_pick_me_top else R.mipmap.icon_pick_me_top
            )
            tvContent3.text = content3Spannable

            tvConfirm.setOnClickListener(DismissClickListener(tvConfirm, dialog))
            return dialog
        }

        /**
         * Chains a focus requester, a focus-change observer and focusability for a composable. The
         * requester and the observer come before focusable, so they attach to the focus target
         * that focusable creates. With focusable false, the element cannot take focus.
         */
        @JvmStatic
        fun applyFocusModifier(
            focusable: Boolean,
            focusTarget: FocusRequester,
            interactionSource: MutableInteractionSource?,
            onFocusChanged: (FocusState) -> Unit
        ): Modifier {
            val focusModifier = Modifier.focusRequester(focusTarget).onFocusChanged(onFocusChanged)
            return focusModifier.focusable(focusable, interactionSource)
        }

        /**
         * Converts one sRGB channel in 0..1 to linear light with the standard sRGB curve: a linear
         * segment at or below 0.04045 and a 2.4 power above it. Example: 0.5 gives ((0.5 + 0.055)
         * / 1.055)^2.4 ≈ 0.214, and 0.04 gives 0.04 / 12.92 ≈ 0.0031. blendColor uses it to decode
         * channels.
         */
        @JvmStatic
        fun srgbToLinear(cr: Float): Float =
            if (cr <= 0.04045f) cr / 12.92f else Math.pow(((cr + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        /**
         * Reads density and font scale from the context's resources through Compose's
         * Density(Context) factory.
         */
        @JvmStatic
        fun createDensityConfig(context: Context): Density {
            return Density(context)
        }

        /**
         * Inverse of srgbToLinear: a linear segment at or below 0.0031308, otherwise 1.055 ·
         * lin^(1/2.4) − 0.055, with the long literals being those constants in float precision.
         * Example: 0.214 gives about 0.5, so a round trip returns close to the input.
         */
        @JvmStatic
        fun linearToSrgb(lin: Float): Float =
            if (lin <= 0.0031308f) lin * 12.92f
            else (Math.pow(lin.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

        /**
         * Null, zero and negative values all give the same fallback string. A positive value
         * prints in decimal, for example 42 gives "42".
         */
        @JvmStatic
        fun formatPositiveLong(v: Long?): String =
            if (v != null && v > 0L) v.toString() else StringDecoder.stripNoiseChars("0")

        /**
         * Unpacks two longs that each hold two Float bit patterns, x in the high 32 bits and y in
         * the low 32. The first long is the top-left corner and the second is added to it as width
         * and height. Example: corner (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
         */
        @JvmStatic
        fun toRectFromLongs(topLeftLong: Long, bottomRightLong: Long): Rect {
            val topX = Float.fromBits((topLeftLong shr 32).toInt())
            val topY = Float.fromBits((topLeftLong and 4294967295L).toInt())
            val bottomX = Float.fromBits((topLeftLong shr 32).toInt()) + Float.fromBits((bottomRightLong shr 32).toInt())
            val bottomY = Float.fromBits((topLeftLong and 4294967295L).toInt()) + Float.fromBits((bottomRightLong and 4294967295L).toInt())
            return Rect(topX, topY, bottomX, bottomY)
        }

        /**
         * Drops resource config entries whose file is absent on disk, then saves the config.
         * Everything runs under provider.localResourceLock. A null config or a null project list
         * returns from the whole function without saving, and withLock still releases the lock.
         */
        @JvmStatic
        fun pruneMissingProjects() {
            val provider = JConfigProvider.provider
            provider.localResourceLock.withLock {
                val localConfig = provider.getLocalResourceConfig() ?: return
                val projectList = localConfig.projects ?: return
                // Entries are removed through the iterator so the loop can delete while walking.
                // The cast requires the config to hold a mutable list, or remove throws
                // UnsupportedOperationException.
                val iterator = (projectList as MutableList<Project>).iterator()
                while (iterator.hasNext()) {
                    val project = iterator.next()
                    val fullUrl = project.fullUrl ?: StringDecoder.stripNoiseChars("")
                    val isZipFile = getUrlExtension(fullUrl) == ".zip"
                    val md5Base: String? = when {
                        project.extend?.noUnzip == 1 && project.type in 8000..8999 -> {
                            val url = project.fullUrl
                            (if (url != null) getUrlExtension(url) else StringDecoder.stripNoiseChars("")) + project.fullMD5
                        }
                        isZipFile -> project.fullMD5
                        else -> {
                            val url = project.fullUrl
                            (if (url != null) getUrlExtension(url) else StringDecoder.stripNoiseChars("")) + project.fullMD5
                        }
                    }
                    val filePath = FileUtils.getResourcePath(project.type, md5Base ?: StringDecoder.stripNoiseChars(""))
                    // A failing existence check counts as missing
                    val exists = try { File(filePath).exists() } catch (e: Exception) { false }
                    if (!exists) {
                        iterator.remove()
                        AppLogger.instance.w("ed4a99baeb", "a50e5c0d17" + project.id)
                    }
                }
                // Saved even when nothing was removed, so each call writes the config once.
                provider.setLocalResourceConfig(localConfig)
            }
        }

        /**
         * Binary search over an array sorted in ascending order. Returns the index of a match,
         * which can be any of them when values repeat, or −(insertion point + 1). That value is
         * always negative, so callers test the sign.
         */
        @JvmStatic
        fun binarySearchLong(array: LongArray, target: Long): Int {
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val midIndex = (low + high) ushr 1
                val midVal = array[midIndex]
                when {
                    target > midVal -> low = midIndex + 1
                    target < midVal -> high = midIndex - 1
                    else -> return midIndex
                }
            }
            // Example: searching [1, 3, 5] for 4 ends with low = 2, so the result is −3, which
            // decodes to insertion point 2.
            return -(low + 1)
        }

        /**
         * Deletes files in the offline directory for resourceType whose base name matches the
         * fullMD5 of no project of that type. When the local config is null, no file counts as
         * referenced, so every file in the directory is deleted. The config is fetched again for
         * each file.
         */
        @JvmStatic
        fun cleanupUnusedResources(resourceType: Int) {
            val offlineDir = FileUtils.getOfflineResourceFile(resourceType)
            if (!offlineDir.exists() || !offlineDir.isDirectory) return
            val resourceFiles = offlineDir.listFiles()
            // listFiles returns null on an I/O error; null and empty listings are both treated as
            // nothing to clean.
            if (resourceFiles.isNullOrEmpty()) return
            for (file in resourceFiles) {
                val fileBaseName = FileNames.baseName(file)
                val localConfig = JConfigProvider.provider.getLocalResourceConfig()
                var isReferenced = false
                for (proj in localConfig?.projects ?: emptyList()) {
                    if (proj.type == resourceType && proj.fullMD5 == fileBaseName) {
                        isReferenced = true
                        break
                    }
                }
                // Each file is deleted and logged as soon as it is found unreferenced, so a
                // failure partway leaves earlier files deleted.
                if (!isReferenced) {
                    FileRemover.deleteFile(file)
                    AppLogger.instance.w("ed4a99baeb", "838879c" + file.absolutePath)
                }
            }
        }

        /**
         * Copies a CallScene into a fresh instance from source.createEmpty(), index by index, so
         * the copy keeps the source's size and order. put takes the value first and the index
         * second.
         */
        @JvmStatic
        fun copyList(source: CallScene): CallScene {
            val copyList = source.createEmpty()
            val size = source.getSize()
            for (index in 0 until size) {
                copyList.put(source.get(index), index)
            }
            return copyList
        }

        /**
         * Length of the span from start to end, or 0 when either value is not positive or end
         * comes before start. Example: 100 and 250 give 150, 250 and 100 give 0, and 0 and 50 give
         * 0.
         */
        @JvmStatic
        fun rangeLength(start: Long, end: Long): Long =
            if (start > 0L && end > 0L) maxOf(0L, end - start) else 0L

        /**
         * Packs two non-negative ints into one long, start in the high 32 bits and end in the low
         * 32; coerceRange reads the same layout back. Negative inputs go to RangeChecks.fail with
         * both values in the message. Example: start 2 and end 5 give 0x0000000200000005.
         */
        @JvmStatic
        fun packRange(startIndex: Int, endIndex: Int): Long {
            if (startIndex < 0 || endIndex < 0) {
                RangeChecks.fail("start and end cannot be negative. [start: " + startIndex + ", end: " + endIndex + "]")
            }
            // Masking to 32 bits stops a sign-extended end from overwriting the start bits.
            val unsignedEnd = endIndex.toLong() and 4294967295L
            val startShifted = startIndex.toLong() shl 32
            return unsignedEnd or startShifted
        }

        /**
         * Only true picks the first string; false and null share the second.
         */
        @JvmStatic
        fun booleanToString(value: Boolean?): String =
            if (value == true) StringDecoder.stripNoiseChars("1") else StringDecoder.stripNoiseChars("0")

        /**
         * Same pruning as pruneMissingProjects, for SSR projects and under provider.localSsrLock.
         * An entry is kept only if a path named by project.getFileName() exists inside the SSR
         * index directory under filesDir, the directory that cleanupSsrIndex sweeps.
         */
        @JvmStatic
        fun pruneMissingSsrProjects() {
            val provider = JConfigProvider.provider
            provider.localSsrLock.withLock {
                val localConfig = provider.getLocalSsrConfig() ?: return
                val projectList = localConfig.projects ?: return
                val iterator = (projectList as MutableList<SSRProject>).iterator()
                while (iterator.hasNext()) {
                    val project = iterator.next()
                    val dirName = project.getFileName()
                    // The index directory path is rebuilt for each project from the app's
                    // filesDir.
                    val ssrDirPath = JConfigProvider.getContext().filesDir.absolutePath +
                        StringDecoder.stripNoiseChars("/we\$bvi%ew/&ssr'_in(dex")
                    val fullPath = File(ssrDirPath).absolutePath + File.separator + dirName
                    // A failing existence check counts as missing
                    val exists = try { File(fullPath).exists() } catch (e: Exception) { false }
                    if (!exists) {
                        iterator.remove()
                        AppLogger.instance.w("ed4a99baeb", "eb22f6d7" + project.id)
                    }
                }
                // Written back even when no entry was removed.
                provider.setLocalSsrConfig(localConfig)
            }
        }

        /**
         * Turns a ShareContent into the Bundle of parameters for callId. It starts from
         * buildCommonParams and adds keys for the concrete subtype. Local media become
         * AttachmentStore attachments keyed by callId and are registered with addAttachments, and
         * the bundle carries their attachmentUrl values. Unsupported subtypes return null, and a
         * JSONException while converting camera effect arguments is rethrown as FacebookException.
         */
        @JvmStatic
        fun buildShareParams(callId: UUID, shareContent: ShareContent<*, *>, failOnError: Boolean): Bundle? {
            val params: Bundle
            when (shareContent) {
                is ShareLinkContent -> {
                    params = buildCommonParams(shareContent, failOnError)
                    FbBundler.putString(StringDecoder.stripNoiseChars("QUO\$TE"), shareContent.fn(), params)
                    // The content URL is stored under two more keys, each only when it is
                    // non-null.
                    val messengerLinkKey = StringDecoder.stripNoiseChars("MES\$SEN%GER&_LI'NK")
                    val messengerLink = shareContent.contentUrl
                    if (messengerLink != null) {
                        FbBundler.putString(messengerLinkKey, messengerLink.toString(), params)
                    }
                    val targetDisplayKey = StringDecoder.stripNoiseChars("TAR\$GET%_DI&SPL'AY")
                    val targetDisplay = shareContent.contentUrl
                    if (targetDisplay != null) {
                        FbBundler.putString(targetDisplayKey, targetDisplay.toString(), params)
                    }
                }
                is SharePhotoContent -> {
                    // A null URL list becomes an empty list, so the key is still present.
                    val photoUrls = SharePhotoUrls.collect(shareContent, callId)
                    params = buildCommonParams(shareContent, failOnError)
                    params.putStringArrayList(StringDecoder.stripNoiseChars("PHO\$TOS"), ArrayList(photoUrls ?: emptyList()))
                }
                is ShareVideoContent -> {
                    // Without a local video URL, no attachment is created and the video key is
                    // given null.
                    var videoUriStr: String? = null
                    val videoUri = shareContent.video?.localUrl
                    if (videoUri != null) {
                        val videoAttachment = AttachmentStore.fromUri(callId, videoUri)
                        AttachmentStore.addAttachments(listOf(videoAttachment))
                        videoUriStr = videoAttachment.attachmentUrl
                    }
                    params = buildCommonParams(shareContent, failOnError)
                    FbBundler.putString(StringDecoder.stripNoiseChars("TIT\$LE"), shareContent.fP(), params)
                    FbBundler.putString(StringDecoder.stripNoiseChars("DES\$CRI%PTI&ON"), shareContent.fn(), params)
                    FbBundler.putString(StringDecoder.stripNoiseChars("VID\$EO"), videoUriStr, params)
                }
                is ShareMediaContent -> {
                    // Each item uses its bitmap in preference to its URL; photos can supply
                    // either, videos only localUrl. Items that yield no attachment, including
                    // other media types, are left out, so the list can be shorter than the input.
                    // All attachments are registered in one batch after the loop, and a null media
                    // list stores an empty list.
                    val mediaList = shareContent.media?.let { mediaItems ->
                        val uriObjects = mutableListOf<AttachmentStore.Attachment>()
                        val bundleMedia = mutableListOf<Bundle>()
                        for (media in mediaItems) {
                            var bitmapForImage: Bitmap? = null
                            var uriForMedia: Uri? = null
                            when (media) {
                                is SharePhoto -> {
                                    bitmapForImage = media.bitmap
                                    uriForMedia = media.imageUrl
                                }
                                is ShareVideo -> {
                                    uriForMedia = media.localUrl
                                }
                            }
                            val converted: AttachmentStore.Attachment? = when {
                                bitmapForImage != null -> AttachmentStore.fromBitmap(callId, bitmapForImage)
                                uriForMedia != null -> AttachmentStore.fromUri(callId, uriForMedia)
                                else -> null
                            }
                            val bundleEntry = converted?.let {
                                uriObjects.add(it)
                                val m = Bundle()
                                m.putString(StringDecoder.stripNoiseChars("typ\$e"), media.mediaType.name)
                                m.putString(StringDecoder.stripNoiseChars("uri"), it.attachmentUrl)
                                m
                            }
                            if (bundleEntry != null) {
                                bundleMedia.add(bundleEntry)
                            }
                        }
                        AttachmentStore.addAttachments(uriObjects)
                        return@let bundleMedia
                    } ?: emptyList<Bundle>()
                    params = buildCommonParams(shareContent, failOnError)
                    params.putParcelableArrayList(StringDecoder.stripNoiseChars("MED\$IA"), ArrayList(mediaList))
                }
                is ShareCameraEffectContent -> {
                    // Each texture key becomes an attachment, bitmap in preference to URI, and the
                    // result maps the same key to its attachmentUrl. Keys with neither are left
                    // out. A null textures bundle means no textures key at all.
                    val effectBundle: Bundle? = shareContent.textures?.let { texturesBundle ->
                        val result = Bundle()
                        val attachmentList = mutableListOf<AttachmentStore.Attachment>()
                        for (textureKey in texturesBundle.keySet()) {
                            val uri = texturesBundle.getTextureUri(textureKey)
                            val bitmap = texturesBundle.getTextureBitmap(textureKey)
                            val attach: AttachmentStore.Attachment? = when {
                                bitmap != null -> AttachmentStore.fromBitmap(callId, bitmap)
                                uri != null -> AttachmentStore.fromUri(callId, uri)
                                else -> null
                            }
                            if (attach != null) {
                                attachmentList.add(attach)
                                result.putString(textureKey, attach.attachmentUrl)
                            }
                        }
                        AttachmentStore.addAttachments(attachmentList)
                        return@let result
                    }
                    params = buildCommonParams(shareContent, failOnError)
                    FbBundler.putString(StringDecoder.stripNoiseChars("eff\$ect%_id"), shareContent.effectId, params)
                    effectBundle?.let {
                        params.putBundle(StringDecoder.stripNoiseChars("eff\$ect%_te&xtu'res"), it)
                    }
                    // If CameraEffectJsonConverter.toJson returns null, the arguments key is
                    // omitted.
                    try {
                        val argsJson = CameraEffectJsonConverter.toJson(shareContent.arguments)
                        if (argsJson != null) {
                            FbBundler.putString(
                                StringDecoder.stripNoiseChars("eff\$ect%_ar&gum'ent(s"),
                                argsJson.toString(),
                                params
                            )
                        }
                    } catch (jsonEx: JSONException) {
                        // The JSONException message is appended to the FacebookException message;
                        // the original exception is not attached as its cause.
                        throw FacebookException(
                            StringDecoder.stripNoiseChars("Una\$ble% to& cr'eat(e a) JS*ON +Obj,ect- fr.om /the0 pr1ovi2ded3 Ca4mer5aEf6fec7tAr8gum9ent:s: ") + jsonEx.message
                        )
                    }
                }
                is ShareStoryContent -> {
                    val bgAssetBundle: Bundle? = shareContent.backgroundAsset?.let { asset ->
                        var bmp: Bitmap? = null
                        var uri: Uri? = null
                        when (asset) {
                            is SharePhoto -> { bmp = asset.bitmap; uri = asset.imageUrl }
                            is ShareVideo -> { uri = asset.localUrl }
                        }
                        val attach = when {
                            bmp != null -> AttachmentStore.fromBitmap(callId, bmp)
                            uri != null -> AttachmentStore.fromUri(callId, uri)
                            else -> null
                        } ?: return@let null
                        Bundle().also { fbundle ->
                            fbundle.putString(StringDecoder.stripNoiseChars("typ\$e"), asset.mediaType.name)
                            fbundle.putString(StringDecoder.stripNoiseChars("uri"), attach.attachmentUrl)
                            val extension = attach.originalUri?.let { uriVal ->
                                val fullPath = uriVal.toString()
                                val sep = fullPath.lastIndexOf('.')
                                if (sep != -1) fullPath.substring(sep) else null
                            }
                            if (extension != null) {
                                FbBundler.putString(StringDecoder.stripNoiseChars("ext\$ens%ion"), extension, fbundle)
                            }
                            AttachmentStore.addAttachments(listOf(attach))
                        }
                    }
                    // The sticker asset follows the background pattern, but its bundle has no type
                    // entry.
                    val stickerBundle: Bundle? = shareContent.stickerAsset?.let { attachment ->
                        ArrayList<SharePhoto?>().add(shareContent.stickerAsset)
                        var bmp: Bitmap? = null
                        var uri: Uri? = null
                        when (val stickerMedia: Any = attachment) {
                            is SharePhoto -> { bmp = stickerMedia.bitmap; uri = stickerMedia.imageUrl }
                            is ShareVideo -> { uri = stickerMedia.localUrl }
                        }
                        val attach = when {
                            bmp != null -> AttachmentStore.fromBitmap(callId, bmp)
                            uri != null -> AttachmentStore.fromUri(callId, uri)
                            else -> null
                        } ?: return@let null
                        Bundle().also { fbundle ->
                            fbundle.putString(StringDecoder.stripNoiseChars("uri"), attach.attachmentUrl)
                            val ext = attach.originalUri?.toString()?.let { full ->
                                val sep = full.lastIndexOf('.')
                                if (sep != -1) full.substring(sep) else null
                            }
                            if (ext != null) {
                                FbBundler.putString(StringDecoder.stripNoiseChars("ext\$ens%ion"), ext, fbundle)
                            }
                            AttachmentStore.addAttachments(listOf(attach))
                        }
                    }
                    // Both optional asset bundles are added only when they were produced.
                    params = buildCommonParams(shareContent, failOnError)
                    if (bgAssetBundle != null) {
                        params.putParcelable(StringDecoder.stripNoiseChars("bg_\$ass%et"), bgAssetBundle)
                    }
                    if (stickerBundle != null) {
                        params.putParcelable(StringDecoder.stripNoiseChars("int\$era%cti&ve_'ass(et_)uri"), stickerBundle)
                    }
                    // Background colors are stored only when the list is non-empty. The
                    // attribution link is passed to FbBundler as it is, null included.
                    val bgColors = shareContent.backgroundColorList
                    if (!bgColors.isNullOrEmpty()) {
                        params.putStringArrayList(StringDecoder.stripNoiseChars("top\$_ba%ckg&rou'nd_(col)or_*lis+t"), ArrayList(bgColors))
                    }
                    FbBundler.putString(StringDecoder.stripNoiseChars("con\$ten%t_u&rl"), shareContent.attributionLink, params)
                }
                else -> return null
            }
            return params
        }

        /** [closeWithSuppressed] under kotlin.io's name, which the calendar event check calls. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeWithSuppressed(closeable, cause)

        /**
         * Closes closeable at the end of a use-style block. With no pending cause, an exception
         * from close propagates to the caller. With a cause, a close failure is attached to it
         * through Throwables.addSuppressed, so it does not replace the original error. A null
         * closeable does nothing.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            closeable?.let { closeableInst ->
                if (cause == null) {
                    closeableInst.close()
                } else {
                    try {
                        closeableInst.close()
                    } catch (closeEx: Throwable) {
                        Throwables.addSuppressed(cause, closeEx)
                    }
                }
            }
        }

        /**
         * Blends two ARGB colors by fraction. RGB channels are decoded to linear light before
         * blending, while alpha is blended as it is, without gamma. Each channel goes through
         * Interpolation.interpolate with end, start, fraction and start as arguments.
         */
        @JvmStatic
        fun blendColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors return the input untouched and skip the float round trip, which could
            // shift a channel by rounding.
            if (startColor == endColor) return startColor

            // Helper to extract channel and gamma-decode
            fun channelToLinear(c: Int): Float = AppUtil.srgbToLinear(c / 255f)

            // Extract and decode start color
            val startAlpha = (startColor ushr 24 and 0xFF) / 255f
            // Channels are 8-bit: 0x80 = 128 becomes 128 / 255 ≈ 0.502, which decodes to about
            // 0.216 linear.
            val startRed   = channelToLinear(startColor ushr 16 and 0xFF)
            val startGrn   = channelToLinear(startColor ushr 8  and 0xFF)
            val startBlu   = channelToLinear(startColor and 0xFF)

            // Extract and decode end color
            val endAlpha = (endColor ushr 24 and 0xFF) / 255f
            val endRed   = channelToLinear(endColor ushr 16 and 0xFF)
            val endGrn   = channelToLinear(endColor ushr 8  and 0xFF)
            val endBlu   = channelToLinear(endColor and 0xFF)

            // Interpolate in linear space
            val interpA = Interpolation.interpolate(endAlpha, startAlpha, fraction, startAlpha)
            val interpR = Interpolation.interpolate(endRed,   startRed,   fraction, startRed)
            val interpG = Interpolation.interpolate(endGrn,   startGrn,   fraction, startGrn)
            val interpB = Interpolation.interpolate(endBlu,   startBlu,   fraction, startBlu)

            // Convert back to sRGB and pack
            fun linearToChannel(l: Float): Int = Math.round(AppUtil.linearToSrgb(l) * 255f)
            // Alpha is rounded from its 0..1 value, and each color channel is re-encoded to sRGB
            // before rounding, then shifted back into ARGB order.
            return (Math.round(interpA * 255f) shl 24) or
                   (linearToChannel(interpR) shl 16) or
                   (linearToChannel(interpG) shl 8)  or
                   (linearToChannel(interpB))
        }

        /**
         * Builds a MIME type from the file name's extension, keeping the extension's case. A name
         * without a dot gives lastIndexOf −1 and a start of 0, so the whole name becomes the
         * subtype. Null or empty paths and any exception fall back to the default type.
         */
        @JvmStatic
        fun guessImageMimeType(filePath: String?): String {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    val fileName = File(filePath!!).name
                    val extension = fileName.substring(fileName.lastIndexOf(StringDecoder.stripNoiseChars(".")) + 1)
                    return StringDecoder.stripNoiseChars("ima\$ge/") + extension
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return StringDecoder.stripNoiseChars("ima\$ge/%jpe&g")
            }
            return StringDecoder.stripNoiseChars("ima\$ge/%jpe&g")
        }

        /**
         * Fills the keys that every share type has. buildShareParams calls it first in each branch
         * and then adds its own keys. The link is added only when present, and the friend IDs only
         * when non-empty; the other string values are handed to FbBundler even when null.
         */
        @JvmStatic
        fun buildCommonParams(shareContent: ShareContent<*, *>, failOnError: Boolean): Bundle {
            val bundle = Bundle()
            val linkKey = StringDecoder.stripNoiseChars("LIN\$K")
            val contentUri = shareContent.contentUrl
            if (contentUri != null) {
                FbBundler.putString(linkKey, contentUri.toString(), bundle)
            }
            FbBundler.putString(StringDecoder.stripNoiseChars("PLA\$CE"), shareContent.a7(), bundle)
            FbBundler.putString(StringDecoder.stripNoiseChars("PAG\$E"), shareContent.n(), bundle)
            FbBundler.putString(StringDecoder.stripNoiseChars("REF"), shareContent.bs(), bundle)
            FbBundler.putString(StringDecoder.stripNoiseChars("REF"), shareContent.bs(), bundle)
            // failOnError is stored unconditionally, so every bundle carries it.
            bundle.putBoolean(StringDecoder.stripNoiseChars("DAT\$A_F%AIL&URE'S_F(ATA)L"), failOnError)
            shareContent.peopleIds?.takeIf { it.isNotEmpty() }?.let { ids ->
                bundle.putStringArrayList(
                    StringDecoder.stripNoiseChars("FRI\$END%S"),
                    ArrayList(ids)
                )
            }
            FbBundler.putString(StringDecoder.stripNoiseChars("HAS\$HTA%G"), shareContent.shareHashtag?.hashtag, bundle)
            return bundle
        }

        /**
         * Deletes each entry in the SSR index directory whose name matches no SSR project's
         * getFileName(). If the SSR config is null, nothing counts as active and every entry is
         * deleted. The config is fetched again for each entry.
         */
        @JvmStatic
        fun cleanupSsrIndex() {
            val ssrDirPath = JConfigProvider.getContext().filesDir.absolutePath +
                StringDecoder.stripNoiseChars("/we\$bvi%ew/&ssr'_in(dex")
            val ssrDir = File(ssrDirPath)
            if (!ssrDir.exists() || !ssrDir.isDirectory) return
            val entries = ssrDir.listFiles()
            if (entries.isNullOrEmpty()) return
            for (entry in entries) {
                val dirName = entry.name
                val localSsrConfig = JConfigProvider.provider.getLocalSsrConfig()
                var isActive = false
                if (localSsrConfig != null) {
                    for (proj in localSsrConfig.projects ?: emptyList()) {
                        if (proj.getFileName() == dirName) {
                            isActive = true
                            break
                        }
                    }
                }
                if (!isActive) {
                    FileRemover.deleteFile(entry)
                    AppLogger.instance.w("ed4a99baeb", "87ed65" + entry.absolutePath)
                }
            }
        }

        /**
         * Clamps both halves of a packed range into 0..maxLength. Start and end are clamped
         * independently and are not reordered. The original long is returned when nothing changed;
         * otherwise packRange builds a new one. Example: maxLength 10 with (3, 15) gives (3, 10),
         * and (12, 4) gives (10, 4).
         */
        @JvmStatic
        fun coerceRange(maxLength: Int, range: Long): Long {
            // The high 32 bits are the start and the low 32 the end, read back as signed ints.
            var lo = (range shr 32).toInt()
            if (lo < 0) lo = 0
            if (lo > maxLength) lo = maxLength
            var hi = (range and 4294967295L).toInt()
            if (hi < 0) hi = 0
            if (hi > maxLength) hi = maxLength
            return if (lo == (range shr 32).toInt() && hi == (range and 4294967295L).toInt()) {
                range
            } else {
                packRange(lo, hi)
            }
        }

        /**
         * Finds the current index of a lazy-layout item last seen at index with key. A null key or
         * an empty provider keeps index, and so does a key still found at index. Otherwise the
         * provider looks the key up, and a miss (−1) falls back to index. Example: a key moved
         * from 2 to 5 returns 5.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        fun findLazyIndex(index: Int, provider: LazyLayoutItemProvider, key: Any?): Int =
            when {
                key == null || provider.itemCount == 0        -> index
                index < provider.itemCount && key == provider.getKey(index) -> index
                else -> provider.getIndex(key).takeIf { it != -1 } ?: index
            }

        /**
         * Maps the descriptor's class to its boxed Java type, for example int to
         * java.lang.Integer. void maps to java.lang.Void, and non-primitive classes come back
         * unchanged. The descriptor must be a kotlin.jvm.internal.a7_2, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun toBoxedClass(classDescriptor: ClassDescriptor): Class<*> {
            val cls: Class<*> = (classDescriptor as kotlin.jvm.internal.a7_2).n()
            return if (!cls.isPrimitive) cls
            else when (cls.name) {
                "int"     -> java.lang.Integer::class.javaObjectType
                "byte"    -> java.lang.Byte::class.javaObjectType
                "long"    -> java.lang.Long::class.javaObjectType
                "double"  -> java.lang.Double::class.javaObjectType
                "float"   -> java.lang.Float::class.javaObjectType
                "short"   -> java.lang.Short::class.javaObjectType
                "boolean" -> java.lang.Boolean::class.javaObjectType
                "char"    -> java.lang.Character::class.javaObjectType
                "void"    -> java.lang.Void::class.java
                else      -> cls
            }
        }

        /**
         * Returns a new CanvasHolder whose internalCanvas draws into the Android bitmap that
         * Bitmaps.toAndroidBitmap produces from image.
         */
        @JvmStatic
        fun createCanvasWrapper(image: ImageData): CanvasHolder =
            CanvasHolder().also { it.internalCanvas = Canvas(Bitmaps.toAndroidBitmap(image)) }

        /**
         * Returns up to maxLength characters ending at the selection's lower bound, with spans
         * kept; the start is clamped at 0. Example: "hello world" with the cursor at 8 and
         * maxLength 3 gives " wo" (indices 5 to 7).
         */
        @JvmStatic
        fun textBeforeCursor(textFieldValue: TextFieldValue, maxLength: Int): AnnotatedString {
            val fullText = textFieldValue.annotatedString
            val cursorSelection = textFieldValue.selection
            val snippetStart = maxOf(0, cursorSelection.min - maxLength)
            return fullText.subSequence(snippetStart, cursorSelection.min)
        }

        /**
         * Builds a Quirks set that holds a LegacyHardwareQuirk only when the hardware level equals
         * 2, the value Camera2 defines as INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. Any other level,
         * or no level, gives an empty set.
         */
        @JvmStatic
        fun createCameraCapabilities(characteristics: CameraCharacteristicsCompat): Quirks {
            val filtered = ArrayList<LegacyHardwareQuirk>()
            val levelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            val hardwareLevel = characteristics.get(levelKey)
            if (hardwareLevel != null && hardwareLevel.toInt() == 2) {
                filtered.add(LegacyHardwareQuirk(characteristics))
            }
            characteristics.get(levelKey)?.toInt()
            return Quirks(filtered)
        }

        @JvmStatic
        fun adjustLineForOffset(textLayout: Layout, offset: Int, useStart: Boolean): Int {
            if (offset <= 0) return 0
            if (offset >= textLayout.text.length) return textLayout.lineCount - 1

            val lineNo = textLayout.getLineForOffset(offset)
            val lineStart = textLayout.getLineStart(lineNo)
            val lineEnd = textLayout.getLineEnd(lineNo)
            if (lineStart != offset && lineEnd != offset) return lineNo

            // lineNo − 1 cannot drop below 0 here, because an offset of 0 has already returned.
            return when {
                lineStart == offset -> if (useStart) lineNo - 1 else lineNo
                else                -> if (useStart) lineNo else lineNo + 1
            }
        }

        /**
         * Returns the path's extension, dot included, when it is one of the listed spellings, and
         * the default otherwise. The match is case-sensitive, so only the listed casings pass. A
         * null path throws inside try and ends in the default.
         */
        @JvmStatic
        fun normalizeImageExtension(path: String?): String {
            val defaultExt = StringDecoder.stripNoiseChars(".pn\$g")
            return try {
                val sepIndex = path!!.lastIndexOf(StringDecoder.stripNoiseChars("."))
                // sepIndex 0 means the dot is the first character, which is handled like having no
                // dot. Everything after the last dot of the whole path is taken, so a dot only in
                // a directory name gives a candidate that fails the list check.
                if (sepIndex <= 0) return defaultExt
                val extCandidate = path.substring(sepIndex)
                val validExtensions = listOf(
                    StringDecoder.stripNoiseChars(".BM\$P"),
                    StringDecoder.stripNoiseChars(".GI\$F"),
                    StringDecoder.stripNoiseChars(".PN\$G"),
                    StringDecoder.stripNoiseChars(".bm\$p"),
                    StringDecoder.stripNoiseChars(".gi\$f"),
                    StringDecoder.stripNoiseChars(".jp\$g"),
                    StringDecoder.stripNoiseChars(".pn\$g"),
                    StringDecoder.stripNoiseChars(".JP\$EG"),
                    StringDecoder.stripNoiseChars(".WE\$BP"),
                    StringDecoder.stripNoiseChars(".jp\$eg"),
                    StringDecoder.stripNoiseChars(".we\$bp")
                )
                if (extCandidate in validExtensions) extCandidate else defaultExt
            } catch (e: Exception) {
                e.printStackTrace()
                defaultExt
            }
        }

        /**
         * Reads a public static field through Class.getField, which also searches superclasses and
         * interfaces. A null class, a missing or non-public field, or any other failure gives
         * null; an instance field also fails because get receives null.
         */
        @JvmStatic
        fun getStaticFieldValue(clazz: Class<*>?, fieldName: String?): Any? =
            runCatching { clazz!!.getField(fieldName).get(null) }.getOrNull()

        /**
         * Assembles a map of device details under short keys: the encoded device and ad IDs,
         * screen width and height in pixels, two CPU readings, RAM, build brand and model, package
         * name, several DeviceStore values, SIM country and install source. Unreadable system
         * files fall back to defaults one field at a time, but a missing window service throws
         * NullPointerException.
         */
        @JvmStatic
        fun collectDeviceInfo(): HashMap<String, String> {
            val deviceInfo = HashMap<String, String>()
            val deviceId = DeviceStore.getInstance().getDeviceId()
            val adId = DeviceStore.getInstance().getAdId()
            val deviceIdsKey = StringDecoder.stripNoiseChars("di")
            val encodedDeviceId = ParamEncoder.encode(deviceId)
            val encodedAdId = ParamEncoder.encode(adId)
            val deviceIdPair = ParamEncoder.pair(StringDecoder.stripNoiseChars("aid"), encodedDeviceId)
            // When the first pair is empty, only the second pair is used; otherwise the two are
            // joined by a comma. The combined string is encoded once more before it is stored.
            val deviceIdsValue = if (TextUtils.isEmpty(deviceIdPair)) {
                ParamEncoder.pair(StringDecoder.stripNoiseChars("gai\$d"), encodedAdId)
            } else {
                deviceIdPair + "," + ParamEncoder.pair(StringDecoder.stripNoiseChars("gai\$d"), encodedAdId)
            }
            deviceInfo[deviceIdsKey] = if (!TextUtils.isEmpty(deviceIdsValue)) ParamEncoder.encode(deviceIdsValue) else StringDecoder.stripNoiseChars("")

            val swKey = StringDecoder.stripNoiseChars("sw")
            // Each dimension fetches its own WindowManager and throws if the service is missing.
            val widthService = AppContext.get().getSystemService(StringDecoder.stripNoiseChars("win\$dow"))
                ?: throw NullPointerException(StringDecoder.stripNoiseChars("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2vie3w.W4ind5owM6ana7ger"))
            val widthManager = widthService as WindowManager
            val widthMetrics = DisplayMetrics()
            val sdkInt = Build.VERSION.SDK_INT
            val widthValue: Int
            // On API 30 and above the current window's bounds are used; older releases read the
            // default display's metrics instead.
            if (sdkInt >= Build.VERSION_CODES.R) {
                widthValue = widthManager.currentWindowMetrics.bounds.width()
            } else {
                widthManager.defaultDisplay.getMetrics(widthMetrics)
                widthValue = widthMetrics.widthPixels
            }
            deviceInfo[swKey] = widthValue.toString()

            val shKey = StringDecoder.stripNoiseChars("sh")
            val heightService = AppContext.get().getSystemService(StringDecoder.stripNoiseChars("win\$dow"))
                ?: throw NullPointerException(StringDecoder.stripNoiseChars("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2vie3w.W4ind5owM6ana7ger"))
            val heightManager = heightService as WindowManager
            val heightMetrics = DisplayMetrics()
            val heightValue: Int
            if (sdkInt >= Build.VERSION_CODES.R) {
                heightValue = heightManager.currentWindowMetrics.bounds.height()
            } else {
                heightManager.defaultDisplay.getMetrics(heightMetrics)
                heightValue = heightMetrics.heightPixels
            }
            deviceInfo[shKey] = heightValue.toString()

            val cpuKey = StringDecoder.stripNoiseChars("cpu")
            var cpuFileReader: FileReader? = null
            var cpuReader: BufferedReader? = null
            // Takes the first line of the file, splits it once on the pattern and keeps the part
            // after the separator. This block catches IOException only. Both readers are closed in
            // finally, and each close failure is logged on its own.
            val cpuValue: String? = try {
                cpuFileReader = FileReader(StringDecoder.stripNoiseChars("/pr\$oc/%cpu&inf'o"))
                cpuReader = BufferedReader(cpuFileReader)
                val firstLine = cpuReader.readLine()
                firstLine.split(Pattern.compile(StringDecoder.stripNoiseChars(":\\s\$+")), 2).toTypedArray()[1]
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                try {
                    cpuFileReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    cpuReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            deviceInfo[cpuKey] = cpuValue ?: StringDecoder.stripNoiseChars("")

            val cpuFreqKey = StringDecoder.stripNoiseChars("cpu\$f")
            var freqFileReader: FileReader? = null
            var freqReader: BufferedReader? = null
            // The second file is read as one trimmed integer, and any exception yields 0. The
            // stored value uses integer division by 1000; for example, 2016000 gives 2016.
            val freqValue = try {
                freqFileReader = FileReader(StringDecoder.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/+cpu,0/c-puf.req//cp0uin1fo_2max3_fr4eq"))
                freqReader = BufferedReader(freqFileReader)
                freqReader.readLine().trim().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            } finally {
                try {
                    freqFileReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    freqReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            deviceInfo[cpuFreqKey] = (freqValue / 1000).toString()

            val ramKey = StringDecoder.stripNoiseChars("ram")
            val memInfoPath = StringDecoder.stripNoiseChars("/pr\$oc/%mem&inf'o")
            var ramValueKb: String? = null
            try {
                val memFileReader = FileReader(memInfoPath)
                val reader = BufferedReader(memFileReader, 8192)
                // Splitting the first line on the pattern leaves the number at index 1. Example:
                // 12345 becomes ceil(12345 / 1024.0) = 13. If reading fails, the value stays null
                // and 0 is stored.
                ramValueKb = Pattern.compile(StringDecoder.stripNoiseChars("[^0\$-9]%+")).split(reader.readLine())[1]
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val ramMb = if (ramValueKb != null) Math.ceil(ramValueKb.toFloat() / 1024.0).toInt() else 0
            deviceInfo[ramKey] = ramMb.toString()

            deviceInfo[StringDecoder.stripNoiseChars("brd")] = Build.BRAND.trim()
            deviceInfo[StringDecoder.stripNoiseChars("mod")] = Build.MODEL.trim()
            deviceInfo[StringDecoder.stripNoiseChars("pkg")] = AppContext.get().packageName ?: StringDecoder.stripNoiseChars("")
            deviceInfo[StringDecoder.stripNoiseChars("las\$tve%r")] = DeviceStore.getInstance().getAppVersion()
            deviceInfo[StringDecoder.stripNoiseChars("fst\$ope%n")] = DeviceStore.getInstance().getLaunchState().toString()
            deviceInfo[StringDecoder.stripNoiseChars("ins\$tin%fo")] = DeviceStore.getInstance().getInstallInfo()
            deviceInfo[StringDecoder.stripNoiseChars("sub")] = DeviceStore.getInstance().getChannel()
            val installTimeKey = StringDecoder.stripNoiseChars("ins\$tti%me")
            DeviceStore.getInstance()
            deviceInfo[installTimeKey] = DeviceStore.getInstallTimestamp().toString()
            val userFlagKey = StringDecoder.stripNoiseChars("who")
            DeviceStore.getInstance()
            deviceInfo[userFlagKey] = DeviceStore.getUserFlag().toString()

            val simCountryKey = StringDecoder.stripNoiseChars("sim\$_co%unt&ry")
            val context = AppContext.get()
            // Runs while holding a lock on SimCountryProvider. A blank ISO code, or any exception
            // such as a missing telephony service, gives the fallback; otherwise the code is
            // upper-cased with the default locale.
            val simCountry: String = synchronized(SimCountryProvider) {
                var upperIso: String? = null
                try {
                    val simCountryIso = (context.getSystemService(StringDecoder.stripNoiseChars("pho\$ne")) as TelephonyManager)
                        .simCountryIso
                    if (!simCountryIso.isBlank()) {
                        upperIso = simCountryIso.uppercase(Locale.getDefault())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                upperIso ?: StringDecoder.stripNoiseChars("")
            }
            deviceInfo[simCountryKey] = simCountry
            deviceInfo[StringDecoder.stripNoiseChars("sto\$re_%fro&m")] = InstallSources.getSource(AppContext.get())
            return deviceInfo
        }

        /**
         * Returns the selected text between the selection's lower and upper bounds, in whichever
         * direction it was made. A collapsed selection gives an empty string.
         */
        @JvmStatic
        fun textFromSelectionStart(textFieldValue: TextFieldValue): AnnotatedString {
            val fullText = textFieldValue.annotatedString
            val selection = textFieldValue.selection
            return fullText.subSequence(selection.min, selection.max)
        }

        /**
         * True when Class.forName can load the class, and forName also initializes it. Any
         * failure, including a null name, gives false.
         */
        @JvmStatic
        fun classExists(fqName: String?): Boolean =
            runCatching { Class.forName(fqName).name.isNotEmpty() }.getOrElse { false }

        /**
         * Formats the current thread's stack into lines of class name, method name and line
         * number, after a leading fragment. Fewer than 3 frames give the fallback string. With 3
         * to 6 frames the loop runs zero times and only the leading fragment remains.
         */
        @JvmStatic
        fun getStackTraceString(): String {
            val stackTrace = Throwable().stackTrace
            val prefix = StringDecoder.stripNoiseChars("")
            val result: String
            if (stackTrace != null && stackTrace.size >= 3) {
                val builder = StringBuilder(StringDecoder.stripNoiseChars(" \n"))
                // Skips the first three and the last three frames
                var i = 3
                while (i < stackTrace.size - 3 && i < Int.MAX_VALUE) {
                    TextOutlines.appendAll(builder, prefix, "at ")
                    builder.append(stackTrace[i].className)
                    builder.append(StringDecoder.stripNoiseChars(":"))
                    builder.append(stackTrace[i].methodName)
                    builder.append(StringDecoder.stripNoiseChars("(") + stackTrace[i].lineNumber + StringDecoder.stripNoiseChars(")"))
                    builder.append(StringDecoder.stripNoiseChars("\n"))
                    i++
                }
                result = builder.toString()
            } else {
                result = StringDecoder.stripNoiseChars("")
            }
            return result
        }

        /**
         * Strips the query part of a URL and removes any trailing slash.
         */
        @JvmStatic
        fun stripUrlQuery(rawUrl: String): String {
            // Uri.Builder.clearQuery drops only the query, so a fragment stays in place. At most
            // one trailing character is removed afterwards.
            val withoutQuery = Uri.parse(rawUrl)
                .buildUpon()
                .clearQuery()
                .toString()
            return if (withoutQuery.endsWith(StringDecoder.stripNoiseChars("/"))) {
                withoutQuery.substring(0, withoutQuery.lastIndex)
            } else {
                withoutQuery
            }
        }

        /**
         * Returns up to maxLength characters starting at the selection's upper bound, with the end
         * clamped to the text length. Example: "hello world" with a selection end of 6 and
         * maxLength 10 gives "world".
         */
        @JvmStatic
        fun textAfterCursor(textFieldValue: TextFieldValue, maxLength: Int): AnnotatedString {
            val text = textFieldValue.annotatedString
            val selection = textFieldValue.selection
            val end = minOf(selection.max + maxLength, textFieldValue.annotatedString.text.length)
            return text.subSequence(selection.max, end)
        }

        /**
         * Case-sensitive prefix test. Null and empty paths are rejected before the !! is reached.
         */
        @JvmStatic
        fun isContentUri(path: String?): Boolean =
            !TextUtils.isEmpty(path) &&
                path!!.startsWith(StringDecoder.stripNoiseChars("con\$ten%t:/&/"))

        @JvmStatic
        fun getUrlExtension(url: String?): String = try {
            val cleanedUrl = Uri.parse(url).buildUpon().clearQuery().toString()
            val path = Uri.parse(cleanedUrl).path ?: return StringDecoder.stripNoiseChars("")
            val start = path.lastIndexOf('.')
            if (start != -1) path.substring(start) else StringDecoder.stripNoiseChars("")
        } catch (e: Exception) {
            StringDecoder.stripNoiseChars("")
        }

        /**
         * Exact match against two spellings; any other casing gives false.
         */
        @JvmStatic
        fun isGifMime(mime: String?): Boolean =
            mime != null &&
                (mime == StringDecoder.stripNoiseChars("ima\$ge/%gif") ||
                    mime == StringDecoder.stripNoiseChars("ima\$ge/%GIF"))

        /**
         * Case-sensitive prefix test; null gives false.
         */
        @JvmStatic
        fun isVideoMime(mime: String?): Boolean =
            mime != null && mime.startsWith(StringDecoder.stripNoiseChars("vid\$eo"))

        /**
         * Rounds each edge on its own with Math.round, with halves going up: 1.5 gives 2 and −1.5
         * gives −1. The resulting width and height can therefore differ by one from a rounded
         * width and height.
         */
        @JvmStatic
        fun toIntRect(rect: Rect): IntRect =
            IntRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )

        /**
         * Reads a text file into one string. Lines from LineReaders.forEachLine are joined with no
         * separator between them. A null or empty path, or a missing file, gives the fallback.
         * Errors are sent to ErrorReporter and also give the fallback, and the reader is closed
         * quietly in finally.
         */
        @JvmStatic
        fun readFileText(path: String?): String {
            if (path.isNullOrEmpty()) return StringDecoder.stripNoiseChars("")
            var reader: FileReader? = null
            try {
                if (!File(path).exists()) return StringDecoder.stripNoiseChars("")
                reader = FileReader(path)
                val lines = ArrayList<String>()
                LineReaders.forEachLine(reader) { lines.add(it) }
                val builder = StringBuilder()
                for (line in lines) {
                    builder.append(line)
                }
                return builder.toString()
            } catch (e: Exception) {
                ErrorReporter.report(e)
                return StringDecoder.stripNoiseChars("")
            } finally {
                AppUtils.closeQuietly(reader)
            }
        }

        /**
         * Creates Compose state that starts as null; policy decides when a newly set value counts
         * as a change.
         */
        @JvmStatic
        fun <T> createMutableState(policy: SnapshotMutationPolicy<T?>): MutableState<T?> =
            mutableStateOf(null, policy)

        /**
         * Prefix test against either of the two prefixes; null or empty input gives false.
         */
        @JvmStatic
        fun isHttpUrl(s: String?): Boolean =
            !TextUtils.isEmpty(s) && (s!!.startsWith(StringDecoder.stripNoiseChars("htt\$p")) ||
                s.startsWith(StringDecoder.stripNoiseChars("htt\$ps")))

        /**
         * Looks up a fragment by a fixed tag and removes it, using the support FragmentManager for
         * a FragmentActivity and the platform one otherwise. logger records each removal. If no
         * fragment carries the tag, nothing happens. Every Throwable is swallowed, so a failed
         * removal is not reported.
         */
        @JvmStatic
        fun removePermissionFragment(act: Activity, logger: PermissionLogger) {
            try {
                if (act is FragmentActivity) {
                    val oldFragment = act.supportFragmentManager
                        .findFragmentByTag(StringDecoder.stripNoiseChars("FxP\$erm%iss&ion'Fra(gme)nt"))
                    if (oldFragment != null) {
                        val supportFragmentManager = act.supportFragmentManager
                        val transaction = androidx.fragment.app.b5(supportFragmentManager)
                        transaction.jz(oldFragment)
                        transaction.eG(true, true)
                        logger.log(StringDecoder.stripNoiseChars("fxS\$yst%em-&> p'erm(iss)ion*, r+emo,ve -FxP.erm/iss0ion1Fra2gme3nt 4suc5ces6s"))
                    }
                } else {
                    val oldFragment = act.fragmentManager
                        .findFragmentByTag(StringDecoder.stripNoiseChars("FxP\$erm%iss&ion'Fra(gme)nt"))
                    if (oldFragment != null) {
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity has saved its state, where a plain commit would throw.
                        act.fragmentManager.beginTransaction()
                            .remove(oldFragment)
                            .commitAllowingStateLoss()
                        logger.log(StringDecoder.stripNoiseChars("fxS\$yst%em-&> p'erm(iss)ion*, r+emo,ve -FxP.erm/iss0ion1Fra2gme3nt 4suc5ces6s"))
                    }
                }
            } catch (e: Throwable) {
            }
        }

        /**
         * Wraps map in a DefaultingMapImpl with provider. If map is already a DefaultingMap, its
         * backingMap is unwrapped first, recursively, so the result is one layer over a map that
         * is not a DefaultingMap.
         */
        @JvmStatic
        fun wrapMap(map: Map<*, *>, provider: ConfigurationCollector.u): Map<*, *> =
            if (map is DefaultingMap<*, *>) wrapMap(map.backingMap, provider) else DefaultingMapImpl(map, provider)

        /**
         * Sets the paint's alpha from a 0..1 value. NaN leaves it unchanged, values outside the
         * range are clamped, and 0.5 becomes round(127.5) = 128.
         */
        @JvmStatic
        fun setTextAlpha(paint: TextPaint, alpha: Float) {
            if (!alpha.isNaN()) {
                paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
            }
        }

        /**
         * Writes content to path, replacing any existing file because FileWriter opens without
         * append. A null or empty path, or null content, does nothing. Errors are sent to
         * ErrorReporter, and the writer is closed quietly in finally.
         */
        @JvmStatic
        fun writeFileText(content: String?, path: String?) {
            if (path.isNullOrEmpty() || content == null) return
            var writer: FileWriter? = null
            try {
                writer = FileWriter(path)
                writer.write(content)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            } finally {
                AppUtils.closeQuietly(writer)
            }
        }
    }
}
