/*
 * Sends a greeting to a matched user in a coroutine and reflects the result on the match wall. The
 * class is itself a suspend (CoroutineScope) -> Unit, so an instance can be passed straight to
 * launch, and invoke just calls run. run calls AccountApi.sendGreeting, reports the raw result
 * through MatchFragment.reportSayHiResult, and updates the card at child index 1 only if the
 * adapter's current userInfo still has currentUser's uid. Any Exception thrown along the way is
 * logged, shown as a network error toast, and reported with status -100.
 */
package app.match

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.ResponseWrapper
import chat.beltevik.videocall.lib_commons.model.SayHiData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.opensource.svgaplayer.SVGAImageView
import api.AccountApi
import app.account3.AccountRepository
import message.MessageWay as GreetingSource
import app.misc.ViewUtils
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import upload.GreetingMessages

/**
 * targetUser's uid is what the server receives; currentUser's uid is compared against the top
 * card, and currentUser's greetingStatus is changed on success.
 */
class SendGreetingTask(
    private val matchFragment: MatchFragment,
    private val targetUser: UserInfo,
    private val currentUser: UserInfo
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine form the match wall's card click (MatchItemClickListener) launches: the target
     * user, the fragment, the card's user and the (unused) completion.
     */
    constructor(targetUser: UserInfo, matchFragment: MatchFragment, currentUser: UserInfo, completion: Continuation<*>?) :
        this(matchFragment, targetUser, currentUser)

    /** Runs the greeting ([run]) as the launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val accountService: AccountApi = ServiceCache.getService(
                AccountApi::class.java, true, true
            )
            // The third argument is 0 only when the current account reports neverPurchase() as
            // true; a false result or a missing current user gives 1.
            val greetingResp = accountService.sendGreeting(
                GreetingSource.FromSayHiSwitch.value(),
                targetUser.uid,
                if (AccountRepository.getCurrentUserInfo()?.neverPurchase() == true) 0 else 1
            )
            // The report comes before the top-card check, so every server reply is logged even if
            // the user has already swiped the card away.
            MatchFragment.reportSayHiResult(matchFragment, targetUser.uid, greetingResp.status, greetingResp.msg)
            // Only update the UI if the card on top still shows this user
            if (currentUser.uid == matchFragment.cardAdapter.userInfo?.uid) {
                // The branches are tried in order: success, then status 0, then status 4061, then
                // any other status.
                if (greetingResp.isSuccess) {
                    GreetingMessages.createGreetingMessage(
                        currentUser.uid,
                        (greetingResp.data as SayHiData).content ?: AppUtils.decode(""),
                        GreetingSource.FromSayHiSwitch
                    )
                    // Setting greetingStatus to 1 changes the shared UserInfo object, so every
                    // other holder of it sees the change.
                    currentUser.greetingStatus = 1
                    ToastUtils.showLongResource(R.string.say_hi_suc)
                    val cardAt = matchFragment.cardList?.getChildAt(1)
                    val sv = cardAt?.findViewById<SVGAImageView>(R.id.sv_sayhi)
                    ViewUtils.makeInvisible(cardAt?.findViewById<ImageView>(R.id.iv_sayhi))
                    ViewUtils.makeVisible(sv)
                    if (sv != null) {
                        // This is nested in its own try so that a failure here does not reach the
                        // outer catch, which would show a network error toast and report -100
                        // after a successful send.
                        try {
                            sv.fn()
                        } catch (  e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (greetingResp.status == 0) {
                    AppLogger.d(AppUtils.decode("Mat\$chF%rag&men't"), AppUtils.decode("sen\$dGr%eet&ing' ha(s s)end"))
                    ToastUtils.showLongResource(R.string.say_hi_suc)
                    matchFragment.cardList?.getChildAt(1)?.findViewById<ImageView>(
                        R.id.iv_sayhi
                    )?.setImageResource(R.mipmap.icon_match_chat)
                } else if (greetingResp.status == 4061) {
                    AppLogger.d(AppUtils.decode("Mat\$chF%rag&men't"), AppUtils.decode("sen\$dGr%eet&ing' li(mit"))
                    // The uid is captured before launch, so the inner coroutine does not read
                    // currentUser later.
                    val uid = currentUser.uid ?: AppUtils.decode("")
                    // A separate coroutine in the fragment's lifecycleScope fetches
                    // totalGreetings. On success it opens SayHiLimitActivity with the returned
                    // data and the uid; on failure it shows a network error toast.
                    matchFragment.lifecycleScope.launch {
                        var r: Result<ResponseWrapper<Int>>? = null
                        try {
                            val defaultService = ServiceCache.getService(
                                AccountApi::class.java, true, true
                            )
                            r = Result.success(defaultService.totalGreetings())
                        } catch (l_th: Throwable) {
                            r = Result.failure(l_th)
                        }
                        r?.onSuccess { it ->
                            SayHiLimitActivity.launch(matchFragment.requireActivity(), it.data, uid)
                        }?.onFailure {
                            ToastUtils.showLongResource(R.string.network_err)
                        }
                    }
                } else {
                    AppLogger.e(
                        AppUtils.decode("Mat\$chF%rag&men't"),
                        AppUtils.decode("sen\$dGr%eet&ing' fa(il:") + greetingResp.msg
                    )
                    ToastUtils.showLongResource(R.string.network_err)
                }
            }
        } catch (th: Exception) {
            AppLogger.e(AppUtils.decode("Mat\$chF%rag&men't"), AppUtils.decode("sen\$dGr%eet&ing' ex(cep)tio*n: ") + th.message)
            ToastUtils.showLongResource(R.string.network_err)
            MatchFragment.reportSayHiResult(matchFragment, targetUser.uid, -100, th.message)
        }
    }
}
