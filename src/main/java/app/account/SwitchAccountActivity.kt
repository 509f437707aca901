/*
 * Shows the locally stored accounts so the user can switch between them. On creation it looks up a
 * LoginManager through AppJoint and registers an AccountSwitchListener with it. initLayout reads
 * every saved account on the IO dispatcher, joins the uids and access tokens, and asks UserApi for
 * their info. It passes each SwitchAccountInfo result to SwitchAccountListUpdater on the lifecycle
 * scope. switchAccount runs the switch in order: pay-service notice, player release, NIM login,
 * then the analytics report.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

import analytics.params.SizeUtils
import analytics.params.StringLayoutUtils
import analytics.sender.ShowOptions
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.oq
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import app.analytics.EventLogger
import app.dao.AccountDao
import app.flags.PayServiceProvider
import app.login2.LoginManager
import app.main2.EmptyViewModel
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.notification.NimLoginManager
import app.player.PlayerListener
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui.SwitchAccountAdapter
import app.ui2.BaseActivity
import app.ui4.AccountSwitchListener
import app.ui4.ActionClickListener2
import app.ui4.ListItemClickListener
import app.ixrevio.doLogin
import upload.ChatViewUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.SwitchAccountInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import helpers.ListJoiner
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SwitchAccountActivity : BaseActivity() {

    companion object {
        /**
         * Starting value of the per-account counter in initLayout, which goes up by one for every
         * stored account, skipped ones included.
         */
        const val INITIAL_COUNT = 0
    }

    /**
     * Nullable because it is only assigned in initConfig, so onInitViews reaches it through a safe
     * call and does nothing while it is still null.
     */
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    /**
     * Assigned in onInitViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var accountList: RecyclerView
    /**
     * A single lazy instance is both attached to the RecyclerView and given the item click
     * listener in onInitData.
     */
    val accountAdapter by lazy { SwitchAccountAdapter() }
    private var loginManager: LoginManager? = null
    /**
     * Created once and registered with loginManager; onDestroy drops the reference.
     */
    private var switchListener: AccountSwitchListener? = null
    /**
     * Created on the first switchAccount call and reused for later switches.
     */
    private var nimLoginManager: NimLoginManager? = null

    val viewModel: EmptyViewModel by viewModels()

    /**
     * Lazy, so the database is first opened inside the IO coroutine of initLayout rather than on
     * the main thread.
     */
    val database: AccountDao by lazy {
        DatingDataBase.UserInfoRebuilder.getDatabase().getGiftInfoDao()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_switch_account
    }

    override fun onInitViews() {
        titleView?.text = ChatViewUtils.getString2(R.string.setting_switch_account)
        accountList = findViewById(R.id.rvAccountList)
        accountList.layoutManager = LinearLayoutManager(this)
        accountList.adapter = accountAdapter
    }

    override fun onInitData() {
        // A missing LoginManager implementation is fatal: the IllegalStateException carries a
        // message that MessageFormatter builds around the interface class.
        val service1 = AppJoint.instance.getService(LoginManager::class.java)
        if (service1 == null) {
            val h1 = MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), LoginManager::class.java, " in\$ter%fac&e")
            throw IllegalStateException(h1.toString())
        }
        loginManager = service1 as LoginManager
        // The null check keeps one listener instance even if onInitData runs again, so repeated
        // calls reuse it instead of building a new one each time.
        if (switchListener == null) {
            switchListener = AccountSwitchListener(this)
        }
        loginManager?.addCallback(switchListener)
        backButton?.setOnClickListener(ActionClickListener2(this, 0))
        accountAdapter.itemClickListener = ListItemClickListener(this, 0)
    }

    override fun initLayout() {
        // Runs on Dispatchers.IO inside the lifecycle scope, so the database read stays off the
        // main thread and the work is cancelled when the activity is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val initialCount = INITIAL_COUNT
            val accounts = database.getAllAccounts()
            // Joins the uids and access tokens of all stored accounts into comma-separated lists
            val ids = StringBuilder()
            val tokens = StringBuilder()
            var currentCount = initialCount
            for (accountt in accounts) {
                val abc = currentCount + 1
                // An account is skipped as a whole unless both uid and token are non-empty, so
                // both lists always hold the same number of entries in matching positions.
                if (accountt.uid.isNotEmpty() && accountt.accessToken.isNotEmpty()) {
                    // The separator goes before every appended account except the first, so
                    // skipped accounts leave no stray separator. With three complete accounts
                    // u1, u2, u3 this gives ids "u1,u2,u3".
                    if (ids.isNotEmpty()) {
                        ids.append(AppUtils.stripNoiseChars(","))
                        tokens.append(AppUtils.stripNoiseChars(","))
                    }
                    ids.append(accountt.uid)
                    tokens.append(accountt.accessToken)
                }
                // The counter advances whether or not the account was appended.
                currentCount = abc
            }
            val id = ids.toString()
            val token = tokens.toString()
            val userApi = ServiceCache.getService(UserApi::class.java, true, true)
            val jmax = userApi.getAccountInfoList(id, token)
            val observable = oq.bz(jmax)
            LoadingDialogHelper.resetDialogState(observable)
            // The request runs in the view model's scope, which ends when that ViewModel is
            // cleared, not when this IO coroutine ends.
            observable.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            // Each SwitchAccountInfo is handed to a coroutine in the lifecycle scope, which runs on
            // the main dispatcher, before the account list is updated.
            observable.callbacks.observe(null) { switchInfo: SwitchAccountInfo ->
                lifecycle.coroutineScope.launch(block = SwitchAccountListUpdater(this@SwitchAccountActivity, switchInfo, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun initConfig(view: View?) {
        super.initConfig(view)
        // BaseActivity passes its root view, which is set by then.
        requireNotNull(view)
        // Both views are looked up on the view passed in, not on the activity, and stay null if
        // the layout lacks those ids.
        titleView = view.findViewById(R.id.tvCommonTitle)
        backButton = view.findViewById(R.id.ivCommonBack)
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    /** [reportSwitchAccount] without a result, under the name the account click reports by. */
    fun reportClick(action: String, uid: String) = reportSwitchAccount(action, uid)

    /**
     * Builds one event with three parameters. action and uid are added together through SizeUtils,
     * and result is added directly. uid and result fall back to defaults when they are omitted.
     */
    fun reportSwitchAccount(action: String, uid: String = AppUtils.stripNoiseChars(""), result: String = AppUtils.stripNoiseChars("")) {
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("swi\$tch%_ac&cou'nt"))
        SizeUtils.putTwoTranslated("sub\$_ac%tio&n", eventLogger, action, "swi\$tch%_ui&d", uid)
        eventLogger.putParam(AppUtils.stripNoiseChars("swi\$tch%_re&sul't"), result)
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
    }

    /**
     * Must be called from a coroutine. A missing PlayerListener implementation throws before any
     * login is tried, but the pay-service notice has already gone out by then.
     */
    suspend fun switchAccount(userInfo: UserInfo) {
        val paramLTag = "T7a5Ya96YZ5dnqKf96a5j"
        AppLogger.info(paramLTag, AppUtils.stripNoiseChars("Swi\$tch% ac&cou'nt (suc)ces*s, +do ,pay- re.por/t s0tar1t"))
        val pid = userInfo.mid
        val accid = userInfo.uid
        // A null mid fails the safe call, so the pay service is only told of the change when both
        // mid and uid are non-empty.
        if (pid?.isNotEmpty() == true && accid.isNotEmpty()) {
            val tag = "T7a5Ya96YZ5dnqKf96a5j"
            AppLogger.d(tag, AppUtils.stripNoiseChars("Swi\$tch% ac&cou'nt,( do) pa*y r+epo,rt -suc"))
            // useDefaultSdk is switched off before getPayService is called on that same provider.
            PayServiceProvider().apply {
                useDefaultSdk = false
            }.getPayService().onAccountChanged(pid, accid, true)
        }
        val p1 = AppJoint.instance.getService(PlayerListener::class.java)
        if (p1 == null) {
            val h = StringBuilder()
            val message = MessageFormatter.buildMessage("Nee\$d i%mpl& ", h, PlayerListener::class.java, " in\$ter%fac&e")
            throw IllegalStateException(message.toString())
        } else {
            val l2 = p1 as PlayerListener
            val uid = userInfo.uid
            // The player is released before the NIM login starts, whatever that login returns.
            l2.onRelease()
            if (nimLoginManager == null) {
                nimLoginManager = NimLoginManager()
            }
            // Result code of the NIM login, null when no login manager is available
            val code = nimLoginManager?.doLogin(userInfo, true)?.toShort()
            // Only a code of exactly 200 counts as success. For example, 200 sends one success
            // report, while 302 or a null code logs the error and sends two events.
            if (code != null && code.toInt() == 200) {
                val tag = "T7a5Ya96YZ5dnqKf96a5j"
                val abc = "Swi\$tch% ac&cou'nt,( ni)m l*ogi+n s,uc"
                val def = "res\$ult"
                // The action passed here is whatever ListJoiner.join builds from the three
                // strings.
                reportSwitchAccount(ListJoiner.join(abc, tag, def), result = AppUtils.stripNoiseChars("nim\$ lo%gin& su'cce(ss"))
            } else {
                val tag = "T7a5Ya96YZ5dnqKf96a5j"
                val abc = AppUtils.stripNoiseChars("nim\$ lo%gin& er'ror( co)de=")
                AppLogger.e(tag, abc + code)
                val abcd = AppUtils.stripNoiseChars("act\$ion%_ni&m_l'ogi(n")
                // A separate event carrying the failing code is sent before the failure result
                // report.
                val eventLoggerNew = EventLogger(abcd).apply {
                    val nop = "swi\$tch"
                    val qrs = AppUtils.stripNoiseChars("sub\$_ac%tio&n")
                    val tuv = "cod\$e"
                    putParam(StringLayoutUtils.putTranslatedAndGet(nop, this, qrs, tuv), code.toString())
                }
                ShowOptions.Defaults.invokeWithDefaults(eventLoggerNew, false, 3)
                val lmn = AppUtils.stripNoiseChars("res\$ult")
                val opq = AppUtils.stripNoiseChars("nim\$ lo%gin& er'ror")
                reportSwitchAccount(lmn, result = opq)
            }
        }
    }

    /**
     * The listener reference is cleared and loginManager is destroyed after the base class has
     * handled destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        switchListener = null
        loginManager?.destroy()
    }

}
