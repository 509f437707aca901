/*
 * A Boolean callback that ignores its argument and shows the reward dialog only when
 * startFromCenter is set.
 */
package app.liveroom3

class ShowCoverCallback(private val gemBoxController: GemBoxController) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if(gemBoxController.startFromCenter){
            gemBoxController.showRewardDialog(true)
        }
    }
}
