package app.live.mic2

/**
 * Posts [MicRewardTipsController.playRewardAnimation] for [position] to the
 * controller's main handler.
 */
internal class MainThreadPoster(
    private val target: MicRewardTipsController,
    private val position: Int,
) : Function0<Unit> {

    override fun invoke() {
        // The animation runs later on the handler's thread, not on the caller's thread.
        target.mainHandler.post(
            Runnable { target.playRewardAnimation(target, position) },
        )
    }
}
