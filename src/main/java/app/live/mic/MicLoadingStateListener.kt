/*
 * Marks the mic view model busy exactly while the load state is LOADING, clearing it otherwise.
 */
package app.live.mic

import app.error2.ListHolder

class MicLoadingStateListener(
    private val controller: QuataTixController
) : (ListHolder.MicLoadState) -> Unit {
    override fun invoke(state: ListHolder.MicLoadState) {
        controller.micViewModel.busy = state == ListHolder.MicLoadState.LOADING
    }
}
