/*
 * Runs the account settings screen: it measures cache size off the main thread, shows union and
 * Gmail binding state, wires buttons to listener objects, and reacts to account deletion and
 * binding results. onCreate creates the view model and starts union loading and cache measurement,
 * while initConfig creates the view binding that every view update reads through safe calls. The
 * public dialog, viewModel and refreshCacheSize members are shared with GmailDialogClickListener,
 * UidCheckAction and ClearCacheCoroutine. viewModel must therefore be assigned in onCreate before
 * any of them, or observeViewModel, touch it.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import annotations.ActivityMarker
import base.BaseActivity
import bus.AccountEvents
import bus.EventCenter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.AccountInfo
import click.SafeClickListener
import com.beltevik.lib.images.ImageUtils as DrawableUtils
import com.beltevik.lib.images.LayoutInflaters as InflaterUtils
import common.AppConfig
import common.ClickUtils
import app.util3.DialogUtils
import common.LevelUtils
import utils.ResUtils
import config.FeatureConfig
import databinding.ActivityAccountSettingsBinding
import dialogs.BindDialogClickListener
import event.BindAccountSuccessEvent
import ext.visibilityBool
import helper.ActivityResultHelper
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.BackDeleteClickListener
import app.account.SwitchAccountActivity
import listeners.MemberSwitchClickListener
import listeners.SettingsHelpClickListener
import listeners.TitleBarLogoutClickListener
import listeners.VipSwitchClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.SettingPrefs
import storage.KeyValueStore
import tracking.TrackEvent
import user.UserManager
import util.StringDecoder
import viewmodel.AccountViewModel

@ActivityMarker
class AccountSettingsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.mc5

    /**
     * Null until initConfig binds the root view; every access goes through safe calls, so view
     * updates made before that are silently skipped.
     */
    var binding: ActivityAccountSettingsBinding? = null
    /**
     * Written from an IO coroutine in refreshCacheSize and read back on the main thread, so the
     * volatile write is what makes the new text visible there.
     */
    @Volatile
    var cacheSize: String = StringDecoder.decode("0 K\$B")
    /**
     * Lazy, so the DAO is first obtained inside the IO coroutine of onBindAccountSuccessEvent
     * rather than on the main thread.
     */
    val database by lazy {
        DatingDataBase.getInstance(this@AccountSettingsActivity).accountDao()
    }
    /**
     * Cached by GmailDialogClickListener so repeated invite clicks reuse one dialog instead of
     * building a new one.
     */
    var dialog: Dialog? = null
    var isVip = false
    var isGuestMode = false
    lateinit var viewModel: AccountViewModel

    /**
     * Sums the internal cache directory and, only when external storage is mounted, the external
     * one (a null external dir counts as 0), then formats the total; e.g. 1,000,000 plus 500,000
     * bytes gives formatSize(1,500,000). Any exception logs and resets to the default text. The
     * label is set on the main dispatcher because onCreate runs this on Dispatchers.IO.
     */
    suspend fun refreshCacheSize() {
        try {
            val cacheDirSize = StringDecoder.dirSize(cacheDir)
            val externalDirSize = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                externalCacheDir?.let { StringDecoder.dirSize(it) } ?: 0L
            } else 0L
            cacheSize = StringDecoder.formatSize(cacheDirSize + externalDirSize)
        } catch (e: Exception) {
            AppConfig.error(StringDecoder.decode("App\$Cac%heU&til"), e.message ?: StringDecoder.decode(""))
            cacheSize = StringDecoder.decode("0 K\$B")
        }
        withContext(Dispatchers.Main) { binding?.cacheSize?.text = cacheSize }
    }

    var permissionHelper: ActivityResultHelper? = null

    override fun initConfig(view: View) {
        super.initConfig(view)
        binding = ActivityAccountSettingsBinding.bind(view)
    }

    /**
     * In limited feature mode the invite, switch-account and privacy entries are hidden. The Gmail
     * row is shown only for guest logins and filled only then; with no user info it keeps its
     * layout visibility.
     */
    override fun initViews() {
        getTitleBar().findViewById<TextView>(R.id.nff).setText(R.string.qtq)
        updateVipDrawable()
        updateMemberDrawable()

        binding?.inviteButton?.visibility = if (FeatureConfig.isLimited()) View.GONE else View.VISIBLE
        binding?.switchAccountButton?.visibilityBool(!FeatureConfig.isLimited())
        binding?.privacyView?.visibilityBool(!FeatureConfig.isLimited())

        val userInfo = UserManager.getUserInfo()
        if (userInfo != null) {
            binding?.gmailView?.visibilityBool(userInfo.isGuestLogin)
            if (userInfo.isGuestLogin) {
                setGmailText(userInfo.gmail)
            }
        }
    }

    override fun onCreate() {
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        // Union data is requested only for union members or anchors; the result reaches the screen
        // through the unionData observer.
        if (UserManager.isUnionMember() || UserManager.getUserInfo()?.isAnchor == true) {
            viewModel.viewModelScope.launch {
                viewModel.loadUnion()
            }
        }
        isVip = SettingPrefs.isVip()
        isGuestMode = SettingPrefs.isGuestMode()
        // Walking cache directories is file I/O, so it runs on Dispatchers.IO; refreshCacheSize
        // switches back to Main for the label.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            refreshCacheSize()
        }
    }

    override fun observeViewModel() {
        viewModel.unionData.observe(this) { union ->
            AppConfig.debug(TAG, StringDecoder.decode("get\$ un%ion"))
            binding?.unionContainer?.visibility = View.VISIBLE
            binding?.unionText?.visibility = View.VISIBLE
            binding?.unionText?.text = resources.getString(R.string.qvc, union.unionId)
        }
        // A null response is ignored. On success all local tables are cleared on IO and the delete
        // event is posted with the restore flag and regret period; the post does not wait for the
        // clearing to finish.
        viewModel.deleteUserResult.observe(this) { response ->
            response?.let {
                AppConfig.debug(TAG, StringDecoder.decode("use\$r a%cco&unt' de(let)e s*ucc+ess"))
                lifecycleScope.launch(Dispatchers.IO) {
                    DatingDataBase.getInstance(this@AccountSettingsActivity).clearAllTables()
                }
                EventCenter.post(StringDecoder.decode("del\$ete%_ac&cou'nt"), AccountEvents.DeleteResult(it.canRestore, it.regretPeriod))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackEvent(StringDecoder.decode("pag\$e_m%e_s&ett'ing(s")).report()
    }

    /**
     * Null or empty means unbound: the row stays enabled, shows the hint and a trailing drawable,
     * and hides the text. A non-empty address disables the row, hides the hint and removes the
     * drawable.
     */
    fun setGmailText(gmail: String?) {
        binding?.let { b ->
            b.gmailView.isEnabled = gmail.isNullOrEmpty()
            b.gmailHint.visibilityBool(gmail.isNullOrEmpty())
            b.gmailText.text = gmail
            b.gmailText.visibilityBool(!gmail.isNullOrEmpty())
            b.gmailView.setCompoundDrawablesWithIntrinsicBounds(null, null, if (gmail.isNullOrEmpty()) ResUtils.drawable(R.mipmap.l14) else null, null)
        }
    }

    override fun bindListeners() {
        // The integer passed to each listener selects which of its two actions runs, so one class
        // serves two buttons, e.g. 0 for the title icon and 1 for the logout button.
        getTitleBar().findViewById<ImageView>(R.id.h4u)?.setOnClickListener(TitleBarLogoutClickListener(this, 0))
        binding?.backButton?.setOnClickListener(BackDeleteClickListener(this, 0))
        binding?.settingsButton?.setOnClickListener(SettingsHelpClickListener(this, 0))
        binding?.vipIcon?.setOnClickListener(VipSwitchClickListener(this, 9))
        binding?.memberIcon?.setOnClickListener(MemberSwitchClickListener(this, 9))
        binding?.logoutButton?.setOnClickListener(TitleBarLogoutClickListener(this, 1))
        binding?.deleteButton?.setOnClickListener(BackDeleteClickListener(this, 1))
        binding?.inviteButton?.let { it.setOnClickListener(GmailDialogClickListener(it, this)) }
        binding?.helpButton?.setOnClickListener(SettingsHelpClickListener(this, 1))
        // Unlike the invite dialog, this bind dialog is rebuilt on every click. Avatar and level
        // are filled only when user info exists; otherwise the layout defaults stay.
        binding?.gmailView?.setOnClickListener(SafeClickListener {
            val bindAction = GmailBindAction(this)
            val info = UserManager.getUserInfo()
            // The bind dialog is only offered while no Gmail account is linked
            if (TextUtils.isEmpty(info?.gmail)) {
                val dialogView = InflaterUtils.from(this).inflate(R.layout.md8, null)
                val bindDialog = DialogUtils.createCenterDialog(this, dialogView, false, false, false, true, true, false, 30f, 0)
                bindDialog.setCanceledOnTouchOutside(true)
                val avatarView = dialogView.findViewById<ImageView>(R.id.ivAvatar)
                val levelView = dialogView.findViewById<ImageView>(R.id.h92)
                val bindButton = dialogView.findViewById<TextView>(R.id.na1)
                if (info != null) {
                    ImageLoader.load(this, avatarView, info.avatarUrl, placeholder = R.mipmap.ljy)
                    LevelUtils.showLevel(info.level, levelView, info.isAnchor)
                }
                ClickUtils.setClickListener(bindButton, BindDialogClickListener(bindDialog, bindAction))
                bindDialog.show()
            }
        })
        binding?.switchAccountButton?.setOnClickListener(SafeClickListener {
            startActivity(Intent(this, SwitchAccountActivity::class.java))
        })
    }

    fun updateVipDrawable() {
        // setCompoundDrawables uses the drawable's current bounds, so they are set to the
        // intrinsic size first; without that the icon would draw with empty bounds. A null
        // drawable clears the right slot.
        val drawable = if (isVip) {
            DrawableUtils.getDrawable(this, R.mipmap.r50)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            DrawableUtils.getDrawable(this, R.mipmap.r5u)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        binding?.vipIcon?.setCompoundDrawables(null, null, drawable, null)
    }

    fun updateMemberDrawable() {
        // Same icon pair as the VIP row, but chosen by guest mode rather than VIP status.
        val drawable = if (isGuestMode) {
            DrawableUtils.getDrawable(this, R.mipmap.r50)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            DrawableUtils.getDrawable(this, R.mipmap.r5u)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        binding?.memberIcon?.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Updates the Gmail row right away on the main thread, then stores the account in the
     * key-value store and inserts it with the current uid into the local database on IO, since
     * both are storage writes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindAccountSuccessEvent(event: BindAccountSuccessEvent) {
        setGmailText(event.gmail)
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            KeyValueStore.put(StringDecoder.decode("bin\$d_g%oog&le_'acc(oun)t"), event.account)
            database.insert(AccountInfo(UserManager.getUid(), event.account))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the request and result codes to the helper when one is set.
        permissionHelper?.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's callback so a late result has nothing to invoke.
        permissionHelper?.callback = null
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("Set\$tin%gAc&tiv'ity")
    }
}
