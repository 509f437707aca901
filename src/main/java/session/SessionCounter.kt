package session

/**
 * How many call sessions are open now; the face-beauty holder reads a positive count as a call
 * still going on when it is released.
 */
object SessionCounter {

    @JvmStatic
    var count: Int = 0
}
