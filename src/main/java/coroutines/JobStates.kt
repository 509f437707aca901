package coroutines

/** Marker states of a completing job. */
object JobStates {
    /** The job has its result but waits for its children. */
    @JvmField
    val WAITING_CHILDREN = Any()

    /** The result a state holds: a boxed incomplete state's value, else the state itself. */
    @JvmStatic
    fun unbox(state: Any?): Any? = if (state is Boxed) state.value else state

    /** A result that would look like a job state, kept boxed until unboxed. */
    class Boxed(@JvmField val value: Any?)
}
