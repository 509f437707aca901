package callback

/** A deferred call with no arguments: the Kotlin function type, under the name RunnableTask casts to. */
typealias Action = () -> Unit
