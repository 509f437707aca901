package future

/** A value computed elsewhere that the offline resource helper waits for: a Future. */
typealias ValueSource = java.util.concurrent.Future<*>
