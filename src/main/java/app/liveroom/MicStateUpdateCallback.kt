/*
 * Pushes a non-null round status into the countdown view model. State and status go to its live
 * data, and a countdown starts only when the status has a round. finished is then cleared, and
 * null input changes nothing.
 */
package app.liveroom

import app.live.model2.RoundStatus

class MicStateUpdateCallback(private val viewModel: CountdownViewModel) :
    Function1<RoundStatus?, Unit> {

    override fun invoke(b: RoundStatus?) {
        if (b != null) {
            viewModel.status.setValue(b.roundState)
            viewModel.roundLiveData.setValue(b)
            if (b.hasRound()) {
                viewModel.startCountdown(b.roundScoreA, b.roundScoreB, b.roundState)
            }
            viewModel.finished.setValue(null)
        }
    }
}
