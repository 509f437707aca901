/*
 * Picks typefaces for a font family from a weight value, leaves window flags and bar colours as
 * they are, and gathers unrelated static helpers in its companion. b5 turns the weight's hundreds
 * digit into a suffix on the family name and tries that family first. If the result matches a
 * default typeface, it builds again from the plain family name; both paths go through
 * createTypeface. The companion also shows toasts, checks for a non-empty live id when no
 * picture-in-picture activity is found, and converts keys around a separator. It also serialises
 * traffic and Agora details to JSON, reads stored decorations, slices five-bit fields and walks a
 * semantics tree for scrollable nodes. logLevel has no storage of its own and reads and writes
 * RoomTimerManager's flow directly.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.ui.layout.boundsInRoot
import ak2.A9_2
import app.files.aDw
import aoM.kt
import app.call2.GameController
import app.camera.impl.ComposeBridge as MmkvStore
import app.json.JsonUtil
import app.runtime.StyleConfig
import app.runtime.WindowStyleCallback
import app.diagnostics.MmkvStore as StorageScope
import app.text.AppUtils
import app.text.ErrorLogger
import app.text.MessageFormatter
import app.traffic2.AgoraDetail
import app.timer.RoomTimerManager
import app.traffic2.TrafficDetail
import app.util3.ActivityStack
import app.util3.AppLogger
import ape.lO_2
import asY.od
import asY.p0_2
import asY.sC
import asY.sR
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.beltevik.lib.appjoint.AppJoint
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import pay.api.PayMarker
import text.TextHelper

/**
 * Open for extension; supplies the typeface hooks a7 and b5 and the window styling callback, whose
 * two methods change nothing.
 */
open class FontHelper : PayMarker, sC, WindowStyleCallback {
    /**
     * Ignores any family name, so the result is either Typeface.DEFAULT or the default family in a
     * computed style, as createTypeface decides.
     */
    override fun a7(type: p0_2, flags: Int): Typeface = FontHelper.createTypeface(null, type, flags)

    /**
     * Leaves the window's flags unchanged; the window is not touched.
     */
    override fun applyWindowFlags(window: Window) {
    }

    /** As with the window flags, this styler leaves the bar colours as they are. */
    override fun applyColors(
        statusBarConfig: StyleConfig,
        navBarConfig: StyleConfig,
        window: Window,
        content: View,
        statusBarLight: Boolean,
        navBarLight: Boolean
    ) {
    }

    /**
     * Worked example: with type.n = 500, weightLevel is 5 and "-medium" is appended to t.eG before
     * the lookup.
     */
    override fun b5(t: sR, type: p0_2, flags: Int): Typeface {
        var fontName = t.eG
        // Integer division keeps only the hundreds digit, so 350 gives 3 and picks the light
        // suffix; results outside 0..10, such as from 1100 upward, keep the plain name.
        val weightLevel = type.n / 100
        fontName =
                when {
                    weightLevel in 0..1 -> TextHelper.concat(fontName, "-thin")
                    weightLevel in 2..3 -> TextHelper.concat(fontName, "-light")
                    // Levels 4 and 6..7 keep the plain family name, so for them the suffixed
                    // lookup and the fallback ask for the same family.
                    weightLevel == 4 -> fontName
                    weightLevel == 5 -> TextHelper.concat(fontName, "-medium")
                    weightLevel in 6..7 -> fontName
                    weightLevel in 8..10 -> TextHelper.concat(fontName, "-black")
                    else -> fontName
                }
        // An empty name skips the lookup and leaves typeByName null, which sends control to the
        // fallback.
        val typeByName = if (fontName.isNotEmpty()) FontHelper.createTypeface(fontName, type, flags) else null
        // The suffixed result is kept only when it differs from both the default typeface in the
        // computed style and the style-only typeface; matching either one is taken as the suffixed
        // family not being found.
        val chosen = typeByName?.takeIf {
            it != Typeface.create(Typeface.DEFAULT, EZ.bs.cY(type, flags)) &&
                    it != FontHelper.createTypeface(null, type, flags)
        }
        // The fallback builds from the unsuffixed family name, in the same style and flags.
        return chosen ?: FontHelper.createTypeface(t.eG, type, flags)
    }

