package app.log3

/**
 * How a network request ended, as the traffic interceptor reports it (status 200 is SUCCESS).
 * The report's result value is the code: 1 for success, 0 for failure (a guess: the tree shows
 * none; the log uploaders report their results as 1/0 too).
 */
enum class Outcome(private val code: Int) {
    SUCCESS(1),
    FAILURE(0);

    /** The value reported under the request result's result key. */
    fun describe(): String = code.toString()
}
