package app.request

/**
 * Receives the failure of a request. DispatchTask hands the Throwable of its failure job to it.
 */
interface RequestCallback {
    fun onFailure(throwable: Throwable)
}
