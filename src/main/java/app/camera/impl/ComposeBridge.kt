package app.camera.impl

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import android.view.View
import android.view.ViewGroup
import app.eventbus.EventBus
import app.text.AppUtils
import app.util.AppUtils as FlAppUtils
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper
import com.google.protobuf.CodedOutputStream
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.LayoutInflaters
import androidx.camera.core.impl.Config.OptionPriority as ConfigEntry
import app.camera.impl.ConfigKey
import app.evromex.CodedStatus
import io.agora.base.internal.Logging
import app.config.sync.JsonSettings
import androidx.camera.core.impl.Config.OptionMatcher as ConfigListener
import androidx.camera.core.impl.ImageReaderProxy as InsertUserInfosCallable
import app.settings2.ServerConfig
import app.diagnostics.MmkvStore

/**
 * Serves as both a window-insets listener and an image-available listener. The companion holds
 * static helpers that mostly forward to a ConfigHolder's config.
 */
class ComposeBridge : WindowInsetsListener, InsertUserInfosCallable.OnImageAvailableListener {

    // Closes an image that was acquired without being asked for.
    fun onImageProxyReceived(sa: InsertUserInfosCallable) {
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

    override fun onImageAvailable(imageReader: InsertUserInfosCallable) = onImageProxyReceived(imageReader)

    // Applies the bottom inset of type 8 as bottom padding.
    override fun onApplyWindowInsets(view: View, np: WindowInsetsWrapper): WindowInsetsWrapper {
        // Left, top and right padding are set to 0, replacing any padding the view had. The insets
        // are returned unconsumed, so children still receive them.
        view.setPadding(0, 0, 0, (np.getInsets(8).bottom))
        return np
    }

    companion object {
        /** Appends the last value and the closing character; returns the finished text. */
        @JvmStatic
        fun appendAndFinish(builder: StringBuilder, value: Any?, closing: Char): String =
            builder.append(value).append(closing).toString()

        /** Appends the last value (a list) and the closing character; returns the finished text. */
        @JvmStatic
        fun appendListAndChar(builder: StringBuilder, list: List<*>, closing: Char): String =
            appendAndFinish(builder, list, closing)

        /** Appends the last value and the closing character; returns the finished text. */
        @JvmStatic
        fun appendLast(builder: StringBuilder, value: Any?, closing: Char): String =
            builder.append(value).append(closing).toString()

        // Walks up the ancestors of the node and returns the first value provided for the key,
        // or the key's default when none is.
        @JvmStatic
        fun findModifierLocalValue(halfInterpolater: ModifierLocalModifierNode, key: ModifierLocal<*>): Any? {
            return with(halfInterpolater) { key.current }
        }

        @JvmStatic
        fun removeConfigListener(configHolder: ConfigHolder, listener: ConfigListener) {
            configHolder.getConfig().findOptions("", listener)
        }

        @JvmStatic
        fun getConfigEntry(configHolder: ConfigHolder, key: ConfigKey): ConfigEntry? {
            return configHolder.getConfig().getOptionPriority(key)
        }

        @JvmStatic
        fun setConfigValue(configHolder: ConfigHolder, key: ConfigKey, value: ConfigEntry): Any? {
            return configHolder.getConfig().retrieveOptionWithPriority(key, value)
        }

        @JvmStatic
        fun getConfigKeysFor(configHolder: ConfigHolder, key: ConfigKey): Set<*> {
            return configHolder.getConfig().getPriorities(key)
        }

        @JvmStatic
        fun toTextUnit(densityScope: Density, f: Float): TextUnit {
            // Linear below a font scale of 1.03, then the platform's non-linear font scale curve.
            return with(densityScope) { f.dp.toSp() }
        }

        @JvmStatic
        fun toPx(densityScope: Density, l: TextUnit): Float {
            // The inverse of toTextUnit: the dp value of an sp size.
            return with(densityScope) { l.toDp().value }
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
            return configHolder.getConfig().retrieveOption(key)
        }

        @JvmStatic
        fun getAllConfigKeys(configHolder: ConfigHolder): Set<*> {
            return configHolder.getConfig().listOptions()
        }

        @JvmStatic
        fun putConfigValue(configHolder: ConfigHolder, key: ConfigKey, value: Any?): Any? {
            return configHolder.getConfig().retrieveOption(key, value)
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

        /** Posts a ready event on the same bus, the form the room's fans-rank and user-list clicks post their room events by. */
        @JvmStatic
        fun postEvent(event: Any) {
            EventBus.postMessage(event)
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
        fun registerServiceConfig(s: String, config: Any?, s1: String, s2: String): JsonSettings {
            // The assertion runs before the settings are fetched, so a failing check means no
            // settings are read.
            FlAppUtils.assertNotEmpty(config, AppUtils.stripNoiseChars(s))
            return ConfigManager.getSettings(s1, s2)
        }

        /** [registerServiceConfig] under the name some callers use. */
        @JvmStatic
        fun getConfig(s: String, config: Any?, s1: String, s2: String): JsonSettings =
            registerServiceConfig(s, config, s1, s2)

        /** [registerServiceConfig] under the name the chat screen reads its VIP-dialog counts by. */
        @JvmStatic
        fun configSection(s: String, config: Any?, s1: String, s2: String): JsonSettings =
            registerServiceConfig(s, config, s1, s2)

        /** [buildTag] under the name the chat screen reads a stored string by. */
        @JvmStatic
        fun readString(s: String, store: MmkvStore): String = buildTag(s, store)

        /** [buildTag] under the name the filter popup reads its cached sub tags by. */
        @JvmStatic
        fun getString(s: String, store: MmkvStore): String = buildTag(s, store)

        /** [registerServiceConfig] under the name some callers use. */
        @JvmStatic
        fun config(s: String, config: Any?, s1: String, s2: String): JsonSettings =
            registerServiceConfig(s, config, s1, s2)

        /** [registerServiceConfig] under the name some callers use. */
        @JvmStatic
        fun requireConfig(s: String, config: Any?, s1: String, s2: String): JsonSettings =
            registerServiceConfig(s, config, s1, s2)

        /** [appendAndFinish] under the name some callers use. */
        @JvmStatic
        fun appendAndClose(builder: StringBuilder, value: Any?, closing: Char): String =
            appendAndFinish(builder, value, closing)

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
            return configHolder.getConfig().containsOption(action)
        }
    }
}
