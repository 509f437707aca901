/*
 * Static helpers, reachable from Java as AppUtils methods through @JvmStatic companion members,
 * cover list building and bounds checks, system-property reads, Compose state and pointer
 * handling, Room and SQLite queries, download-event reports, a cipher round-trip, dialog layout
 * building and media activity launches. Most helpers stand alone. A few shared pieces tie them
 * together: stripNoiseChars turns each noisy literal into a key, format or algorithm name, and
 * getImplementation resolves the request factory for the report path. A download report first runs
 * buildDownloadRequest, then reportDownloadSuccess adds its fields and sends. The class keeps no
 * fields, so the helpers share no state.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.analytics5.HexConstants
import app.api.RequestSender
import app.api.UrlRequestFactory
import app.cache3.ReportBuilder
import app.click.ThrottledClick
import app.config.ModuleConfig
import app.dialog.DialogBuilder
import app.ext.dpToPx as dip
import app.maps.MapFactory
import app.net.NetErrorHandler
import app.paging2.Failure
import app.paging2.Result2
import app.registry.ChannelRegistry
import app.remoteconfig.RemoteConfigManager
import app.state.FontStyle
import app.text.MessageFormatter
import app.text.stripNoiseChars
import app.click.ClickUtils as TimeUtil
import app.util3.DisableAfterClickListener
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.widget.button.DtGradientButton
import chat.beltevik.videocall.design.component.text.DtTextView
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.PictureVideoPlayActivity
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper
import com.beltevik.lib.raynet.okhttp.alraro.mapUrl
import com.beltevik.lib.wire.publish.NetException
import java.io.Closeable
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.Random
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Besides the companion helpers, an instance serves only as a MapFactory.
 */
class AppUtils : MapFactory {

    /**
     * The config argument is not stored, so this constructor gives the same instance as the
     * no-argument one.
     */
    constructor(config: ModuleConfig)

    constructor()

    /**
     * Each call returns a new empty HashMap, so no two callers share a map.
     */
    override fun newMap(): HashMap<Any?, Any?> {
        return HashMap()
    }

