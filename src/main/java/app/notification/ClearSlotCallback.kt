package app.notification

/**
 * Clears owner.loginFuture (the login in flight) on any outcome; the error, even null, is ignored.
 */
class ClearSlotCallback(val owner: NimLoginManager) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        owner.loginFuture = null
    }
}
