package supervisor

/**
 * The supervisor receiver's work on the supervisor-installed broadcast, run on the lifecycle
 * background handler: it runs the listener set when the receiver was registered (the dispatcher's
 * rebind to the supervisor service).
 */
class Anchor : Runnable {
    override fun run() {
        SupervisorReceiver.listener()
    }
}
