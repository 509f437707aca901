package chat.beltevik.videocall.lib_commons.model

/**
 * A phone area of the country picker: the country's [name], its short [code] and its dialling
 * prefix [mcc], as the stored phone-area list holds them.
 */
data class Country(
    var name: String? = null,
    var code: String? = null,
    var mcc: String? = null,
)
