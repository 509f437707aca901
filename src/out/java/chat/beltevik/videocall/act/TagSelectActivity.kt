/*
 * The activity lets the user choose interest tags from the keys of AppHelper.interestMap(). Up to
 * five are preselected from a comma-separated intent extra. selectedTags is the single source of
 * truth: one refresh rebuilds the selected strip from it, and the other rebuilds the full
 * candidate list with a selected flag per entry. The request-source extra picks the mode. Value 33
 * means edit mode, where a successful result posts events and finishes. Any other value starts
 * ProfileGuideActivity and requires a double back press to leave.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import base.BaseActivity
import bus.Events
import callback.SelectedTagCallback
import callback.TagListCallback
import chat.beltevik.videocall.R
import common.AppHelper
import databinding.ActivityTagSelectBinding
import event.InterestsEvent
import app.event2.UserInfoChangeEvent as UserInfoEvent
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.BackClickDispatcher
import listener.ClickDispatcher
import listener.TitleClickDispatcher
import res.ResUtils
import tag.TagAdapter
import tag.TagItem
import titlebar.TitleBar
import titlebar.TitleBarDelegate
import util.ActivityStack
import viewmodel.UserViewModel

class TagSelectActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var viewModel: UserViewModel
    /**
     * Filled in initViewModel from the interest map's keys, in that map's iteration order.
     */
    lateinit var userIds: ArrayList<String>
    /**
     * Read from the intent in initViewModel; isEditMode compares it with 33.
     */
    var requestSource: Int = DEFAULT_FLAG
    /**
     * Ordered list of chosen tags; both list refreshes and the empty-state check read it.
     */
    val selectedTags = ArrayList<String>()
    /**
     * Starts at 0 and records the elapsedRealtime of the last back press that showed the exit
     * toast.
     */
    var lastBackPressTime: Long = DEFAULT_FLAG.toLong()

    val interestsExtra: String? by lazy { intent.getStringExtra(AppHelper.decode("use\$r_i%nte&res't")) }

    val toolbarViews: Lazy<TitleBar> = TitleBarDelegate.of { getBinding().titleBar }

    val extraUserMap: LinkedHashMap<String, *>? by lazy { AppHelper.interestMap() }

    val loadingDialog: Lazy<Dialog> = lazy { sp_2.n7(this@TagSelectActivity, false, 14) }

    /**
     * Inflated without synchronization on the first getBinding call.
     */
    val bindingLazy: Lazy<ActivityTagSelectBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ActivityTagSelectBinding.inflate(layoutInflater) }

    override fun getLayoutId(): Int = R.layout.m7e

    override fun initData() {
        // Edit mode relabels the confirm button and shows the back view. Otherwise the title
        // action text is set and back is hidden, since leaving goes through the double-press rule.
        if (isEditMode()) {
            getBinding().confirmButton.setText(R.string.qt8)
            toolbarViews.value.backView?.visibility = View.VISIBLE
        } else {
            toolbarViews.value.actionView?.setText(R.string.qqm)
            toolbarViews.value.backView?.visibility = View.GONE
        }
        updateEmptyState()
        // Builds type 1 items from selectedTags into selectedLayout, then updates the empty state
        // again.
        refreshTagList()
        // Builds type 2 items from userIds into tagLayout, each flagged by membership in
        // selectedTags.
        refreshSelectedList()
    }

    override fun initViewModel() {
        // Read here because isEditMode, used throughout initData and the observers, depends on it.
        requestSource = intent.getIntExtra(AppHelper.decode("req\$ues%t_f&rom"), DEFAULT_FLAG)
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        val userMap = extraUserMap
        if (userMap != null) {
            userIds = ArrayList(userMap.keys)
        }
        (interestsExtra)?.let { initialTags ->
            if (initialTags.contains(AppHelper.decode(","), false)) {
                initialTags.split(AppHelper.decode(",")).forEach { tag ->
                    val validTag = ResUtils.normalize(tag)
                    if (validTag.length > DEFAULT_FLAG) {
                        selectedTags.add(validTag)
                    }
                    // At most five tags are taken over from the intent
                    if (selectedTags.size >= 5) {
                        return
                    }
                }
            } else if (initialTags.length > DEFAULT_FLAG) {
                selectedTags.add(ResUtils.normalize(initialTags))
            }
        }
    }

    override fun initListener() {
        toolbarViews.value.backView?.setOnClickListener(BackClickDispatcher(this, 11))
        toolbarViews.value.actionView?.setOnClickListener(TitleClickDispatcher(this, 10))
        getBinding().confirmButton.setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun initObserver() {
        // Errors are surfaced only in edit mode; in the other mode they are ignored.
        viewModel.errorMessage.observe(this) { msg ->
            if (isEditMode()) {
                loadingDialog.value.dismiss()
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            if (isEditMode()) {
                loadingDialog.value.dismiss()
                // Interests are posted separately before the general user-info event, and only
                // when the result carries them.
                userInfo.interests?.let { interests ->
                    Events.post(InterestsEvent(interests))
                }
                Events.post(UserInfoEvent(userInfo))
                val message = ResUtils.getString(R.string.qad)
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
                finish()
            } else {
                // Outside edit mode a result opens the next guide screen, and this activity stays
                // on the stack.
                startActivity(Intent(this@TagSelectActivity, ProfileGuideActivity::class.java))
            }
        }
    }

    fun refreshSelectedList() {
        val items = ArrayList<TagItem>()
        // One candidate item per interest-map key, marked selected when selectedTags contains it.
        userIds.forEach { userId ->
            items.add(TagItem(2, userId, selectedTags.contains(userId)))
        }
        val adapter = TagAdapter(items)
        adapter.listener = TagListCallback(this, 13)
        getBinding().tagLayout.setAdapter(adapter, false)
    }

    fun refreshTagList() {
        val items = ArrayList<TagItem>()
        selectedTags.forEach { tag ->
            items.add(TagItem(1, tag, false))
        }
        val adapter = TagAdapter(items)
        adapter.listener = SelectedTagCallback(this, 8)
        getBinding().selectedLayout.setAdapter(adapter, false)
        updateEmptyState()
    }

    fun updateEmptyState() {
        // Any selection switches the confirm background and swaps the empty view for the selected
        // strip.
        if (selectedTags.size > DEFAULT_FLAG) {
            getBinding().confirmButton.setBackgroundResource(R.drawable.evm)
            getBinding().emptyView.visibility = View.GONE
            getBinding().selectedLayout.visibility = View.VISIBLE
        } else {
            getBinding().confirmButton.setBackgroundResource(R.drawable.gdq)
            getBinding().emptyView.visibility = View.VISIBLE
            getBinding().selectedLayout.visibility = View.GONE
        }
    }

    fun isEditMode(): Boolean = requestSource == 33

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEditMode()) {
                return super.onKeyDown(keyCode, event)
            }
            // A second back press within two seconds closes all activities
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000L) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.rzg, Toast.LENGTH_SHORT).show()
                }
            } else {
                ActivityStack.finishAll()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every view access goes through here, so the binding is inflated on first use.
     */
    fun getBinding(): ActivityTagSelectBinding = bindingLazy.value
}
