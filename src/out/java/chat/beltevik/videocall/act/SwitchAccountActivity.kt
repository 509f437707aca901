/*
 * Shows the user's saved accounts and lets them switch to one of them. onCreate reads every stored
 * account off the main thread and joins the uids and tokens into two matching strings. It sends
 * them in one query, and the adapter shows the reply on the main thread. A tapped row goes through
 * the view model's checkAccount and then switchAccount. bindListeners registers a listener on the
 * AccountService, which runs handleSwitchAccount once a result arrives with first set; onDestroy
 * drops that listener and destroys the service.
 */
package chat.beltevik.videocall.act

import account.AccountListener
import account.AccountService
import adapters.AccountAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TabsActivityBinding
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.SwitchAccountInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import com.tencent.bugly.crashreport.CrashReport
import db.AccountDao
import helpers.ImplErrorFormatter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.AppLogger
import login.LoginRepository
import network.ApiClient
import report.ReportBuilder
import request.RequestHelper
import tracking.TrackEvent
import util.AppUtils
import res.ResUtils as StringUtils
import viewmodels.SwitchAccountViewModel

class SwitchAccountActivity : BaseActivity() {

    /**
     * Created on the first handled login result and kept for any later ones.
     */
    private var loginRepository: LoginRepository? = null

    override fun getLayoutId(): Int = R.layout.mc4

    private val adapter: AccountAdapter by lazy { AccountAdapter() }

    private val viewModel: SwitchAccountViewModel by viewModels()

    private var titleText: TextView? = null
    private var backIcon: ImageView? = null
    /**
     * Assigned in initViews, so reading it before that throws.
     */
    private lateinit var recyclerView: RecyclerView

    override fun initConfig(view: View) {
        super.initConfig(view)
        titleText = view.findViewById(R.id.nff)
        backIcon = view.findViewById(R.id.h4u)
    }

    /**
     * Nulling the field lets a later bindListeners build a new listener object instead of reusing
     * the old one.
     */
    override fun onDestroy() {
        super.onDestroy()
        accountListener = null
        accountManager?.destroy()
    }

    override fun onCreate() {
        // lifecycle.coroutineScope cancels this work when the activity is destroyed, and
        // Dispatchers.IO keeps the database read off the main thread.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val accountData = accountDatabase.getAll()
            val uids = StringBuilder()
            val tokens = StringBuilder()
            // Rows missing a uid or a token are skipped. A separator follows every kept entry
            // except the row at the last index, so the nth uid lines up with the nth token, e.g.
            // rows (u1,t1),(u2,t2) give "u1<sep>u2" and "t1<sep>t2".
            accountData.forEachIndexed { index, it ->
                if (it.uid.isNotEmpty() && it.accessToken.isNotEmpty()) {
                    uids.append(it.uid)
                    tokens.append(it.accessToken)
                    if (index != accountData.size - 1) {
                        uids.append(AppUtils.decodeString(","))
                        tokens.append(AppUtils.decodeString(","))
                    }
                }
            }
            val pair = Pair(uids.toString(), tokens.toString())
            val model = viewModel
            val request = cb7.b5.QS(
                ApiClient.create(TabsActivityBinding::class.java, true, true)
                    .queryAccounts(pair.first, pair.second)
            )
            // The request is prepared before it starts, and it runs in the view model's scope
            // rather than this coroutine.
            RequestHelper.prepare(request)
            request.start(AppUtils.scopeOf(model), CoroutineStart.DEFAULT)
            // The callback runs outside the main thread, so the adapter update is moved onto
            // MainScope.
            request.callback.register(null) { switchAccountInfo: SwitchAccountInfo ->
                MainScope().launch {
                    adapter.update(switchAccountInfo)
                }
            }
        }
    }

    /**
     * Lazy, so the database handle is first fetched inside the IO coroutine in onCreate.
     */
    private val accountDatabase: AccountDao by lazy { DatingDataBase.getInstance(this).accountDao() }

    private var accountManager: AccountService? = null

    override fun initViews() {
        titleText?.text = StringUtils.getString(R.string.qq3)
        recyclerView = findViewById(R.id.n2b)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private var accountListener: AccountListener? = null

    /**
     * Throws when AppJoint has no AccountService implementation, so the screen cannot run without
     * one.
     */
    override fun bindListeners() {
        val service = AppJoint.instance.service(AccountService::class.java)
            ?: throw IllegalStateException(
                ImplErrorFormatter.format(AccountService::class.java, StringBuilder("Need impl "), " interface")
            )
        accountManager = service
        // The listener object is built at most once until onDestroy clears it.
        if (accountListener == null) {
            accountListener = object : AccountListener {
                override fun onLoginResult(uid: Int, first: Boolean, userInfo: UserInfo) {
                    AppLogger.debug(TAG, AppUtils.decodeString("Swi\$tch% ac&cou'nt (onL)ogi*nOr+Bin,dSu-c"))
                    // Results with first set to false are ignored. The listener unregisters itself
                    // before handling, so one switch is handled once.
                    if (!first) return
                    accountManager?.removeListener(this)
                    MainScope().launch {
                        handleSwitchAccount(userInfo)
                    }
                }

            }
        }
        accountManager?.addListener(accountListener)
        backIcon?.setOnClickListener { finish() }
        // switchAccount runs on the IO dispatcher only if the view model's checkAccount calls
        // back.
        adapter.onItemClick = { uid ->
            viewModel.checkAccount(uid) {
                lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    viewModel.switchAccount(this@SwitchAccountActivity, uid)
                }
            }
        }
    }

    /**
     * Sends a report when mid and uid are both present, and tags crash reports with the uid. It
     * then logs in through LoginRepository and treats a code of 200 as success. Any other code,
     * including a null result, is logged and sent as a tracking event whose value is the code's
     * text.
     */
    private suspend fun handleSwitchAccount(userInfo: UserInfo) {
        AppLogger.debug(TAG, AppUtils.decodeString("Swi\$tch% ac&cou'nt (suc)ces*s, +do ,pay- re.por/t s0tar1t"))
        userInfo.apply {
            if (!mid.isNullOrEmpty() && uid.isNotEmpty()) {
                AppLogger.info(TAG, AppUtils.decodeString("Swi\$tch% ac&cou'nt,( do) pa*y r+epo,rt -suc"))
                val reportBuilder = ReportBuilder()
                reportBuilder.enabled = false
                // The non-null assertion on mid holds because the condition above checked it.
                reportBuilder.build().report(this.mid!!, this.uid, true)
            }
            CrashReport.putUserData(this@SwitchAccountActivity, AppUtils.decodeString("use\$rId"), uid)
            if (loginRepository == null) {
                loginRepository = LoginRepository()
            }
            val rcode = loginRepository?.login(this, true)?.toShort()
            if (rcode == 200.toShort()) {
                AppLogger.debug(TAG, AppUtils.decodeString("Swi\$tch% ac&cou'nt,( ni)m l*ogi+n s,uc"))
            } else {
                AppLogger.error(TAG, AppUtils.decodeString("nim\$ lo%gin& er'ror( co)de=") + rcode)
                val event = TrackEvent(AppUtils.decodeString("act\$ion%_ni&m_l'ogi(n"))
                event.put(
                    ImplErrorFormatter.addParam("swi\$tch", event, AppUtils.decodeString("sub\$_ac%tio&n"), "cod\$e"),
                    rcode.toString()
                )
                event.report()
            }
        }
    }

    private val TAG = "Oznv86"

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