    companion object {
        /**
         * Delegates to app.text.AppUtils.stripNoiseChars. The noisy literals in this class resolve
         * here, because a companion member takes precedence over the imported function of the same
         * name.
         */
        @JvmStatic fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        /** The decoded text then the number (FormatHelper.returnProperty), as the cached list presenter logs its task ids. */
        @JvmStatic
        fun appendTranslatedInt(text: String, builder: StringBuilder, value: Int): String =
            analytics.params.FormatHelper.returnProperty(text, builder, value)

        /**
         * Acts only on a Failure whose cause is a NetException, forwarding its netCode widened to
         * Long, its code and its bizMessage to the global callback; every other Result2 is
         * ignored. The !! throws NullPointerException if NetErrorHandler.netErrorCallback was
         * never set.
         */
        @JvmStatic
        fun reportNetError(it: Result2<*>) {
            if (it is Failure<*> && it.cause is NetException) {
                val exception = it.cause as NetException
                kotlin.collections.emptyList<Any?>().contains(exception.code)
                val bizMessage = exception.bizMessage
                NetErrorHandler.netErrorCallback!!.invoke(
                    exception.netCode.toLong(),
                    exception.code,
                    bizMessage
                )
            }
        }

        /**
         * Copies the varargs into a new mutable ArrayList, so later changes to the list do not
         * reach the caller's array; no arguments give an empty list.
         */
        @JvmStatic
        fun <T> toArrayList(vararg elements: T): ArrayList<T> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        /**
         * Assumes the list is sorted ascending by compareValues and returns a matching index or
         * -(insertion point + 1). For [1, 3, 5] searching 4: mid 1 (3 < 4) sets low 2, mid 2 (5 >
         * 4) sets high 1, so the result is -(2 + 1) = -3. With duplicates, any matching index may
         * come back, and a non-Comparable element fails the cast.
         */
        @JvmStatic
        fun binarySearchList(list: ArrayList<Any?>, element: Comparable<Any?>): Int {
            val list2: Int = list.size
            var i = 0
            checkFromToIndex(list.size, 0, list2)
            val size: Int = list.size
            var low = i
            var high = size - 1
            while (low <= high) {
                // Infix ushr binds looser than +, so this is (low + high) ushr 1; the unsigned
                // shift keeps the midpoint non-negative even if the sum overflows Int.
                i = low + high ushr 1
                val comparisonValue = compareValues(list[i] as Comparable<Any?>, element)
                if (comparisonValue < 0) {
                    low = i + 1
                } else if (comparisonValue > 0) {
                    high = i - 1
                } else {
                    return i
                }
            }
            // Encoding the insertion point as -(low + 1) keeps a miss negative even when it
            // belongs at index 0.
            return -(low + 1)
        }

        /**
         * The returned state starts at initial and is fed by a LaunchedEffect keyed on flow and
         * ctx. A new flow or context cancels the old collector and starts another, while the state
         * object itself survives and keeps the last value. Structural equality means an emitted
         * value equal to the current one triggers no recomposition.
         */
        @JvmStatic
        @Composable
        fun rememberCollectedState(
            flow: Flow<Any?>,
            initial: Any?,
            ctx: CoroutineContext = EmptyCoroutineContext
        ): MutableState<Any?> {
            // copies every emitted value into the state, on ctx when one is given
            val collect = remember<suspend (MutableState<Any?>) -> Unit>(ctx, flow) {
                { target ->
                    if (ctx == EmptyCoroutineContext) {
                        // Without a context the collector runs in the LaunchedEffect coroutine
                        // itself.
                        flow.collect { target.value = it }
                    } else {
                        withContext(ctx) {
                            flow.collect { target.value = it }
                        }
                    }
                }
            }
            // Remembered without keys, so initial is read only on the first composition; later
            // changes to it are ignored.
            val state = remember { mutableStateOf(initial, structuralEqualityPolicy()) }
            // Keys match those of the remembered lambda, so the effect restarts exactly when the
            // collector is rebuilt.
            LaunchedEffect(flow, ctx) {
                collect(state)
            }
            return state
        }

        @JvmStatic
        @Composable
        fun collectFlowAsState(
            flow: StateFlow<Any?>
        ): MutableState<Any?> {
            // Seeding with the StateFlow's current value means the first frame already shows real
            // data rather than a placeholder.
            return rememberCollectedState(flow, flow.value, EmptyCoroutineContext)
        }

        /**
         * A fresh mutable list each time; dropFtsSyncTriggers fills one with trigger names.
         */
        @JvmStatic
        fun newStringList(): MutableList<Any?> {
            return ArrayList()
        }

        /**
         * Adding 0.5 before toInt rounds positive results half up. For example, 3dp at density 1.5
         * gives 4.5 + 0.5 = 5px, and 10dp at density 2.625 gives 26.25 + 0.5, truncated to 26px.
         * Since toInt truncates toward zero, negative inputs round differently.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val density: Float = context.getApplicationContext().getResources().getDisplayMetrics().density
            return (dp * density + 0.5f).toInt()
        }

        /**
         * Returns the charset named by the stripped literal when the runtime supports it;
         * otherwise it returns the platform default charset.
         */
        @JvmStatic
        fun getUtf8Charset(): Charset {
            if (Charset.isSupported(stripNoiseChars("UTF\$-8"))) {
                val forName = Charset.forName(stripNoiseChars("UTF\$-8"))
                return forName
            }
            val defaultCharset = Charset.defaultCharset()
            return defaultCharset
        }

        /**
         * Resolves UrlRequestFactory through getImplementation, which throws IllegalStateException
         * when none is registered. It then creates a request under a stripped event name and adds
         * six key/value pairs. The request is only built here; the caller decides whether and when
         * to send it.
         */
        @JvmStatic
        fun buildDownloadRequest(
            type: String,
            resourceId: String,
            resourceType: String,
            source: String,
            referrerId: String,
            referrerType: String
        ): RequestSender {

            val sRequest = stripNoiseChars("dow\$nlo%ad_&dat'a")
            val implementation = getImplementation(UrlRequestFactory::class.java) as UrlRequestFactory
            val request = implementation.createRequest(sRequest)
            request.request(stripNoiseChars("act\$ion%_ty&pe"), type)
            request.request(stripNoiseChars("ite\$m_i%d"), resourceId)
            request.request(stripNoiseChars("ite\$m_s%rc"), resourceType)
            request.request(stripNoiseChars("ref\$ere%r"), referrerId)
            request.request(stripNoiseChars("ite\$m_t%ype"), referrerType)
            request.request(stripNoiseChars("fro\$m"), source)
            return request
        }

        /**
         * Reuses buildDownloadRequest with a fixed action type, then adds the size, count and mime
         * fields and sends. The cast to ReportBuilder throws ClassCastException if the factory's
         * request is not one.
         */
        @JvmStatic
        fun reportDownloadSuccess(
            resourceId: String,
            resourceType: String,
            videoSize: Long,
            totalCount: Long,
            savedCount: Long,
            unsavedCount: Int,
            source: String,
            referrerId: String,
            referrerType: String,
            mimeType: String
        ) {
            val request = buildDownloadRequest(
                stripNoiseChars("suc\$ces%s"),
                resourceId,
                resourceType,
                source,
                referrerId,
                referrerType
            )
            val sizeKey = stripNoiseChars("vid\$_si%ze")
            val sizeValue = videoSize.toString()
            val builder = request as ReportBuilder
            builder.request(sizeKey, sizeValue)
            // A negative totalCount is replaced by a stripped fallback literal instead of its own
            // digits; savedCount below is handled the same way.
            builder.request(
                stripNoiseChars("tot\$al_%num"),
                if (totalCount >= 0L) totalCount.toString() else stripNoiseChars("-1")
            )
            builder.request(
                stripNoiseChars("sav\$e_n%um"),
                if (savedCount >= 0L) savedCount.toString() else stripNoiseChars("-1")
            )
            // Unlike the two counts above, unsavedCount is sent as-is even when negative.
            builder.request(stripNoiseChars("uns\$ave%_nu&m"), unsavedCount.toString())
            builder.request(stripNoiseChars("mim\$e_t%ype"), mimeType)
            builder.send()
        }

        /**
         * Collects every trigger name from sqlite_master first, and the use block closes the
         * cursor before any DROP runs. Only triggers whose names carry the Room FTS sync prefix
         * are dropped; other triggers stay.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            val existingTriggers = newStringList()
            (db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'") as Cursor).use { cursor ->
                while (cursor.moveToNext()) {
                    existingTriggers.add(cursor.getString(0))
                }
            }
            // Iterates a copy, so the loop is unaffected by anything added to existingTriggers.
            for (trigger in existingTriggers.toList()) {
                val triggerName = trigger as String
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    // IF EXISTS makes a second run, or a trigger already gone, harmless. The name
                    // is interpolated without quoting.
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun mapDomainUrl(url: String): String {
            // The returned value is mapUrl's result for the given url.
            val mappedUrl = mapUrl(url)
            stripNoiseChars("")
            RemoteConfigManager.started.get()
            return mappedUrl
        }

        @JvmStatic
        fun emptyList(): List<Any?> {
            // Returns the shared immutable empty list, so callers cannot add to it.
            return kotlin.collections.emptyList()
        }

        /**
         * Starting from owner.lm.lm, the loop steps root to tK().kt_2 for as long as that value is
         * non-null. When it becomes null, the method returns root.w3.aM.ZR() from the last root
         * reached.
         */
        @JvmStatic
        fun findRootNode(owner: ak2.w3): ak2.w3 {
            var root: ak2.p0_2 = owner.lm.lm
            while (true) {
                val parent = root.tK()
                val grandParent = if (parent != null) parent.kt_2 else null
                if (grandParent !== null) {
                    root = root.tK().kt_2

                } else {
                    val result = root.w3.aM.ZR()

                    return result
                }
            }
        }

        @JvmStatic
        fun packPointerPosition(state: androidx.compose.ui.input.pointer.PointerInputChange): Long {
            // Puts the raw bits of x in the high 32 bits; dispatchOffsetMotionEvent unpacks the
            // same layout.
            val xShifted = state.position.x.toRawBits().toLong() shl 32
            // The mask stops sign extension. For y = -1.0f, the raw bits form a negative Int, and
            // toLong gives 0xFFFFFFFFBF800000, which would overwrite x; masking leaves 0xBF800000.
            val yBits = state.position.y.toRawBits().toLong() and 0xffffffffL

            val result = xShifted or yBits
            return result
        }

        @JvmStatic
        fun dispatchOffsetMotionEvent(
            pointerEvent: aev.j1_2,
            offset: Long,
            block: (MotionEvent) -> Unit,
            cancel: Boolean
        ) {
            // Fails fast with IllegalArgumentException when the pointer event carries no
            // MotionEvent.
            val event = pointerEvent.b5()
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            val action = event.action
            if (cancel) {
                event.action = MotionEvent.ACTION_CANCEL
            }
            // Unpacks the offset in packPointerPosition's layout: x from the high half, y from the
            // low half.
            val xBits = (offset shr 32).toInt()
            val yBits = (offset and 0xffffffffL).toInt()
            // shift the event by -offset for the block, then move it back
            event.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
            block.invoke(event)
            event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
            // Puts the original action back, so later users of the same event see it unchanged. If
            // block throws, neither the location nor the action is restored.
            event.action = action
        }

        @JvmStatic
        fun fastCubeRoot(f: Float): Float {
            // initial guess from the float bits, refined by two Newton steps
            val bits = Float.fromBits(
                ((f.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852
            )
            // Each step computes x - (x - f/x²)/3, which equals (2x + f/x²)/3, the Newton step for
            // x³ = f. For f = 8 and a guess of 2, it gives 2 - (2 - 8/4)/3 = 2 unchanged.
            val cubeEstimate1 = bits - (bits - f / (bits * bits)) * 0.33333334f
            val cubeEstimate2 = cubeEstimate1 - (cubeEstimate1 - f / (cubeEstimate1 * cubeEstimate1)) * 0.33333334f
            return cubeEstimate2
        }

        /**
         * Looks the interface up through AppJoint. When no implementation is found, it throws
         * IllegalStateException with a message built from the stripped fragments and the requested
         * class.
         */
        @JvmStatic
        fun getImplementation(type: Class<*>): Any {
            val implementation = AppJoint.b5.b5(type)
            if (implementation == null) {
                val message = MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), type, " in\$ter%fac&e")
                throw IllegalStateException(message)
            }
            return implementation
        }

        /** A new ArrayList of the given elements, typed, under the name the date picker and the follow list build theirs by. */
        @JvmStatic
        fun <T> newArrayListOf(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

        /**
         * The untyped twin of toArrayList: a new mutable ArrayList of Any?, empty when called with
         * no arguments.
         */
        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            val listOf = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
            return listOf
        }

        @JvmStatic
        fun digestInitPayloadBytes(
            context: Context,
            payload: String
        ): Array<String> {
            // When ChannelRegistry has a channel for the payload, it is resumed; either way the
            // method returns an empty array.
            val channel = ChannelRegistry.findChannel(payload)
            if (channel != null) {
                channel.resume()
            }
            val result = emptyArray<String>()
            return result
        }

        /**
         * Capacity is ceil(count / loadFactor), raised by one when that equals count, then rounded
         * up to a power of two and kept at least 4. For loadFactor 1.0 and 6 elements: 6 equals
         * the count, so 7, rounded to 8. For loadFactor 0.75 and 6 elements: 8. Zero elements
         * gives 1, floored to 4.
         */
        @JvmStatic
        fun computeHashCapacity(loadFactor: Double, elementsCount: Int): Int {
            val emptySpace = Math.ceil(elementsCount / loadFactor).toLong()
            val requiredCapacity = if (emptySpace == elementsCount.toLong()) {
                emptySpace + 1
            } else emptySpace
            // round up to the next power of two
            var n = requiredCapacity - 1
            // Subtracting one before smearing the high bit into every lower bit keeps an exact
            // power of two: 8 becomes 7, then smears to 7, then adds back to 8.
            n = n or (n shr 1)
            n = n or (n shr 2)
            n = n or (n shr 4)
            n = n or (n shr 8)
            n = n or (n shr 16)
            n = n or (n shr 32)

            // The floor of 4 also covers requiredCapacity 0 or 1, where n would be -1 or 0.
            val capacity = maxOf(4L, n + 1)
            // 1073741824 is 2^30. Locale.ROOT keeps the decimal separator in the formatted load
            // factor fixed.
            if (capacity > 1073741824) {
                val strElements = stripNoiseChars("Max\$imu%m a&rra'y s(ize) ex*cee+ded, fo-r t.his/ lo0ad 1fac2tor3 (e4lem5ent6s: 7%d,8 lo9ad :fac;tor<: %=f)")
                val format = String.format(Locale.ROOT, strElements, elementsCount, loadFactor)
                throw RuntimeException(format)
            }
            return capacity.toInt()
        }

        @JvmStatic
        fun listOfOrEmpty(vararg elements: Any?): List<Any?> {
            // elements.asList gives a fixed-size list over the vararg array; no arguments give the
            // shared empty list.
            return if (elements.size > 0) elements.asList() else kotlin.collections.emptyList()
        }

        /**
         * Empty input returns the shared empty list, a single element gets a new one-element list,
         * and two or more elements return the input instance itself, so later changes to it remain
         * visible.
         */
        @JvmStatic
        fun normalizeList(list: List<Any?>): List<Any?> {
            val listSize = list.size
            if (listSize != 0) {
                if (listSize == 1) {
                    val listFirst = list[0]
                    // A new immutable singleton holding the same element, detached from the
                    // caller's list.
                    return listOf(listFirst)

                } else {
                    return list
                }
            }

            val emptyResult = emptyList()
            return emptyResult
        }

        /** The file's MD5 (app.text.AppUtils.computeFileMd5), under this class as the anchor record upload step asks for it. */
        @JvmStatic
        fun computeFileMd5(file: java.io.File?): String? = app.text.AppUtils.computeFileMd5(file)

        @JvmStatic
        fun encodeBase64(byteArray: ByteArray): String {
            // NO_WRAP yields one line with no trailing newline, unlike the DEFAULT flag that
            // encryptAes uses, which inserts line breaks.
            val bytesBase64 = Base64.encode(byteArray, Base64.NO_WRAP)
            val charset = Charsets.UTF_8
            return String(bytesBase64, charset)
        }

        /**
         * Null is ignored and an IOException from close is printed, not thrown; any other
         * exception still propagates.
         */
        @JvmStatic
        fun closeQuietly(it: Closeable?) {
            if (it != null) {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun checkState(value: Boolean, lazyMessage: String) {
            if (!value) {
                throw IllegalStateException(lazyMessage)
            }
        }

        /**
         * Widens the arguments and calls readLongProperty, whose parameter order differs. The
         * default value itself is never range-checked, and min defaults to 1, so a property set to
         * 0 is rejected.
         */
        @JvmStatic
        fun readIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            return readLongProperty(default.toLong(), min.toLong(), max.toLong(), name).toInt()
        }

        @JvmStatic
        fun isNullOrBlank(str: String?): Boolean {
            return str == null || str.trim { it <= ' ' }.isEmpty()
        }

        @JvmStatic
        fun queryWritable(database: RoomDatabase, query: SupportSQLiteQuery): Cursor {
            // Both Room assertions run before the query, so a call on the main thread or inside a
            // suspending transaction fails before any database work. The returned cursor belongs
            // to the caller, who must close it.
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            return database.openHelper.writableDatabase.query(query)
        }

        @JvmStatic
        fun checkFromToIndex(size: Int, fromIndex: Int, toIndex: Int) {
            // The checks run in this order: (size 5, from 3, to 2) raises
            // IllegalArgumentException, and (size 5, from 0, to 6) raises
            // IndexOutOfBoundsException.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            } else if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
            } else if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun readLongProperty(defaultValue: Long, min: Long, max: Long, key: String): Long {
            // A missing property, or a SecurityException on reading it, returns defaultValue
            // without any range check.
            val value = try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            // A set but non-numeric value, such as "abc", raises IllegalStateException instead of
            // falling back to the default.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")
            // Both bounds are inclusive: with min 1 and max 10, "10" passes and "0" throws.
            if (min > parsed || parsed > max) {
                throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$parsed'")
            }
            return parsed
        }

        @JvmStatic
        fun requireNonNegative(number: Int) {
            if (number < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun truncateTo(limit: Int, value: String): String {
            // Keeps the first limit chars, for example "abc" from "abcdef" with limit 3. A
            // negative limit is always less than the length, and maxOf clamps it, so the result is
            // "".
            return if (value.length > limit) value.substring(
                0,
                maxOf(0, limit)
            ) else value
        }

        @JvmStatic
        fun requireArgument(value: Boolean, lazyMessage: String) {
            if (!value) {
                throw IllegalArgumentException(lazyMessage)
            }
        }

        @JvmStatic
        fun checkArgument(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun openVideoPlayer(context: Context, bundle: Bundle) {
            // Does nothing when ClickUtils.isBlocked reports true.
            if (TimeUtil.isBlocked()) {
                return
            }
            val intent = Intent()
            intent.setClass(context, PictureVideoPlayActivity::class.java)
            intent.putExtras(bundle)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Such a
            // context also cannot receive a result, so it uses plain startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                // From an Activity, the player's result returns to that activity's
                // onActivityResult under the fixed request code 166.
                context.startActivityForResult(intent, 166)
            }

        }

        @JvmStatic
        @Composable
        fun rememberMutableState(defaultViewVisibility: Any?): MutableState<Any?> {
            val mutableState = remember { mutableStateOf(defaultViewVisibility, structuralEqualityPolicy()) }
            // Writing on every recomposition makes the state mirror the latest argument; under
            // structural equality, an equal value causes no further invalidation.
            mutableState.value = defaultViewVisibility
            return mutableState
        }

        @JvmStatic
        fun newInstanceOf(cl: Class<*>): ViewModel {
            try {
                // Needs a no-argument constructor. An inaccessible one fails with
                // IllegalAccessException, which is wrapped below. An exception thrown by the
                // constructor itself is not caught here, and a class that is not a ViewModel fails
                // the cast.
                val ob = cl.getDeclaredConstructor().newInstance()
                return ob as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $cl", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $cl", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $cl", e)
            }
        }

        @JvmStatic
        fun throwCountOverflow() {
            // Always throws; the Unit return type gives callers nothing to use.
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun decryptAes(str: String?): String? {
            val aesRes: String?

            val hexDigitIndex = Random(System.currentTimeMillis()).nextInt(16)
            // An index at or past decoyStrings' size leaves the key null, which fails at the !!
            // inside the try and makes the method return null.
            val strhexDigits: String? = if (hexDigitIndex < HexConstants.decoyStrings.size()) {
                HexConstants.decoyStrings.get(HexConstants.hexDigits[hexDigitIndex].code)
            } else {
                null
            }
            // Null or empty input returns null without touching the cipher.
            aesRes = if (!TextUtils.isEmpty(str)) {
                try {
                    val raw = strhexDigits!!.toByteArray(Charset.defaultCharset())
                    val encrypted = Base64.decode(str, Base64.DEFAULT)
                    val cipher = Cipher.getInstance(stripNoiseChars("AES\$/CB%C/N&oPa'ddi(ng"))
                    val secretKeySpec = SecretKeySpec(raw, stripNoiseChars("AES"))
                    // The same key bytes serve as both key and IV, so decryption succeeds only
                    // with the key string that encrypted the text.
                    val ivParameterSpec = IvParameterSpec(raw)
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                    val decrypted: ByteArray? = cipher.doFinal(encrypted)
                    if (decrypted == null) {
                        stripNoiseChars("")
                    } else {
                        // the text ends at the first zero padding byte
                        var zeroBytePos = 0
                        for (i in decrypted) {
                            if (i.toInt() == 0) {
                                break
                            }
                            zeroBytePos++
                        }
                        // Decodes only the bytes before the first zero, using the default charset;
                        // plaintext that itself contains a NUL is cut there.
                        String(decrypted, 0, zeroBytePos, Charset.defaultCharset())
                    }

                } catch (e: Exception) {
                    // Any failure, such as bad Base64, a wrong key length or a cipher error, is
                    // printed and turns into a null result.
                    e.printStackTrace()
                    null
                }

            } else {
                null
            }
            return aesRes
        }

        @JvmStatic
        fun encryptAes(str: String?): String? {
            val encryptedStr: String?
            val hexDigitIndex = Random(System.currentTimeMillis()).nextInt(16)
            val strhexDigits: String?
            strhexDigits = if (hexDigitIndex < HexConstants.decoyStrings.size()) {
                HexConstants.decoyStrings.get(HexConstants.hexDigits[hexDigitIndex].code)
            } else {
                null
            }

            encryptedStr = try {
                // A null key or a null str fails at its !! inside the try and ends as a null
                // result.
                val string = strhexDigits!!
                val raw = string.toByteArray(Charset.defaultCharset())
                val cipher = Cipher.getInstance(stripNoiseChars("AES\$/CB%C/N&oPa'ddi(ng"))
                val blockSize = cipher.getBlockSize()
                val bytes = str!!.toByteArray(Charset.defaultCharset())
                val length = bytes.size

                // zero-pad the input to a whole number of blocks
                val bb = ByteArray(if (length % blockSize != 0) length + (blockSize - length % blockSize) else length)
                System.arraycopy(bytes, 0, bb, 0, bytes.size)
                val secretKeySpec = SecretKeySpec(raw, stripNoiseChars("AES"))
                val ivParameterSpec = IvParameterSpec(raw)
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
                val encrypted = cipher.doFinal(bb)
                // DEFAULT Base64 output can contain line breaks, which decryptAes accepts because
                // it decodes with the same flag.
                Base64.encodeToString(encrypted, Base64.DEFAULT)

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            return encryptedStr
        }

        @JvmStatic
        fun assertNotEmpty(value: Any?, lazyMessage: String) {
            // A Boolean counts as empty when it is true. Any other type counts as empty only when
            // it is an empty String.
            val isEmpty = if (value is Boolean) {
                value
            } else
                (value is String && value.isEmpty())

            // Raises AssertionError for null, "" or true; empty collections and every other value
            // pass.
            if (value == null || isEmpty) {
                throw AssertionError(lazyMessage)
            }
        }

        @JvmStatic
        fun clickableWithThrottle(
            modifier: Modifier,
            enabled: Boolean = true,
            interval: Long = 800L,
            onClick: () -> Unit
        ): Modifier {
            // The LongRef is handed to ThrottledClick together with the interval and onClick; the
            // click is set up with no indication and no interaction source.
            val lastClickTime = Ref.LongRef()
            return modifier.clickable(
                interactionSource = null,
                indication = null,
                enabled = enabled,
                onClickLabel = null,
                role = null,
                onClick = ThrottledClick(lastClickTime, interval, onClick)
            )
        }

        @JvmStatic
        fun buildDialogLayout(
            context: Context,
            block: (DialogBuilder) -> Unit
        ): LinearLayoutWrapper {
            // The builder starts with all parts null, and block sets the ones wanted. The fields
            // are read once after block returns, so later changes to the builder have no effect on
            // this layout.
            val dialog = DialogBuilder(context, null, null, null, null, null, null, null)
            block.invoke(dialog)

            val title = dialog.title
            val content = dialog.content
            val confirm = dialog.confirm
            val confirmCall = dialog.confirmCall
            val cancel = dialog.cancel
            val cancelCall = dialog.cancelCall
            val custom = dialog.custom

            // Children stack vertically in a fixed order: title with a 12dp gap, content, a 20dp
            // gap, the custom view with a 20dp gap, the confirm button, then the cancel text. Any
            // null part is skipped.
            val linearLayoutWrapper = LinearLayoutWrapper(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                val padding = 24.dip()
                setPadding(padding, padding, padding, padding)
                setBackgroundResource(R.drawable.shape_solid_white_dialog_16)
            }
            // The also block is chained onto the same if expression, so the title's 12dp gap is
            // added only when there is a title.
            if (title != null) DtTextView(linearLayoutWrapper.context, null).apply {
                setTextColor(this.context.getColor(R.color.bg_comm_dialog_title_tv))
                setDtFontStyle(FontStyle.Bold)
                textSize = 16f
                gravity = Gravity.CENTER
                text = title
            }.also { titleView ->
                linearLayoutWrapper.addView(
                    titleView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                linearLayoutWrapper.addView(
                    ViewWrapper(linearLayoutWrapper.context),
                    LinearLayout.LayoutParams(0, 12.dip())
                )
            }
            if (content != null) DtTextView(linearLayoutWrapper.context, null).apply {
                setTextColor(this.context.getColor(R.color.bg_comm_dialog_content_tv))
                setDtFontStyle(FontStyle.Regular)
                textSize = 13f
                gravity = Gravity.CENTER
                text = content
            }.also { messageView ->
                linearLayoutWrapper.addView(
                    messageView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // This 20dp gap is added even when both title and content are null.
            linearLayoutWrapper.addView(
                ViewWrapper(linearLayoutWrapper.context),
                LinearLayout.LayoutParams(0, 20.dip())
            )

            // custom is a factory called here; a null factory or a null view skips the view and
            // its gap.
            custom?.invoke()?.let {
                linearLayoutWrapper.addView(
                    it,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                linearLayoutWrapper.addView(
                    ViewWrapper(linearLayoutWrapper.context),
                    LinearLayout.LayoutParams(0, 20.dip())
                )
            }

            confirm?.let {
                DtGradientButton(linearLayoutWrapper.context, null).apply {
                    text = it
                    // A click listener is set only when a callback is given, so a label without a
                    // callback does nothing when tapped. DisableAfterClickListener receives the
                    // view it is attached to.
                    confirmCall?.let {
                        setOnClickListener(
                            DisableAfterClickListener(
                                this@apply,
                                it
                            )
                        )
                    }
                    textSize = 16f
                }.also { confirmBtn ->
                    linearLayoutWrapper.addView(
                        confirmBtn,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The small start and end margins narrow the confirm button relative
                            // to the text rows.
                            marginStart = 4.dip()
                            marginEnd = 4.dip()
                        }
                    )
                }
            }

            cancel?.let {
                DtTextView(linearLayoutWrapper.context, null).apply {
                    text = it
                    textSize = 13f
                    setTextColor(this.context.getColor(R.color.color_B6B7BC))
                    setPadding(0, 18.dip(), 0, 0)
                    gravity = Gravity.CENTER
                    // Same rule as the confirm button: the cancel text gets a listener only when
                    // cancelCall is set.
                    cancelCall?.let {
                        setOnClickListener(
                            DisableAfterClickListener(
                                this@apply,
                                it
                            )
                        )
                    }
                }.also { cancelBtn ->
                    linearLayoutWrapper.addView(
                        cancelBtn,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }

            return linearLayoutWrapper
        }

        @JvmStatic
        fun formatVersion(version: String): String {
            // Everything from the first '-' onward is dropped before splitting on the stripped
            // separator.
            val scrubbedVersion = version.substringBefore('-')
            var vals: List<String> = scrubbedVersion.split(stripNoiseChars("."))

            // Fewer than three parts return the original string, suffix included; more than three
            // keep only the first three.
            return if (vals.size < 3) {
                version
            } else {
                if (vals.size > 3) {
                    vals = vals.subList(0, 3)
                }
                val formattedStr = stripNoiseChars("%d%\$02d%%02&d")
                // Locale.US keeps the digits ASCII. A non-numeric part throws
                // NumberFormatException.
                String.format(
                    Locale.US,
                    formattedStr,
                    Integer.parseInt(vals[0]),
                    Integer.parseInt(vals[1]),
                    Integer.parseInt(vals[2])
                )
            }
        }

        @JvmStatic
        fun logFailure(result: Result2<*>, s: String) {
            if (result is Failure<*>) {
                val cause = result.cause
                // kotlinx.coroutines' CancellationException is an alias of this class, so
                // coroutine cancellations are left out of the log. Other failures are logged under
                // tag s with their cause.
                if (cause !is CancellationException) {
                    Log.e(
                        s,
                        stripNoiseChars("wit\$hLo%gEr&ror"),
                        cause
                    )
                }

            }
        }

        @JvmStatic
        fun rotateImage(view: ImageView) {
            val pivotX = view.getWidth() / 2.0f
            val pivotY = view.getHeight() / 2.0f
            // The rotation runs from 180 to 360 degrees around the view's centre for 350ms, so the
            // view starts upside down and ends upright. Width and height are read now, so before
            // layout the pivot is (0, 0).
            val mAnimation: Animation = RotateAnimation(0.0f + 180.0f, 180.0f + 180.0f, pivotX, pivotY)
            mAnimation.setDuration(350)
            view.startAnimation(mAnimation)
        }

        @JvmStatic
        fun requireNotNull(value: Any?, lazyMessage: String) {
            if (value === null) {
                // Throws NullPointerException carrying lazyMessage only for null; any other value
                // returns normally.
                throw NullPointerException(lazyMessage)
            }
        }

        @JvmStatic
        fun lastIndex(list: List<Any?>): Int {
            // Returns -1 for an empty list.
            return list.size - 1
        }

        @JvmStatic
        fun openPicturePreview(context: Context, isExternalPreview: Boolean, extras: Bundle, openPreviewRequestCode: Int) {
            // Uses the same ClickUtils.isBlocked check as openVideoPlayer and returns without
            // launching.
            if (TimeUtil.isBlocked()) {
                return
            }

            val intent = Intent()
            // isExternalPreview picks the WeChat-style preview activity; otherwise the plain
            // preview activity is used.
            val clazz: Class<out Activity> = if (isExternalPreview) PictureSelectorPreviewWeChatStyleActivity::class.java else PicturePreviewActivity::class.java
            intent.setClass(context, clazz)
            intent.putExtras(extras)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                // Unlike openVideoPlayer's fixed code, the request code here comes from the
                // caller, who must match it in onActivityResult.
                context.startActivityForResult(intent, openPreviewRequestCode)
            }
        }
    }
}

/** The extension form the composables call; see [AppUtils.Companion.clickableWithThrottle]. */
fun Modifier.clickableWithThrottle(
    enabled: Boolean = true,
    interval: Long = 800L,
    onClick: () -> Unit
): Modifier = AppUtils.clickableWithThrottle(this, enabled, interval, onClick)

/** [DtTextView.dtFontStyle], set in the call form the dialog builder uses. */
private fun DtTextView.setDtFontStyle(style: FontStyle) {
    dtFontStyle = style
}
