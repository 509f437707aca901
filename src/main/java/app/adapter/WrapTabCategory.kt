/*
 * Immutable value holding a tab's category code, display name and whether it is selected.
 */
package app.adapter

data class WrapTabCategory(
    @JvmField val category:Int,
    @JvmField val name:String,
    val isSelect:Boolean
)
