/*
 * Models a network call's outcome as either Success holding data or Failure holding a Throwable;
 * each variant's toString embeds its value.
 */
package app.network

import ui.layout.CharAppender as StringHelpers
import app.text.CallService

sealed class Result2<out T> {

    data class Success<out T>(@JvmField val data: T) : Result2<T>() {
        override fun toString(): String =
            StringHelpers.appendAndFinish(StringBuilder().append(CallService.stripNoiseChars("Suc\$ces%s(d&ata'=")), data, ')')
    }

    data class Failure(@JvmField val exception: Throwable) : Result2<Nothing>() {
        override fun toString(): String =
            CallService.stripNoiseChars("Fai\$lur%e(e&xce'pti(on=") + exception + ")"
    }
}
