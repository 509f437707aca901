package chat.streammet.videocall.lib_commons.model.signin

/**
 * The user's sign-in state: [status] 1 while today's sign-in is open and 2 once done, the seconds
 * until the next one and the user's sign-in [level]. [checkIn] marks a status posted right after
 * a sign-in.
 */
class SignInStatus(
    val status: Int = 0,
    val sec: Int = 0,
    val level: Int = 0,
) {
    var checkIn: Boolean = false

    fun isCheckIn(): Boolean = checkIn

    fun isLevelOne(): Boolean = level == 1

    /** Today's sign-in is still open. */
    fun showSignIn(): Boolean = status == 1

    override fun toString(): String = "SignInStatus(status=$status, sec=$sec, level=$level, checkIn=$checkIn)"
}
