package app.notification

/**
 * Completion handler of an incoming call's session job: drops the channel's entry from
 * NimBootstrap.sessionCache once the job has ended (finished, failed or cancelled), so a later
 * call on the channel starts from no entry.
 */
class CleanupOnFailure(private val channelId: String) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        NimBootstrap.sessionCache.remove(channelId)
    }
}
