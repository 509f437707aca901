package app.camera.impl

import android.view.View
import android.view.ViewGroup
import app.eventbus.EventBus
import app.text.AppUtils
import app.util.AppUtils as FlAppUtils
import app.view.WindowInsetsListener
import app.view.WindowInsetsWrapper
import collection.MutableNodeList
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.LayoutInflaters
import config.ConfigEntry
import config.ConfigKey
import diagnostics.ModifierLogger
import app.evromex.CodedStatus
import fontscale.FontScaleTable
import io.agora.base.internal.Logging
import app.config.sync.JsonSettings
import kotlin.jvm.internal.e8_2
import layout.DelegatingNode
import layout.NodeUtils
import listener.ConfigListener
import modifierlocal.ModifierLocalKey
import modifierlocal.ModifierNode
import app.settings2.ServerConfig
import app.diagnostics.MmkvStore
import unit.DensityScope
import unit.TextUnitType
import unit.TextUnitValue
import unit.UnitLogger

/**
 * Serves as both a window-insets listener and an image-available listener. The companion holds
 * static helpers that mostly forward to a ConfigHolder's config.
 */
class ComposeBridge : WindowInsetsListener, InsertUserInfosCallable.Listener {

    // Closes an image that was acquired without being asked for.
    override fun onImageProxyReceived(sa: InsertUserInfosCallable) {
        // An IllegalStateException from acquiring is logged, not rethrown, so this callback never
        // fails. `use` closes whatever image was acquired.
        try {
            sa.acquireLatestImage().use {
                android.util.Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $it")
            }
        } catch (e: IllegalStateException) {
            android.util.Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    // Applies the bottom inset of type 8 as bottom padding.
    override fun onApplyWindowInsets(view: View, np: WindowInsetsWrapper): WindowInsetsWrapper {
        // Left, top and right padding are set to 0, replacing any padding the view had. The insets
        // are returned unconsumed, so children still receive them.
        view.setPadding(0, 0, 0, (np.impl.getInsets(8).bottom))
        return np
    }

    companion object {
        // Walks up the ancestors of the node and returns the first value provided for the key.
        @JvmStatic
        fun findModifierLocalValue(halfInterpolater: ModifierNode, key: ModifierLocalKey): Any? {
            // The attachment check runs twice, once against each logger, before any ancestor is
            // read.
            if (!halfInterpolater.getNode().nL) {
                ModifierLogger.checkFailed("ModifierLocal accessed from an unattached node")
            }
            val local = halfInterpolater.getNode()

            if (!local.nL) {
                ModifierLogger.preconditionFailed("visitAncestors called on an unattached node")
            }
            // The search starts from local.ha rather than from local itself.
            var startNode = local.ha

            var layoutNode = NodeUtils.requireLayoutNode(halfInterpolater)
            while (layoutNode != null) {
                // A layout node whose head flags lack 0x20 is skipped without walking its node
                // chain.
                if ((layoutNode.nodes.head.fA_3 and 0x20) != 0) {
                    while (startNode != null) {
                        if ((startNode.e8 and 0x20) != 0) {
                            var node: androidx.compose.ui.a7_2.u_2? = startNode
                            // depth-first over this node and its delegates
                            var stack: MutableNodeList<androidx.compose.ui.a7_2.u_2?>? = null
                            // Depth-first walk. The first flagged delegate is followed inline
                            // without the stack. From the second flagged delegate on, the pending
                            // node and each further delegate are pushed onto a 16-slot list that
                            // is created lazily. For example, with delegates A, B and C all
                            // flagged, the list holds A, B and C.
                            while (node != null) {
                                if (node is ModifierNode) {
                                    if (node.getProvidedValues().contains(key)) {
                                        return node.getProvidedValues().get(key)
                                    }
                                }
                                else if ((node.e8 and 0x20) != 0 && node is DelegatingNode) {
                                    var count = 0
                                    var child = node.delegate
                                    while (child != null) {
                                        if ((child.e8 and 0x20) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableNodeList(kotlin.arrayOfNulls<androidx.compose.ui.a7_2.u_2>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.jz
                                    }
                                    // With exactly one flagged delegate, the walk continues into
                                    // it. Otherwise the next node comes from the stack, and the
                                    // walk ends when none is returned.
                                    if (count == 1) continue
                                }
                                node = NodeUtils.pop(stack)
                            }
                        }
                        startNode = startNode.ha
                    }
                }
                // The walk moves to the parent layout node and starts again from its tail. With no
                // parent, or a parent with null nodes, the walk ends.
                layoutNode = layoutNode.getParent()
                if (layoutNode != null) {
                    val coordinator = layoutNode.nodes
                    if (coordinator != null) {
                        startNode = coordinator.tail
                        continue
                    }
                }
                startNode = null
            }

            // didn't find anything, use default value
            return key.defaultFactory.invoke()
        }

        @JvmStatic
        fun removeConfigListener(configHolder: ConfigHolder, listener: ConfigListener) {
            configHolder.getConfig().removeListener(listener)
        }

        @JvmStatic
        fun getConfigEntry(configHolder: ConfigHolder, key: ConfigKey): ConfigEntry? {
            return configHolder.getConfig().getEntry(key)
        }

        @JvmStatic
        fun setConfigValue(configHolder: ConfigHolder, key: ConfigKey, value: ConfigEntry): Any? {
            return configHolder.getConfig().setValue(key, value)
        }

        @JvmStatic
        fun getConfigKeysFor(configHolder: ConfigHolder, key: ConfigKey): Set<*> {
            return configHolder.getConfig().getKeys(key)
        }

        @JvmStatic
        fun toTextUnit(densityScope: DensityScope, f: Float): Long {
            // Below a font scale of 1.03 the conversion is linear: 16 at scale 1.0 gives 16, and
            // 18 at scale 0.9 gives 20. At 1.03 and above, the FontScaleTable curve is used if one
            // exists for that scale, otherwise the same linear rule. A NaN scale takes the linear
            // branch. The type value 4294967296L is the one toPx requires.
            return if (!(densityScope.getFontScale() >= 1.03f)) {
                e8_2.lm(f / densityScope.getFontScale(), 4294967296L)
            } else {
                val converter = FontScaleTable.forScale(densityScope.getFontScale())
                if (converter != null) {
                    e8_2.lm(converter.convertDpToSp(f), 4294967296L)
                } else {
                    val px = f / densityScope.getFontScale()
                    e8_2.lm(px, 4294967296L)
                }
            }
        }

        @JvmStatic
        fun toPx(densityScope: DensityScope, l: Long): Float {
            if (!TextUnitType.matches(TextUnitValue.getType(l), 4294967296L)) {
                UnitLogger.checkFailed("Only Sp can convert to Px")
            }
            // This mirrors toTextUnit. Below 1.03 the result is sp * fontScale, so 20 at scale
            // 0.85 gives 17. At 1.03 and above, the table is used when available.
            return if (densityScope.getFontScale() >= 1.03f) {
                val converter = FontScaleTable.forScale(densityScope.getFontScale())
                if (converter == null) {
                    val sp = TextUnitValue.getValue(l)
                    sp * densityScope.getFontScale()
                } else {
                    converter.convertSpToDp(TextUnitValue.getValue(l))
                }
            } else {
                val sp = TextUnitValue.getValue(l)
                sp * densityScope.getFontScale()
            }
        }

        @JvmStatic
        fun computeFieldSize(value: Int, before: Int, middle: Int, after: Int): Int {
            // The varint length of value, read as unsigned. For example, 127 takes 1 byte and 300
            // takes 2. Any negative int takes 5.
            val varintSize = CodedOutputStream.computeUInt32SizeNoTag(value)
            return varintSize + before + middle + after
        }

        @JvmStatic
        fun appendListWithSeparator(builder: StringBuilder, list: List<*>?, separator: Char): String {
            // A null list is appended as "null". The returned string holds everything already in
            // the builder, not just this list.
            builder.append(list.toString())
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun getConfigOrDefault(configHolder: ConfigHolder, key: ConfigKey): Any? {
            return configHolder.getConfig().getValue(key)
        }

        @JvmStatic
        fun getAllConfigKeys(configHolder: ConfigHolder): Set<*> {
            return configHolder.getConfig().getAllKeys()
        }

        @JvmStatic
        fun putConfigValue(configHolder: ConfigHolder, key: ConfigKey, value: Any?): Any? {
            return configHolder.getConfig().putValue(key, value)
        }

        @JvmStatic
        fun inflateLayout(viewGroup: ViewGroup, i: Int, viewGroup2: ViewGroup?, z: Boolean): View {
            val context = viewGroup.getContext()
            return LayoutInflaters.from(context).inflate(i, viewGroup2, z)
        }

        @JvmStatic
        fun postEvent(i: Int, o: Any?) {
            EventBus.postMessage(CodedStatus(i, o))
        }

        @JvmStatic
        fun buildTag(s: String, store: MmkvStore): String {
            // The lookup goes through the static MmkvStore.getString using the stripped key.
            val cleanPrefix = AppUtils.stripNoiseChars(s)
            return MmkvStore.getString(cleanPrefix)
        }

        @JvmStatic
        fun logWithPrefix(s: String, builder: StringBuilder, i: Int, s1: String) {
            // The number is appended directly after the prefix with no separator. Any earlier
            // builder content is also logged.
            builder.append(AppUtils.stripNoiseChars(s))
            builder.append(i)
            val logMessage = builder.toString()
            Logging.d(s1, logMessage)
        }

        @JvmStatic
        fun registerServiceConfig(s: String, config: ServerConfig, s1: String, s2: String): JsonSettings {
            // The assertion runs before the settings are fetched, so a failing check means no
            // settings are read.
            FlAppUtils.assertNotEmpty(config, AppUtils.stripNoiseChars(s))
            return ConfigManager.getSettings(s1, s2)
        }

        @JvmStatic
        fun formatObject(builder: StringBuilder, o: Any?, c: Char): String {
            // A null object is appended as "null". The result includes any earlier builder
            // content.
            builder.append(o)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun isConfigEnabled(configHolder: ConfigHolder, action: AfterCallAction): Boolean {
            return configHolder.getConfig().isEnabled(action)
        }
    }
}
