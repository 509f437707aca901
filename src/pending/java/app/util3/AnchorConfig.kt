package app.util3

import app.config.ConfigReader
import app.text.StringDecoder
import com.beltevik.lib.cloudconfig.core.ConfigManager

/**
 * Reads an int from the default MMKV store and returns 120 (2 * 60) when nothing is stored.
 */
internal object RefreshDurationSupplier : () -> Int {
    override fun invoke(): Int {
        return ERoutePage.MmkvProvider.getDefaultMmkv(ERoutePage.Companion)
            .getInt(StringDecoder.decode("ref\$res%h_t&ab_'dur(ati)on"), 2 * 60)
    }
}
internal object AnchorCurrentTabSupplier : () -> String? {
    override fun invoke(): String? {
        return ERoutePage.MmkvProvider.getDefaultMmkv(ERoutePage.Companion)
            .getString(StringDecoder.decode("anc\$hor%_cu&rre'nt_(tab"), ERoutePage.Message.defaultValue())
    }
}
/**
 * Returns null when no array is stored under the key.
 */
internal object TabSequenceSupplier : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return ERoutePage.MmkvProvider.getDefaultMmkv(ERoutePage.Companion).getValue(
            Array<String>::class.java, StringDecoder.decode("tab\$_se%que&nce"), null
        )
    }
}
/**
 * The fallback when nothing is stored comes from ERoutePage.VelvoTo.defaultValue().
 */
internal object CurrentTabSupplier : () -> String? {
    override fun invoke(): String? {
        val defaultTab = ERoutePage.VelvoTo.defaultValue()
        return ERoutePage.MmkvProvider.getDefaultMmkv(ERoutePage.Companion)
            .getString(StringDecoder.decode("cur\$ren%t_t&ab"), defaultTab)
    }
}
internal object AnchorTabSequenceSupplier : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return ERoutePage.MmkvProvider.getDefaultMmkv(ERoutePage.Companion).getValue(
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
