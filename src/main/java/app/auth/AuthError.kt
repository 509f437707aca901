/*
 * Carries the code, two message texts and the exception of a failed sign-in, and renders them as
 * one labelled line for the log.
 */
package app.auth

import app.strings.StringDecoder

/**
 * Details of a failed Google sign-in attempt, used for logging.
 */
data class AuthError(
    val errorCode: String,
    val errorMessage: String,
    val errorDetail: String,
    val cause: Throwable
) {
    /**
     * Each value follows its decoded label. The cause prints through its own toString, and a
     * closing parenthesis ends the text.
     */
    override fun toString(): String = buildString {
        append(StringDecoder.decode("Aut\$hEx%cep&tio'n(c(ode)="))
        append(errorCode)
        append(StringDecoder.decode(", t\$oas%tMe&ssa'ge="))
        append(errorMessage)
        append(StringDecoder.decode(", r\$epo%rtM&ess'age(="))
        append(errorDetail)
        append(StringDecoder.decode(", e\$xce%pti&on="))
        append(cause)
        append(')')
    }
}
