package supervisor

/**
 * The registration of the supervisor-installed receiver (SupervisorReceiver): made when binding
 * the supervisor failed and the receiver waits for the install broadcast, holding the rebind task
 * the receiver runs then. SupervisorReceiver.stop releases it.
 */
class SupervisorHandle(val task: () -> Unit)
