package app.util3

import support.ConfigLookup as ConfigReader
import app.diagnostics.MmkvStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.text.StringDecoder
import com.beltevik.lib.cloudconfig.core.ConfigManager

/**
 * The pages (tabs) of the main screen. key names the tab inside the app; defaultValue() is the
 * route name the stored current tab is written in (the tab's own key where it has no route name).
 */
enum class AnchorConfig(private val route: String?) {
    Invalid(null),
    ImageWall("ima\$ge_%wal&l"),
    ImageWallMain(null),
    ImageWallNearby("ima\$ge_%wal&l_n'ear(by"),
    ImageWallCountry("ima\$ge_%wal&l_c'oun(try"),
    ImageWallChoose("ima\$ge_%wal&l_c'hoo(se"),
    ImageWallTag("ima\$ge_%wal&l_t'ag"),
    Nearby("nea\$rby"),
    NearbyGroup("nea\$rby%_gr&oup"),
    Popular("pop\$ula%r"),
    Match("mat\$ch"),
    MeetMatch("mee\$t_m%atc&h"),
    VelvoTo("fak\$e_m%atc&h"),
    Video("vid\$eo"),
    VideoRecordUpload(null),
    LiveWall("liv\$e_w%all"),
    GameWall(null),
    LiveAndGameWall(null),
    DynamicSquare("dyn\$ami%c_s&qua're"),
    Follow(null),
    Message("mes\$sag%e"),
    Me("me"),
    Edit("edi\$t"),
    AnchorTask(null);

    val key: String
        get() = name

    /** The key, as the tab lookup by keyword reads it. */
    val text: String
        get() = key

    fun defaultValue(): String = route?.let { StringDecoder.decode(it) } ?: key

    companion object {
        /** The live tab (the live wall), under the name the live entry controller looks its index up by. */
        @JvmField
        val LIVE: AnchorConfig = LiveWall

        private val currentTab = lazy(CurrentTabSupplier)
        private val anchorCurrentTab = lazy(AnchorCurrentTabSupplier)

        /** The stored current tab (its route name), read once. */
        @JvmStatic
        fun currentTabSupplier(): Lazy<String?> = currentTab

        /** The stored current tab of the anchor's main screen, read once. */
        @JvmStatic
        fun anchorCurrentTabSupplier(): Lazy<String?> = anchorCurrentTab
    }

    /** The default MMKV store, with typed reads of the values stored as JSON. */
    object MmkvProvider {
        fun getDefaultMmkv(@Suppress("UNUSED_PARAMETER") owner: Companion): DefaultStore = DefaultStore

        object DefaultStore {
            fun getInt(key: String, default: Int): Int = MmkvStore.getInt(key, default)

            fun getString(key: String, default: String?): String? = MmkvStore.getString(key, default)

            /** The value stored under key as JSON, read as type; default when absent or unreadable. */
            fun <T> getValue(type: Class<T>, key: String, default: T?): T? {
                val json = MmkvStore.getString(key, null)
                if (json.isNullOrEmpty()) return default
                return try {
                    Gson().fromJson(json, type) ?: default
                } catch (e: JsonParseException) {
                    default
                }
            }
        }
    }
}

/**
 * Reads an int from the default MMKV store and returns 120 (2 * 60) when nothing is stored.
 */
internal object RefreshDurationSupplier : () -> Int {
    override fun invoke(): Int {
        return AnchorConfig.MmkvProvider.getDefaultMmkv(AnchorConfig.Companion)
            .getInt(StringDecoder.decode("ref\$res%h_t&ab_'dur(ati)on"), 2 * 60)
    }
}
internal object AnchorCurrentTabSupplier : () -> String? {
    override fun invoke(): String? {
        return AnchorConfig.MmkvProvider.getDefaultMmkv(AnchorConfig.Companion)
            .getString(StringDecoder.decode("anc\$hor%_cu&rre'nt_(tab"), AnchorConfig.Message.defaultValue())
    }
}
/**
 * Returns null when no array is stored under the key.
 */
internal object TabSequenceSupplier : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return AnchorConfig.MmkvProvider.getDefaultMmkv(AnchorConfig.Companion).getValue(
            Array<String>::class.java, StringDecoder.decode("tab\$_se%que&nce"), null
        )
    }
}
/**
 * The fallback when nothing is stored comes from AnchorConfig.VelvoTo.defaultValue().
 */
internal object CurrentTabSupplier : () -> String? {
    override fun invoke(): String? {
        val defaultTab = AnchorConfig.VelvoTo.defaultValue()
        return AnchorConfig.MmkvProvider.getDefaultMmkv(AnchorConfig.Companion)
            .getString(StringDecoder.decode("cur\$ren%t_t&ab"), defaultTab)
    }
}
internal object AnchorTabSequenceSupplier : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return AnchorConfig.MmkvProvider.getDefaultMmkv(AnchorConfig.Companion).getValue(
            Array<String>::class.java, StringDecoder.decode("anc\$hor%_ta&b_s'equ(enc)e"), null
        )
    }
}
/**
 * This reads through ConfigReader.requireValue against ConfigManager.bz rather than the default
 * MMKV store. The first argument is passed as is, without StringDecoder.decode.
 */
internal object ConfigNotInitSupplier : () -> Any? {
    override fun invoke(): Any? {
        val section = StringDecoder.decode("app\$_ui")
        val key = StringDecoder.decode("fun\$_ta%b_s&equ'enc(e")
        return ConfigReader.requireValue(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.bz,
            section,
            key
        )
    }
}