    companion object {
        /** The activity check (app.diagnostics.ActivityUtils.isDestroyed) under the name the floating live stream asks it by before it loads its cover. */
        @JvmStatic
        fun isDestroyed(context: Context?): Boolean = app.diagnostics.ActivityUtils.isDestroyed(context)

        @JvmField
        var instance: FontHelper? = null
        @JvmField
        var cachedKey: String? = null
        @JvmField
        var fallbackEnabled = false
        /** The recharge reward countdown's seconds left, kept in RoomTimerManager's flow. */
        var logLevel: Int
            get() = RoomTimerManager.remainingTimeFlow.value
            set(value) {
                // The setter writes straight into the shared flow, so every reader of
                // remainingTimeFlow sees the new value.
                RoomTimerManager.remainingTimeFlow.value = value
            }

        @JvmStatic
        fun showToast(context: Context, text: String) {
            // A RuntimeException from Toast, such as when it is called on a thread without a
            // Looper, is logged as a warning instead of reaching the caller.
            try {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            } catch (e: RuntimeException) {
                Log.w(kyg.b5.aM, AppUtils.decode("Cou\$ld %not& se'nd (cra)sh *Toa+st"), e)
            }
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: p0_2, isItalic: Int): Typeface {
            // Typeface.DEFAULT is returned in just one case: od.b5(isItalic, 0) holds, weight is
            // p0_2.jz and no name is given. Every other combination computes a style with
            // EZ.bs.cY.
            if (!od.b5(isItalic, 0) || weight != p0_2.jz || !(name == null || name.isEmpty())) {
                val padded = EZ.bs.cY(weight, isItalic)
                // Without a name, the default family is used in the computed style; with a name,
                // Typeface.create looks the family up by that name.
                return if (name == null || name.isEmpty()) {
                    Typeface.defaultFromStyle(padded)
                } else {
                    Typeface.create(name, padded)
                }
            }
            return Typeface.DEFAULT
        }

        @JvmStatic
        fun isInLiveRoom(): Boolean {
            // If a picture-in-picture activity is found, the method returns false before the
            // service lookup, so it cannot throw in that case.
            val pip: Activity? = ActivityStack.findPipActivity()
            return if (pip == null) {
                val service = AppJoint.b5.b5(GameController::class.java)
                // When AppJoint has no GameController implementation, this throws
                // IllegalStateException rather than returning false.
                if (service != null) {
                    !TextUtils.isEmpty((service as GameController).getLiveStats().liveId)
                } else {
                    val message = MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e")
                    throw IllegalStateException(message.toString())
                }
            } else {
                false
            }
        }

        @JvmStatic
        fun convertKey(key: String): String {
            // Splits at the first occurrence of the separator returned by AppUtils.decode; a key
            // without it is just lowercased.
            val n = key.indexOf(AppUtils.decode("_"))
            return if (n == -1) {
                key.lowercase(Locale.ROOT)
            } else {
                val string: String = key.substring(0, n)
                var head = string
                // The head ends before the first separator, so it holds none and the recursion
                // only lowercases it.
                head = FontHelper.convertKey(head)

                // The tail keeps any further separators and is uppercased as a whole; the two
                // parts are then joined with a literal underscore.
                val string2: String = key.substring(n + 1)
                var tail = string2

                // Locale.ROOT keeps the case mapping independent of the device locale.
                val upperCase: String = tail.uppercase(Locale.ROOT)
                tail = upperCase

                val result: String = head + "_" + tail
                result
            }
        }

        @JvmStatic
        fun buildWith(block: (kMH.b5) -> Unit): kMH.b5 {
            // The same instance, created with false and then set up by block, is returned.
            val result = kMH.b5(false)
            block(result)
            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun agoraDetailToJson(detail: AgoraDetail): JSONObject {
            // Writes the same eight keys as trafficDetailToJson, in the same order, plus channelId
            // and bizType; isNew is stored as 1 or 0, not as a boolean. put throws JSONException
            // for values such as NaN.
            val json = JSONObject()
            json.put(AppUtils.decode("url"), detail.url)
            json.put(AppUtils.decode("ser\$vic%e"), detail.service)
            json.put(AppUtils.decode("met\$hod"), detail.method)
            json.put(AppUtils.decode("is_\$new"), if (detail.isNew) 1 else 0)
            json.put(AppUtils.decode("tx_\$byt%es"), detail.txBytes)
            json.put(AppUtils.decode("rx_\$byt%es"), detail.rxBytes)
            json.put(AppUtils.decode("cou\$nt"), detail.count)
            json.put(AppUtils.decode("typ\$e"), detail.type)
            json.put(AppUtils.decode("cha\$nne%l_i&d"), detail.channelId)
            json.put(AppUtils.decode("biz\$_ty%pe"), detail.bizType)
            return json
        }

        @JvmStatic
        fun getPersonalDecorations(): PersonalDecorationsData? {
            val stored = MmkvStore.getString("use\$r_p%ers&ona'l_a(ppe)ara*nce", StorageScope)
            // A null or blank stored string gives null without any parsing.
            if (stored != null && !stored.isBlank()) {
                // Any parse failure is logged through ErrorLogger and turned into null, so the
                // exception never reaches the caller.
                try {
                    return JsonUtil.fromJson(PersonalDecorationsData::class.java, stored) as PersonalDecorationsData?
                } catch (e: Exception) {
                    ErrorLogger.log("get\$Per%son&alD'eco(rat)ion*s e+rro,r: ", StringBuilder(), e, AppLogger, AppUtils.decode("MyB\$agU%til&s"))
                    return null
                }
            }
            return null
        }

        /**
         * Returns the stored decorations with only the chat frame kept, or null when there is no chat frame.
         */
        @JvmStatic
        fun getChatFrameDecoration(): PersonalDecorationsData? {
            val stored = MmkvStore.getString("use\$r_p%ers&ona'l_a(ppe)ara*nce", StorageScope)
            if (stored != null && !stored.isBlank()) {
                try {
                    val data = JsonUtil.fromJson(PersonalDecorationsData::class.java, stored) as PersonalDecorationsData?
                    data?.profileFrame = null
                    data?.avatarFrame = null
                    // A missing chat frame yields null even when other decorations were stored.
                    return if (data?.chatFrame != null) data else null
                } catch (e: Exception) {
                    ErrorLogger.log("ini\$tAv%ata&rFr'ame( er)ror*: ", StringBuilder(), e, AppLogger, AppUtils.decode("MyB\$agU%til&s"))
                    return null
                }
            }
            return null
        }

        /** [getChatFrameDecoration] under the name the chat callers use. */
        @JvmStatic
        fun loadDecorationsClearFrames(): PersonalDecorationsData? = getChatFrameDecoration()

        /**
         * Five-bit slice of [value] starting at bit [shift].
         */
        @JvmStatic
        fun segmentAt(value: Int, shift: Int): Int = value shr shift and 0x1f

        /** [trafficDetailToJson] under the name the traffic monitor's report builds its short entries by. */
        @JvmStatic
        @Throws(JSONException::class)
        fun statsToShortJson(detail: TrafficDetail): JSONObject = trafficDetailToJson(detail)

        /** [agoraDetailToJson] under the name the traffic monitor's report builds its full entries by. */
        @JvmStatic
        @Throws(JSONException::class)
        fun statsToJson(detail: AgoraDetail): JSONObject = agoraDetailToJson(detail)

        @JvmStatic
        @Throws(JSONException::class)
        fun trafficDetailToJson(detail: TrafficDetail): JSONObject {
            // Builds the shorter form, the first eight keys of agoraDetailToJson without channelId
            // and bizType; isNew again becomes 1 or 0.
            val json = JSONObject()
            json.put(AppUtils.decode("url"), detail.url)
            json.put(AppUtils.decode("ser\$vic%e"), detail.service)
            json.put(AppUtils.decode("met\$hod"), detail.method)
            json.put(AppUtils.decode("is_\$new"), if (detail.isNew) 1 else 0)
            json.put(AppUtils.decode("tx_\$byt%es"), detail.txBytes)
            json.put(AppUtils.decode("rx_\$byt%es"), detail.rxBytes)
            json.put(AppUtils.decode("cou\$nt"), detail.count)
            json.put(AppUtils.decode("typ\$e"), detail.type)
            return json
        }

        /**
         * Depth-first walk over the semantics tree below [node]. Visible nodes with non-empty bounds,
         * a scroll action and a positive scroll range are reported to [onCandidate] and searched on their own
         * with a greater depth; other nodes only have their children visited.
         */
        @JvmStatic
        fun collectScrollableNodes(node: ape.jk_2, depth: Int, onCandidate: aoM.fA) {
            // An explicit stack, backed by a 16-slot array, drives the plain descent; only
            // scrollable candidates recurse.
            val stack = Tm.u_2(arrayOfNulls<ape.jk_2>(16))
            var children: List<ape.jk_2> = node.fn(false, false, false)
            while (true) {
                // Each batch of children is added at the current size, so the last child added is
                // the next one taken.
                stack.a7(stack.e8, children)
                while (true) {
                    var size = stack.e8
                    // An empty stack ends the whole walk, both loops included.
                    if (size == 0) {
                        return
                    }
                    // Takes the top entry, at index size - 1, as the next node.
                    size--
                    val child = stack.eG(size) as ape.jk_2
                    // Nodes for which aDw.bs holds are skipped together with their whole subtree.
                    if (!aDw.bs(child)) {
                        val skipKey = lO_2.bz
                        val config = child.a7
                        // A node whose config contains the lO_2.bz key is dropped along with its
                        // descendants.
                        if (config.n.n(skipKey)) {
                            continue
                        }
                        val coordinator: A9_2 = child.aM()
                                ?: throw I.bs.fn("Expected semantics node to have a coordinator.")
                        val bounds = GM.kV.vU(coordinator.boundsInRoot())
                        // The node passes only when b5 < aM and n < a7 both hold; otherwise it and
                        // its subtree are skipped.
                        if (bounds.b5 < bounds.aM && bounds.n < bounds.a7) {
                            val scrollAction = ape.fA.b5(config, ape.bZ_2.bs)
                            val range: ape.gJ? = ape.fA.b5(config, lO_2.jM)
                            // The range is read by invoking its n value; a range of zero or less
                            // does not count, so such a node is walked like any other.
                            if (scrollAction != null && range != null && (range.n.invoke() as Number).toFloat() > 0.0f) {
                                val childDepth = depth + 1
                                onCandidate.invoke(kt(child, childDepth, bounds, coordinator))
                                // The recursion starts at childDepth, so nested scrollable nodes
                                // report rising depths.
                                collectScrollableNodes(child, childDepth, onCandidate)
                                // Skips adding this node's children, since the recursive call has
                                // already walked them.
                                continue
                            }
                            // The break returns to the outer loop, which adds these children on
                            // top of the remaining entries, giving depth-first order.
                            children = child.fn(false, false, false)
                            break
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun throwUnsupported() {
            // Always throws, with no message.
            throw UnsupportedOperationException()
        }
    }

    constructor()

    constructor(i: Int)
}
