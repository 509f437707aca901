package app.request

import lifecycle.RequestChain

/** [RequestChain.execute] (starts a request launched lazily), under the name the fans club task dialog calls. */
fun RequestChain<*>.enqueue() = execute()
