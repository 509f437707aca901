/*
 * Collects Java-callable helpers in one singleton, alongside shared mutable fields for the network
 * config, guide data and follow data. The helpers cover number parsing, URL decoding,
 * line-boundary scanning, plugin config lookup, room-type and tab-visibility lookups, Compose
 * shadow and lazy-item wrappers, logging under one tag, and conversions between an Android 3x3
 * Matrix and 4x4 float arrays. The object also serves as a FileStore that ignores events and
 * supplies no file, and as the chat message view-holder factory. Fields hold no ordering rules
 * except that config may only be read after sdkConfig is assigned.
 */
package app.collect

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import android.app.Activity
import kotlinx.coroutines.asCoroutineDispatcher
import android.graphics.Matrix
import android.util.Log
import quavivio.Rect2
import app.account3.AccountRepository
import app.analytics4.RoomTracker
import app.anchor.Anchor
import app.diagnostics.MmkvStore
import app.dispatch.Message2
import app.dispatch.WrappedExecutor
import app.eventbus.EventBus
import app.events.MessageEvent
import app.liveroom.activity.LiveRoomActivity as LiveRoomActivityScreen
import app.liveroom2.LiveRoomActivity as LiveRoomPage
import app.live.model2.RoomEvent2
import app.evromex.CodedStatus
import app.netconfig.NetworkConfig
import app.paging2.PageInfo2
import app.plugin.PluginConfiguration
import app.plugin.PluginHolder
import app.pluginlog.PluginDebugLog
import app.storage.FileStore
import app.strings.StringDecoder
import app.util2.AppFlags
import app.util3.AppLogger
import util.concurrent.ActionThread
import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData
import chat.beltevik.videocall.lib_commons.model.GuideData
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.scommon.Page
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.util.concurrent.Executor

public object AppUtils : FileStore, IMsgViewHolderFactory {
    /**
     * Delegates to the function of the same name in app.text.AppUtils; this wrapper only adds a
     * static entry point for Java callers.
     */
    @JvmStatic fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    /**
     * Exposed as a plain Java field; the config getter below throws NullPointerException while
     * this is still null.
     */
    @JvmField
    public var sdkConfig: NetworkConfig? = null

    /** The attached network config (set by RayNet.attach), as the push handler reads it. */
    val config: NetworkConfig
        get() = sdkConfig!!

    /**
     * Backing field for pendingGuide, so a write through either name changes the same value.
     */
    @JvmField
    public var guideData: GuideData? = null

    /** [guideData] under the name the live guide dialog clears it by once shown: the guide waiting to be shown. */
    var pendingGuide: GuideData?
        get() = guideData
        set(value) {
            guideData = value
        }

    @JvmField
    public var followData: AfterCallActionFollowData? = null

    /**
     * Builds a new ActionThread around block and starts it at once, so every call starts a
     * separate thread.
     */
    @JvmStatic
    public fun startThread(block: () -> Unit): Unit {
        ActionThread(block).start()
    }

