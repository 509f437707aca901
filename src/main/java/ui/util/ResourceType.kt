package ui.util

/**
 * Android resource types under the type names that Resources.getIdentifier takes.
 */
enum class ResourceType(private val type: String) {
    DIMEN("dimen");

    fun typeName(): String = type
}
