package chat.beltevik.videocall.lib_commons.model

/**
 * A parsed in-app deeplink: its host and path, and its parameters by key. Keys may be given as
 * strings or as enum constants, which are stored by name.
 */
class RouterInfo(
    var hostPath: String? = null,
) {
    val params: LinkedHashMap<String, String?> = LinkedHashMap()

    fun putParam(key: String, value: String?) {
        params[key] = value
    }

    fun putParam(key: Enum<*>, value: String?) {
        params[key.name] = value
    }

    fun getParam(key: String): String? = params[key]

    fun getParam(key: Enum<*>): String? = params[key.name]

    override fun toString(): String = "RouterInfo(hostPath=$hostPath, params=$params)"
}