    /**
     * Wraps the item in a SaveableStateProvider scoped to key, so state saved for that key is kept
     * by the holder when the item leaves composition; key must be non-null, because the cast to
     * Any throws on null.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    public fun ComposeLazyItem(
        itemProvider: LazyLayoutItemProvider,
        saveableStateHolder: Any?,
        index: Int,
        key: Any?,
    ): Unit {
        // saveableStateHolder must be a non-null SaveableStateHolder or the cast throws.
        (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key as Any) {
            itemProvider.Item(index, key)
        }
    }

    /** [executor] as a coroutine dispatcher (kotlinx asCoroutineDispatcher), as the Room dispatcher lookups take it. */
    @JvmStatic
    public fun asDispatcher(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher =
        executor.asCoroutineDispatcher()

    @JvmStatic
    public fun isInterviewMode(): Boolean {
        // Missing user info counts as false, because the flag is compared with true rather than
        // unwrapped.
        val result = AccountRepository.isAnchor() || AccountRepository.getCurrentUserInfo()?.isInterviewee == true
        return result
    }

    /** [isInterviewMode] under the name the chat screen asks whether the user is an anchor by. */
    @JvmStatic
    public fun isAnchorUser(): Boolean = isInterviewMode()

    /** The click throttle (app.click.ClickUtils.isFastClick), under the name the user list's item click (app.ui.ItemClickHandler) asks by. */
    @JvmStatic
    public fun isFastClick(): Boolean = app.click.ClickUtils.isFastClick()

    /** This object as the message view-holder factory, the form the chat screen builds it in. */
    public operator fun invoke(): IMsgViewHolderFactory = this

    /**
     * Reads utype, not the isInterviewee flag that isInterviewMode checks; null user info gives
     * false.
     */
    @JvmStatic
    public fun isInterviewee(): Boolean =
        AccountRepository.getCurrentUserInfo()?.utype == "interviewee"

    /**
     * Maps 0, 1, 2 and 3 to four decoded name literals, testing the values in that order; null or
     * any other value gives the decoded empty literal. For example, 2 fails the first two checks
     * and returns the third literal.
     */
    @JvmStatic
    public fun roomTypeName(integer: Int?): String =
        if (integer == null || integer != 0) {
            if (integer == null || integer != 1) {
                if (integer == null || integer != 2) {
                    if (integer == null || integer != 3) {
                        StringDecoder.decode("")
                    } else {
                        StringDecoder.decode("pri\$vat%e_r&oom")
                    }
                } else {
                    StringDecoder.decode("par\$ty")
                }
            } else {
                StringDecoder.decode("gam\$e")
            }
        } else {
            StringDecoder.decode("liv\$e")
        }

    /**
     * Values 1, 0 and 2 each read their own MmkvStore flag, which falls back to defaultValue. Null
     * or any other value returns true whatever defaultValue is, so setTabVisibility(5, false) is
     * true.
     */
    @JvmStatic
    public fun setTabVisibility(integer: Int?, defaultValue: Boolean): Boolean =
        if (integer == null || integer != 1) {
            if (integer == null || integer != 0) {
                if (integer != null && integer == 2) {
                    MmkvStore.getBoolean2(StringDecoder.decode("sho\$w_p%art&y_t'ab"), defaultValue)
                } else {
                    true
                }
            } else {
                MmkvStore.getBoolean2(StringDecoder.decode("sho\$w_l%ive&_ta'b"), defaultValue)
            }
        } else {
            MmkvStore.getBoolean2(StringDecoder.decode("sho\$w_g%ame&_ta'b"), defaultValue)
        }

    @JvmStatic
    public fun toPage(info: PageInfo2): Page =
        Page(info.offset, info.limit, info.total, info.expired, info.sessionId)

    /**
     * URLDecoder also turns '+' into a space; on any exception, such as a malformed percent
     * escape, the stack trace is printed and the input comes back unchanged.
     */
    @JvmStatic
    public fun urlDecodeSafe(value: String): String =
        try {
            URLDecoder.decode(value, StringDecoder.decode("UTF\$-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            value
        }

    /**
     * Scans the configs in holder order and returns the first whose runtime class is c or a
     * subtype of c, or null if none matches; the logging runs only while plugin debug logging is
     * on.
     */
    @JvmStatic
    public fun findPluginConfig(holder: PluginHolder, c: Class<out Any>): PluginConfiguration? {
        if (PluginDebugLog.enabled) {
            Log.d(PluginDebugLog.tag, "Checking plugin Configurations : " + holder.getConfigs() + " for class : " + c)
        }
        for (config in holder.getConfigs()) {
            if (PluginDebugLog.enabled) {
                Log.d(PluginDebugLog.tag, "Checking plugin Configuration : " + config + " against plugin class : " + c)
            }
            if (c.isAssignableFrom(config.javaClass)) {
                return config
            }
        }
        return null
    }

    @JvmStatic
    public fun wrapExecutor(executor: Executor): Message2 {
        if (executor is WrappedExecutor) {
            val wrapped = executor
        }
        return Message2(executor)
    }

    /**
     * Trims characters up to a space, cuts the text at the last occurrence of the decoded
     * separator when one is present, then parses. Any failure gives 0, so null, blank or
     * out-of-range input such as "3000000000" returns 0.
     */
    @JvmStatic
    public fun toIntSafe(value: Any?): Int {
        var i = 0
        if (value != null) {
            try {
                val valueOf = value.toString().trim { it <= ' ' }
                i = Integer.valueOf(if (valueOf.contains(StringDecoder.decode("."))) valueOf.substring(0, valueOf.lastIndexOf(StringDecoder.decode("."))) else valueOf).toInt()
            } catch (e: java.lang.Exception) {
            }
        }
        return i
    }

    /**
     * Same steps as toIntSafe but parses a Long; unparsable or null input returns 0.
     */
    @JvmStatic
    public fun toLongSafe(value: Any?): Long {
        var j = 0L
        if (value != null) {
            try {
                val valueOf = value.toString().trim { it <= ' ' }
                j = java.lang.Long.valueOf(if (valueOf.contains(StringDecoder.decode("."))) valueOf.substring(0, valueOf.lastIndexOf(StringDecoder.decode("."))) else valueOf).toLong()
            } catch (e: java.lang.Exception) {
            }
        }
        return j
    }

    @JvmStatic
    public fun toStringSafe(number: Number): String {
        val str = StringDecoder.decode("")
        // Returns the value computed before the try if the number's toString throws.
        return try {
            number.toString()
        } catch (e: java.lang.Exception) {
            str
        }
    }

    /** Returns the index just after the last line break before [i], or 0. */
    @JvmStatic
    public fun lineStart(i: Int, s: String): Int {
        var index = i
        // Checks the character before index, so i may equal s.length. For "ab\ncd" with i=4, s[3]
        // is 'c'; then index 3 finds '\n' at s[2] and returns 3.
        while (index > 0) {
            if (s.get(index - 1) == '\n') {
                return index
            }
            index--
        }
        return 0
    }

    /**
     * Returns the index of the first '\n' at or after i, or s.length if there is none. For
     * "ab\ncd", i=0 gives 2 and i=3 gives 5.
     */
    @JvmStatic
    public fun lineEnd(i: Int, s: String): Int {
        var index = i
        val length: Int = s.length

        while (index < length) {
            if (s.get(index) == '\n') {
                return index
            }
            index++
        }
        return s.length
    }

    @JvmStatic
    public fun closeQuietly(vararg colseables: Closeable?): Unit {
        // Closes the arguments in order and skips nulls; an IOException is swallowed so the rest
        // still close, but any other exception propagates and stops the loop.
        colseables.forEach { closeable ->
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /** Writes the corners of [rect] as texture coordinates relative to the given size. */
    @JvmStatic
    public fun rectToMatrixValues(orgWidth: Int, orgHeight: Int, rect: Rect2, fs: FloatArray): Unit {
        val width = orgWidth.toFloat()
        val left = rect.x / width
        // fs receives four (u, v) pairs: (left, top), (left, bottom), (right, top), (right,
        // bottom), so it needs at least 8 entries. For a 100x50 size and a rect at x=10, y=5,
        // w=20, h=10, this gives left 0.1, top 0.1, bottom 0.3 and right 0.3.
        fs[0] = left
        val height = orgHeight.toFloat()
        val top = rect.y / height
        fs[1] = top
        fs[2] = left
        val bottom = (rect.y + rect.height) / height
        fs[3] = bottom
        val right = (rect.x + rect.width) / width
        fs[4] = right
        fs[5] = top
        fs[6] = right
        fs[7] = bottom
    }

    /** Sets [matrix] from 4x4 values in [fs] and leaves [fs] unchanged. */
    @JvmStatic
    public fun transposeMatrixValues(matrix: Matrix, fs: FloatArray): Unit {
        val v0 = fs[0]
        val v1 = fs[1]
        val v2 = fs[2]
        val v3 = fs[3]
        val v4 = fs[4]
        val v5 = fs[5]
        val v6 = fs[6]
        val v7 = fs[7]
        val v8 = fs[8]
        val v12 = fs[12]
        val v13 = fs[13]
        val v15 = fs[15]
        // Reads entries 0, 4, 12, 1, 5, 13, 3, 7 and 15 into the first nine slots, the order
        // setValues expects, then restores those nine. This is the exact inverse of
        // matrixToMat4Values, and fs needs at least 16 entries.
        fs[0] = v0
        fs[1] = v4
        fs[2] = v12
        fs[3] = v1
        fs[4] = v5
        fs[5] = v13
        fs[6] = v3
        fs[7] = v7
        fs[8] = v15
        matrix.setValues(fs)
        fs[0] = v0
        fs[1] = v1
        fs[2] = v2
        fs[3] = v3
        fs[4] = v4
        fs[5] = v5
        fs[6] = v6
        fs[7] = v7
        fs[8] = v8
    }

    /**
     * For a non-empty range with n = toIndex - fromIndex: if fromEnd is false, value >= fromIndex
     * gives value - fromIndex, otherwise value < n gives value, otherwise 0. If fromEnd is true,
     * value < n gives value, otherwise value >= fromIndex gives value - fromIndex, otherwise n.
     * With fromIndex 2, toIndex 10 and value 5, this returns 3 without fromEnd and 5 with it. An
     * empty or inverted range returns 0 with fromEnd, else toIndex - fromIndex.
     */
    @JvmStatic
    public fun trimToRange(
        value: Int,
        fromIndex: Int,
        toIndex: Int,
        fromEnd: Boolean,
    ): Int =
        if (fromIndex < toIndex) {
            val i3 = toIndex - fromIndex
            if (if (!fromEnd) fromIndex <= value else i3 > value) {
                if (fromEnd) value else value - fromIndex
            } else if (if (fromEnd) fromIndex <= value else i3 > value) {
                if (!fromEnd) value else value - fromIndex
            } else if (!fromEnd) 0 else i3
        } else if (fromEnd) {
            0
        } else {
            toIndex - fromIndex
        }

    /** Expands the 3x3 values of [matrix] into 4x4 values in [fs]. */
    @JvmStatic
    public fun matrixToMat4Values(matrix: Matrix, fs: FloatArray): Unit {
        matrix.getValues(fs)
        val v0 = fs[0]
        val v1 = fs[1]
        val v2 = fs[2]
        val v3 = fs[3]
        val v4 = fs[4]
        val v5 = fs[5]
        val v6 = fs[6]
        val v7 = fs[7]
        val v8 = fs[8]
        // getValues filled slots 0 to 8 row by row. The translation terms v2 and v5 move to 12 and
        // 13, the perspective terms v6, v7 and v8 to 3, 7 and 15, and the z row and column become
        // identity; fs needs at least 16 entries.
        fs[0] = v0
        fs[1] = v3
        fs[2] = 0f
        fs[3] = v6
        fs[4] = v1
        fs[5] = v4
        fs[6] = 0f
        fs[7] = v7
        fs[8] = 0f
        fs[9] = 0f
        fs[10] = 1f
        fs[11] = 0f
        fs[12] = v2
        fs[13] = v5
        fs[14] = 0f
        fs[15] = v8
    }

    /** Bits of [mask] mark which shadow arguments take their defaults. */
    @JvmStatic
    public fun applyShadow(
        modifier: Modifier,
        f: Float,
        jo: Shape,
        mask: Int,
    ): Modifier {
        // Bit 2 selects RectangleShape, bit 4 enables clip only for a positive elevation, and bits
        // 8 and 0x10 select DefaultShadowColor for the ambient and spot colors. Bit 1 is not read.
        // With mask 0x1E and f=4, the result is a clipped rectangle shadow with the default
        // colors.
        val shape = if ((mask and 2) != 0) RectangleShape else jo
        val clip = if ((mask and 4) != 0) f.compareTo(0f) > 0 else false
        val ambientColor = if ((mask and 8) != 0) DefaultShadowColor else Color(0L)
        val spotColor = if ((mask and 0x10) != 0) DefaultShadowColor else Color(0L)
        // Because clip can only be true when f is positive, an elevation of zero or less returns
        // the modifier unchanged.
        return if (f.compareTo(0f) > 0 || clip) {
            modifier.shadow(
                f.dp,
                shape,
                clip,
                ambientColor,
                spotColor,
            )
        } else {
            modifier
        }
    }

    @JvmStatic
    public fun finishActivityWithEvent(activity: Activity, v: RoomEvent2, z: Boolean): Unit {
        // Clears the tracker extra before anything else. Only when z is false, and only for a
        // LiveRoomActivityScreen, is the main fragment released. The CodedStatus event is posted
        // in every case.
        RoomTracker.extra = null
        if (!z) {
            val liveRoom: LiveRoomPage? = if (activity is LiveRoomActivityScreen) activity else null
            if (liveRoom != null) {
                liveRoom.releaseLiveMainFragment()
            }
        }
        EventBus.post(
            CodedStatus(
                4121,
                v
            )
        )
    }

    /**
     * FileStore callbacks: events are ignored and no message file is supplied.
     */
    override fun onMessageEvent(anchor: Anchor, event: MessageEvent): Unit {
    }

    override fun getMessageFile(anchor: Anchor): File? {
        return null
    }

    override fun getViewHolderClass(message: IMMessage?): Class<out MsgViewHolderBase> {
        // Chooses the holder class by message type through the shared factory; a null message is
        // passed through as is.
        return MsgViewHolderFactory.getViewHolderByType(message)
    }

    @JvmStatic
    public fun logError(s: String): Unit {
        // The three log helpers share one decoded tag; logInfo writes at warn level, and logDebug
        // writes only while AppFlags.enabled is set.
        AppLogger.getInstance().error(StringDecoder.decode("WSL\$og"), s)
    }

    @JvmStatic
    public fun logInfo(s: String): Unit {
        AppLogger.getInstance().warn(StringDecoder.decode("WSL\$og"), s)
    }

    @JvmStatic
    public fun logDebug(s: String): Unit {
        if (AppFlags.enabled) {
            AppLogger.getInstance().debug(StringDecoder.decode("WSL\$og"), s)
        }
    }
}
