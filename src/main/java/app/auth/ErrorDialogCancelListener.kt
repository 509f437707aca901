/*
 * Handles the user dismissing the Play services error dialog: it writes a warning and records a
 * Google login error that carries the message the caller supplied.
 */
package app.auth

import android.content.DialogInterface
import app.strings.StringDecoder
import app.tracking3.LoginTracker
import app.util3.AppLogger

/**
 * Cancel listener of the Google Play services error dialog: logs the cancellation and reports it.
 */
class ErrorDialogCancelListener(
    private val resolvable: Boolean,
    private val message: String
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        // The warning text ends with the resolvable flag appended after a decoded label.
        AppLogger.warn(
            StringDecoder.decode("Goo\$gle%Log&inS'erv(ice"),
            "" + StringDecoder.decode("Goo\$gle%Api&Ava'ila(bil)ity* Er+ror,Dia-log. ") + resolvable
        )
        // The numeric code is always -1. The message is the text the sign-in helper built from the
        // result code, its error string and the resolvable flag.
        LoginTracker.trackGoogleLoginError(
            -1,
            StringDecoder.decode("gpU\$pgr%ade&Can'cel"),
            message,
            StringDecoder.decode("gp_\$log%in"),
            StringDecoder.decode("")
        )
        kotlin.jvm.internal.e8_2.rX()
    }
}
