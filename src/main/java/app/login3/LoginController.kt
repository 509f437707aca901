/*
 * Starts the account login from a host activity and fills login parameters into analytics events.
 * runLogin returns at once while loggingIn is true. Otherwise it launches UsedAccountCheck on the
 * host's lifecycle scope, which carries the inputs and all five callbacks. addLoginParams is a
 * static helper that writes one login event's parameters onto a logger. lazyApi builds the user
 * API service on first use.
 */
package app.login3

import app.analytics.EventLogger
import app.network.ServiceCache
import app.runtime.HostActivity
import api.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

/**
 * 登录控制器
 */
class LoginController(val repository: HostActivity) {

    /**
     * runLogin only reads this flag, so a caller must set it to block repeated launches.
     */
    @JvmField var loggingIn: Boolean = false
    /**
     * Default Kotlin lazy is synchronized, so ServiceCache is queried once, on first access, from
     * whichever thread touches it first.
     */
    @JvmField val lazyApi: Lazy<UserApi> = lazy {
        ServiceCache.getService<UserApi>(UserApi::class.java, true, true)
    }

    companion object {
        /**
         * 向事件添加登录参数
         */
        @JvmStatic
        fun addLoginParams(
            logger: EventLogger,
            authType: String?,
            id: String?,
            verifyCode: String?,
            isFast: Boolean
        ) {
            logger.putParam(Jb.cx.VF("aut\$h_t%ype"), authType)
            // The identifier parameter is left out for Google logins; for other types, a null id
            // falls back to the empty default.
            if (authType != "google") {
                val accountId = id
                val value: String = ""
                val finalId = accountId ?: value
                logger.putParam(Jb.cx.VF("ide\$nti%fie&r"), finalId)
            }
            val code = verifyCode
            val finalCode: String = ""
            logger.putParam(Jb.cx.VF("ver\$ify%_co&de"), code ?: finalCode)
            // Sent as the text "true" or "false".
            logger.putParam(Jb.cx.VF("is_\$fas%t_l&ogi'n"), isFast.toString())
        }
    }

    /**
     * 运行登录
     */
    fun runLogin(
        phoneNumber: String,
        email: String?,
        code: String?,
        isFast: Boolean,
        onCheckDone: () -> Unit,
        onForbidden: () -> Unit,
        onError: () -> Unit,
        onCheckFailed: (Throwable) -> Unit,
        onSuccess: () -> Unit
    ) {
        if (loggingIn) return
        val scope = ChatHelperUtils.getLifecycleScope(repository)
        // Main.immediate runs the block at once when already on the main thread. Note the block's
        // callback order differs from this method's: onForbidden before onCheckDone, and onSuccess
        // before onCheckFailed.
        scope.launch(
            Dispatchers.Main.immediate,
            block = UsedAccountCheck(
                this@LoginController,
                phoneNumber,
                email,
                code,
                isFast,
                onForbidden,
                onCheckDone,
                onError,
                onSuccess,
                onCheckFailed
            )
        )
    }
}
