/*
 * Holds one tab category's numeric id, display name and selected flag.
 */
package app.adapter

data class WrapTabCategory(
    val category:Int,
    val name:String,
    val isSelect:Boolean
)
