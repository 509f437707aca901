/*
 * Asks the guide service for guide info built from the controller's guide type and scene. When the
 * guide is enabled, it emits a recommend banner item to the controller's banner host on the main
 * thread. invoke lets the loader serve as a withContext block by starting fetchGuide in the
 * caller's continuation. Either success outcome marks the controller's isGuideChecked. A failure
 * other than cancellation is only logged, and the flag is left as it was.
 */
package app.signin2

import app.concurrency.CoroutineScopes
import app.guide.GetGuideInfoReq
import app.guide.GetGuideInfoResponse
import app.media.GuideCoroutine
import app.recommend.banner.RecommendBannerItem
import app.recommend.banner.RecommendBannerViewHolder
import app.paging2.Result2 as AppResult
import app.text.AppUtils
import app.util3.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import upload.DeeplinkRouter as AfterCallDeclinedAction
import app.signin2.TopPopBannerController as GuideController

/**
 * The class implements Function2 with a continuation argument so it can be handed straight to
 * withContext as its block.
 */
class GuideInfoLoader(private val controller: GuideController) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /** The form the guide launch step runs the loader by, as a withContext block (its completion slot, null there, is not read). */
    constructor(controller: GuideController, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    /** The loader as the withContext block: runs [fetchGuide] in the caller's continuation. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { fetchGuide() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun fetchGuide(): Any? {
        // The third request argument is the same fixed value for every call; only type and scene
        // come from the controller.
        val request = GetGuideInfoReq(
            controller.guideType,
            controller.guideScene,
            4
        )
        val result = GuideCoroutine.service.getGuideInfo(request)
        // Only Success and Failure are tested, so a result of any other kind reaches the return
        // with no flag change and no log.
        if (result is AppResult.Success) {
            val data = result.data as GetGuideInfoResponse
            AppLogger.debug(
                AppUtils.stripNoiseChars("Mai\$nTo%pPo&pRe'com(men)dLi*veR+oom,Con-tro.lle/r"),
                AppUtils.stripNoiseChars("get\$Gui%deI&nfo' su(cce)ss ") + data
            )
            if (!data.isGuideEnabled) {
                AppLogger.debug(
                    AppUtils.stripNoiseChars("Mai\$nTo%pPo&pRe'com(men)dLi*veR+oom,Con-tro.lle/r"),
                    AppUtils.stripNoiseChars("can\$ no%t g&uid'e ") + data.reason
                )
                // The flag is set on the disabled path too, so a refused guide still counts as
                // checked.
                controller.isGuideChecked = true
            } else {
                // The banner emit runs on Dispatchers.Main, and the checked flag below is set only
                // after it returns.
                withContext(Dispatchers.Main) {
                    ShowGuideAction(data, controller).run()
                }
                controller.isGuideChecked = true
            }
        }
        // Cancellation failures are skipped, so a request cancelled with its scope logs no error.
        if (result is AppResult.Failure && result.error !is CancellationException) {
            AppLogger.error(
                AppUtils.stripNoiseChars("Mai\$nTo%pPo&pRe'com(men)dLi*veR+oom,Con-tro.lle/r"),
                AppUtils.stripNoiseChars("req\$ues%tGu&ide'Inf(oAn)dSh*owD+ial,og -Fai.lur/e")
            )
        }
        // The raw result is returned; through invoke, this is the value withContext resumes with.
        return result
    }

    /**
     * Turns one guide response into a banner item. A missing banner, banner user, extra info or
     * controller banner host ends run early without emitting anything.
     */
    class ShowGuideAction(
        private val info: GetGuideInfoResponse,
        private val controller: GuideController
    ) {
        suspend fun run() {
            val banner = info.bannerInfo ?: return
            val user = banner.user ?: return
            val extra = info.extraInfo ?: return
            val guideId = info.guideId
            val host = controller.bannerHost ?: return
            val position = controller.bannerPosition
            val data = RecommendBannerViewHolder.BannerData(
                user.anchor_age,
                user.anchor_nickname,
                user.anchor_avatar_url,
                user.guide_msg,
                user.button_text,
                user.anchor_gender,
                user.cou_flag_url,
                extra.top_end_img_url
            )
            // The click lambda captures this response's user and guideId, so a later click reports
            // this guide even if another response has been loaded since.
            host.events.tryEmit(
                RecommendBannerItem(position, data) {
                    AfterCallDeclinedAction.open(controller.hostFragment, user.deeplink)
                    // The click report is launched on CoroutineScopes.appScope, not on a fragment
                    // or view scope.
                    CoroutineScopes.appScope.launch(block = GuideClickTask(controller, guideId))
                    Unit
                }
            )
        }
    }
}
