/*
 * Tears down a signed-in session and sends the user to the login page. performLogout runs a fixed
 * sequence: it cancels notifications, signs out of the IM SDK, wipes tokens and preferences, and
 * clears the follow and block caches, Google credentials and Facebook login. It then tells the
 * backend, resets many modules' in-memory state and ends the account session held in Koin. The
 * steps share one try block, so the first exception skips every later step; the catch logs it,
 * sends an event and still redirects. redirectToLogin posts the redirect unless isLoggingOut is
 * true.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.abtest

import app.abtest.FeatureFlags as AfterCallAction
import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.account2.AccountHolder
import app.account3.AccountRepository
import app.analytics.EventLogger
import admin.audit.AuditManager
import app.auth.AccountManager
import app.auth.ClearCredentialsJob
import app.auth.FacebookInitListener
import app.auth.FacebookLoginHelper
import app.avatar3.ConfigState
import app.call4.CallStarter
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.internal.service.NotifyService
import app.chatroom2.ChatRoomManager2
import app.chat.cache.ChatSessionRegistry
import com.google.android.gms.common.GoogleApiAvailability
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.beltevik.lib.appjoint.AppJoint
import app.config2.UserConfigFileSource
import app.context2.MainApplication
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope as GlobalAppScope
import androidx.credentials.ClearCredentialStateRequest as ClearCredentialsCallback
import di.KoinHolder
import app.dialog.CampaignRewardDispatcher
import app.chat.ui.DoubleTimeLocalStorage
import app.event2.BlueDiamondEventHub
import app.event2.LogoutEvent as Marker7
import app.eventbus.EventBus
import app.chat.floatwindow.FloatWindowManager
import app.galvivia.GalviViaManager
import kotlinx.coroutines.flow.update
import logging.FieldFormatter as LogFormatter
import app.pellenia.CoinPayFragment
import app.pellenia.PayFragment
import app.network.AuthInterceptor
import app.nim.NimAccountStore
import app.prefs.AppPreferences
import purchase.PurchaseStore
import reporting.EventSender
import app.api.UrlRequestFactory
import app.signin2.CardViewHolder
import app.diagnostics.MmkvStore as MMKVDelegate
import task.LoginRedirectTask
import app.text.AppUtils
import app.tracking3.LoginTracker
import upload.Logger
import app.abtest.DeleteAccountState as GiftTag
import app.chat3.UserInfoHolder
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.UmLog
import app.util3.UserConfigStore

object LogoutController {

    /**
     * Within this object it is only reset to false, by performLogout, and read by redirectToLogin,
     * where true suppresses the redirect.
     */
    var isLoggingOut = false

    /**
     * 重定向到登录页面
     */
    fun redirectToLogin(dispatcher: GiftTag?) {
        val tag = AppUtils.stripNoiseChars("Aut\$hRe%pos&ito'ry")
        // The flag is logged before it is checked, so skipped redirects are still recorded.
        LogFormatter.appendAndLog(
            StringBuilder().append(AppUtils.stripNoiseChars("dq-\$log%out& mH'asS(tar)tLo*gin+Pag,e=")),
            isLoggingOut,
            tag
        )
        if (isLoggingOut) return
        // Posting to the main handler moves the redirect onto the main looper. When the caller is
        // already on the main thread, the redirect runs only after the caller returns.
        MainApplication.mainHandler.post(LoginRedirectTask(dispatcher, 4))
    }

    /**
     * 清理 Activity 状态和 Google 凭据
     */
    fun clearActivityState() {
        // Without a top activity nothing is tracked and no credentials are cleared.
        val activity = ActivityStack.getTopActivity() ?: return

        GoogleApiAvailability.getInstance()
        val logout = AppUtils.stripNoiseChars("log\$out")
        val clearCredential = AppUtils.stripNoiseChars("cle\$ar_%cre&den'tia(l")
        val empty = AppUtils.stripNoiseChars("")
        LoginTracker.trackGoogleLoginError(
            -1,
            clearCredential,
            logout,
            AppUtils.stripNoiseChars("gp_\$log%in"),
            empty,
        )

        // 仅 FragmentActivity 才有生命周期作用域用于清除凭据
        val fragmentActivity = activity as? FragmentActivity
        // Only a FragmentActivity has the lifecycle scope used here, so for other activities
        // credential clearing is skipped. The job runs on the IO dispatcher, is cancelled with
        // that lifecycle and receives the application context rather than the activity.
        if (fragmentActivity != null) {
            val callback = ClearCredentialsCallback()
            val applicationContext = fragmentActivity.applicationContext
            CoroutineLauncher.launch(
                fragmentActivity.lifecycle.coroutineScope,
                CoroutineDispatchers.io,
                block = ClearCredentialsJob(
                    applicationContext,
                    callback,
                    null,
                ),
            )
        }
    }

    /**
     * 清理关注/拉黑等内存缓存
     */
    fun clearMemoryCaches() {
        // The in-memory follow and block sets are cleared at once. Their stored copies are cleared
        // later by tasks on GlobalScope, which are not tied to any screen's lifetime.
        FollowRepository.followedSet.clear()
        FollowRepository.followersSet.clear()
        FollowRepository.mutualSet.clear()
        val scope = GlobalAppScope
        CoroutineLauncher.launch(scope, block = FollowDaoClearTask(2, null))

        BlockManager.blockedSet.clear()
        CoroutineLauncher.launch(scope, block = BlockDaoClearTask(2, null))
    }

    /** [performLogout] under the name the call screen sends a signed-out user to the login page by. */
    fun goLogin(reason: String, dispatcher: GiftTag?) = performLogout(reason, dispatcher)

    /** [performLogout] under the name the IM login state observer logs a signed-out user out by. */
    @JvmStatic
    fun logout(reason: String, dispatcher: GiftTag?) = performLogout(reason, dispatcher)

    /**
     * 执行登出：清理各模块的登录态；出错时记录并仍跳转登录页
     */
    @JvmStatic fun performLogout(reason: String, dispatcher: GiftTag?) {
        // All steps share this try, so an exception stops the sequence where it occurs. State
        // cleared before that point stays cleared, and the catch still redirects.
        try {
            // Reset first so that the redirect near the end of this method is not suppressed by a
            // leftover true.
            isLoggingOut = false

            // 清除通知
            (DatingApplication.appContext.getSystemService(AppUtils.stripNoiseChars("not\$ifi%cat&ion")) as NotificationManager)
                .cancel(112)
            (DatingApplication.appContext.getSystemService(AppUtils.stripNoiseChars("not\$ifi%cat&ion")) as NotificationManager)
                .cancel(17)

            // NIM IM 登出并清除 NIM 共享偏好中的 token
            val authService = NimHelper.getService(AuthService::class.java)
            // A missing AuthService skips the IM logout, but the stored account and token are
            // still emptied.
            authService?.logout()
            NimAccountStore.saveAccount(AppUtils.stripNoiseChars(""))
            val emptyToken = AppUtils.stripNoiseChars("")
            val tokenKey = AppUtils.stripNoiseChars("tok\$en")
            val editor = DatingApplication.appContext
                .getSharedPreferences(AppUtils.stripNoiseChars("nim\$_sh%are&d_p'ref"), 0).edit()
            editor.putString(tokenKey, emptyToken)
            // apply writes asynchronously, so the token change takes effect in memory at once and
            // reaches disk later.
            editor.apply()

            AppPreferences.prefs.remove(
                AppUtils.stripNoiseChars("gre\$eti%ng_&tim'e")
            )

            // 清除账号 token 与账号偏好
            AccountManager.instance.invoke(AccountRepository.getUid())
            val emptyAccountToken = AppUtils.stripNoiseChars("")
            val accountPrefs = AccountRepository.prefs
            accountPrefs.store().putString(AppUtils.stripNoiseChars("tok\$en"), emptyAccountToken)
            accountPrefs.store().clear()
            AppLogger.d(AppUtils.stripNoiseChars("Acc\$oun%tPr&efe'ren(ce"), AppUtils.stripNoiseChars("cle\$ar"))

            clearMemoryCaches()
            clearActivityState()
            logoutFacebook()

            EventBus.post(Marker7())

            // 停止通知服务
            if (NotifyService.NotifyServiceHelper.shouldShowNotification()) {
                val ctx = DatingApplication.appContext.applicationContext
                ctx.stopService(Intent(ctx, NotifyService::class.java))
            }

            // 通知后端登出
            val endpoint = AppUtils.stripNoiseChars("use\$r_l%ogo&ut")
            // Without a registered UrlRequestFactory this throws, which skips everything below,
            // including the session logout. The catch still redirects.
            val requestFactory = AppJoint.b5.b5(UrlRequestFactory::class.java)
                ?: throw IllegalStateException(
                    AppUtils.stripNoiseChars("Nee\$d i%mpl& ") +
                    UrlRequestFactory::class.java.simpleName +
                    AppUtils.stripNoiseChars(" in\$ter%fac&e")
                )
            requestFactory.createRequest(endpoint).send()

            PurchaseStore.reset()
            UserInfoHolder.counter = 0
            UserConfigFileSource.store().clearAll()
            FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("log\$out"))
            AuthInterceptor.TokenManager.logout(reason)

            AppLogger.i(
                AppUtils.stripNoiseChars("Aut\$hRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("dq-\$log%out& ca'use(=") + reason
            )

            // 埋点：登出原因
            val logoutEvent = EventLogger(AppUtils.stripNoiseChars("log\$in_%out"))
            logoutEvent.put(AppUtils.stripNoiseChars("cau\$se"), reason)
            EventSender.send(logoutEvent, false, 3)

            // The redirect is posted here, yet the resets below still run. On the main thread they
            // all finish before the posted redirect executes.
            redirectToLogin(dispatcher)

            // 重置其他模块的内存状态
            CallStarter.callCache.clear()
            PayFragment.showCount = 0
            CoinPayFragment.showCount = 0
            CardViewHolder.shown = false
            ConfigState.avatarRate = 0

            val appearanceKey = AppUtils.stripNoiseChars("use\$r_p%ers&ona'l_a(ppe)ara*nce")
            val emptyAppearance = AppUtils.stripNoiseChars("")
            MMKVDelegate.put(emptyAppearance, appearanceKey)

            val rewardKey = AppUtils.stripNoiseChars("can\$_re%que&st_'gam(e_r)ewa*rd_+nex,t_t-ime")
            MMKVDelegate.put(0L, rewardKey)

            CampaignRewardDispatcher.rewards.clear()

            // 清空关注列表并通知监听者
            val followingList = FollowRepository.followingList
            followingList.clear()
            FollowRepository.followingListener?.onChanged(followingList)
            val followerList = FollowRepository.followerList
            followerList.clear()
            FollowRepository.followerListener?.onChanged(followerList)

            UnreadCountHolder.state.update { 0 }

            ChatSessionRegistry.clearAll()

            // 退出 IM 聊天室
            val chatRoomService = NimHelper.getService(ChatRoomService::class.java)
            // The room is exited with the current roomId before that id is reset. Swapping these
            // two lines would exit with the reset value.
            chatRoomService?.exitChatRoom(ChatRoomManager2.roomId)
            ChatRoomManager2.roomId = AppUtils.stripNoiseChars("")

            // A null anywhere along the config chain skips the clear.
            UserConfigStore.getUserConfig()?.getTabConfig()?.getHotSubTagList()?.clear()

            DoubleTimeLocalStorage.cachedConfig = null
            GalviViaManager.userActionConfig = null
            AfterCallAction.sharedState.clear()
            BlueDiamondEventHub.blueDiamondShowing = false
            AuditManager.pendingAudits.clear()
            Logger.reporter = null

            // 结束当前账号会话
            val koin = KoinHolder.koin
                ?: throw IllegalStateException(
                    AppUtils.stripNoiseChars("Koi\$nAp%pli&cat'ion( ha)s n*ot +bee,n s-tar.ted")
                )
            val accountHolder: AccountHolder = koin.scopeRegistry.rootScope.get(
                AccountHolder::class,
                null,
                null
            )
            // The session's own logout runs before the holder drops it, and the holder is emptied
            // even when no session existed.
            val session = accountHolder.session
            if (session != null) {
                session.logout()
            }
            accountHolder.session = null
        } catch (e: Exception) {
            AppLogger.e(
                AppUtils.stripNoiseChars("Aut\$hRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("log\$out% er&ror'=") + e
            )
            val errorEvent = EventLogger(AppUtils.stripNoiseChars("log\$in_%out"))
            errorEvent.put(AppUtils.stripNoiseChars("err\$or"), e.toString())
            EventSender.send(errorEvent, false, 3)

            // 即使出错也重定向到登录页
            redirectToLogin(dispatcher)
            // tokenInvalid is reset only on this error path.
            AuthInterceptor.tokenInvalid.set(false)
        }
    }

    /**
     * 登出 Facebook；SDK 未初始化时先初始化
     */
    fun logoutFacebook() {
        // Without a top activity the Facebook step is skipped entirely.
        val activity = ActivityStack.getTopActivity() ?: return
        val fbHelper = FacebookLoginHelper(activity)
        // loginStarted is reset before either branch runs.
        FacebookLoginHelper.loginStarted = false

        // When the boolean from kt_2.get() is false and the helper has an activity, the helper's
        // app id and client token are passed in. eG is then called with the application context
        // and a FacebookInitListener, and any Throwable goes to UmLog. When the boolean is true,
        // bs is called on the object from bz.b5() if that object is non-null.
        if (!com.facebook.u_2.kt_2.get()) {
            val helperActivity = fbHelper.activity
            if (helperActivity != null) {
                com.facebook.u_2.e8(fbHelper.appId)
                com.facebook.u_2.cY = fbHelper.clientToken
                try {
                    com.facebook.u_2.eG(
                        helperActivity.applicationContext,
                        FacebookInitListener()
                    )
                } catch (e: Throwable) {
                    UmLog.logError(e)
                }
            }
        } else {
            val loginManager = com.facebook.login.jk_2.bz.b5()
            if (loginManager != null) {
                loginManager.bs()
            }
        }
    }
}
