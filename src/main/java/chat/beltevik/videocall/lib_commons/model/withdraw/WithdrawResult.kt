/*
 * Wraps a single non-null income value kept as a String.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class WithdrawResult(

	val income: String
)
