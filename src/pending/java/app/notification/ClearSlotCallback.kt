package app.notification

/**
 * Clears owner.slotJob on any outcome; the error, even null, is ignored.
 */
class ClearSlotCallback(val owner: NimLoginManager) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        owner.slotJob = null
    }
}
