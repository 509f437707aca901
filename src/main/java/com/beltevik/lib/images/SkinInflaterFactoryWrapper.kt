package com.beltevik.lib.images

/**
 * Finds the skin library's inflater manager by name, so this package needs no compile-time link to
 * it. Null when the skin library is not in the app.
 */
object SkinInflaterFactoryWrapper {
    private const val SKIN_MANAGER_CLASS = "com.beltevik.lib.strings.obfuscator.skin.manager.SkinManager"

    @JvmStatic
    val skinFactoryClass: Class<*>? by lazy {
        try {
            Class.forName(SKIN_MANAGER_CLASS)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
