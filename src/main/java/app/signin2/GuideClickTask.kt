package app.signin2

import kotlinx.coroutines.CoroutineScope

/**
 * The guide banner's click confirmation as the launch block the banner's click starts: confirms
 * the guide with the server (GuideStateCoroutine's body).
 */
class GuideClickTask(
    private val controller: TopPopBannerController,
    private val guideId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (GuideStateCoroutine(controller, guideId, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
