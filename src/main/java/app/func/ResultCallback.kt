package app.func

/** A callback told one result (a report's status, a failure or null), as the dispatch runnables invoke it. */
typealias ResultCallback = (Any?) -> Unit
