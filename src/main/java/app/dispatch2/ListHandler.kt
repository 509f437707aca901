package app.dispatch2

/** Takes a list handed over by a posted step (TaskRunnable2, case 0). */
interface ListHandler {
    fun handle(list: List<*>)
}
