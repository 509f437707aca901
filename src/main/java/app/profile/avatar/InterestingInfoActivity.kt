/*
 * Lets the user pick interest tags: the options are the keys of a map, and the starting selection
 * is decoded from a string extra on the intent. Two tag rows show the options and the chosen tags.
 * initLayout fills interestList and selectedInterests, onInitViews sets the toolbar for the route
 * and binds both rows, and onInitData attaches click listeners. selectedInterests is the shared
 * state: listener classes given this activity change it and call back into the rebind methods,
 * which build fresh adapters from it. Results arrive through UserProfileViewModel's user-info and
 * error LiveData, observed in onPostCreate, and what follows depends on whether requestFrom equals
 * 33.
 */
package app.profile.avatar

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.InterestAdapter
import app.adapter.WrapTabCategory
import app.call.ui2.lazyBinding
import app.event2.ChooseInterestsEvent
import app.event2.UserInfoChangeEvent
import app.eventbus.EventBus
import app.flow2.CallbackAdapter
import app.flow2.ClickHandler
import app.flow2.MainCallbacks
import app.main2.UserProfileViewModel
import app.ui.binding.AutoWrapTabBinding2
import app.ui2.BaseActivity
import app.ui4.ActionClickListener2
import app.ui4.FormClickListener
import app.util3.ActivityStack
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import codec.StringCodec
import app.loading.LoadingDialogs
import upload.ChatViewUtils

class InterestingInfoActivity :
    BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Inflated with no parent and left unattached; LazyThreadSafetyMode.NONE skips locking, so
     * this must only be read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<AutoWrapTabBinding2>(
            layoutInflater,
            R.layout.activity_interesting_info,
            null,
            false
        )
    }

    /**
     * Built from binding's divider view on first use, so reading bind also inflates binding.
     */
    val bind by lazyBinding({ binding.divider })

    @JvmField var interestList: ArrayList<String>? = null
    /**
     * Elapsed-realtime milliseconds of the last back press that showed the hint; zero until then.
     */
    var lastBackPressTime: Long = ZERO.toLong()
    val interestsMapLazy = lazy { kotlin.jvm.internal.e8_2.eG() }
    val interestsTextLazy = lazy { intent.getStringExtra(StringCodec.decode("use\$r_i%nte&res't")) }
    /**
     * Created on the first read of value, so a dismiss call in onPostCreate creates the dialog if
     * nothing has shown it yet.
     */
    val loadingDialogLazy = lazy { LoadingDialogs.create(this, false, 62) }
    @JvmField val selectedInterests = ArrayList<String>()
    // The selected list under the name app.flow2.CallbackAdapter (the selected tags' click) reads as a field.
    @JvmField val interestOptions: ArrayList<String> = selectedInterests
    var vm: UserProfileViewModel? = null
    /**
     * Read from the intent in initLayout; the default of zero makes isRequestFromProfile false.
     */
    var requestFrom: Int = ZERO

    override fun isFullScreenFragment(): Boolean =
        true

    override fun getLayoutRes(): Int =
        R.layout.activity_interesting_info

    override fun initLayout() {
        requestFrom = intent.getIntExtra(
            StringCodec.decode("req\$ues%t_f&rom"),
            ZERO
        )
        val viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        vm = viewModel
        val map = interestsMapLazy.value
        if (map != null) {
            // The option order is the map's key iteration order.
            interestList = ArrayList<String>(map.keys)
        }
        val text = interestsTextLazy.value
        if (text != null) {
            // With the separator present the text is split, and each piece is mapped to an
            // interest key. For example, seven pieces that all map to keys leave five selected,
            // because the size check after each add breaks at five. A piece that maps to an empty
            // key adds nothing and does not count toward the five.
            if (text.contains(StringCodec.decode(","), false)) {
                for (item in text.split(StringCodec.decode(","))) {
                    val keyFromValue =
                        ChatViewUtils.interestKeyFromValue(item)
                    if (keyFromValue.isNotEmpty()) {
                        selectedInterests.add(keyFromValue)
                    }
                    // At most five interests are taken over from the intent
                    if (selectedInterests.size >= 5) {
                        break
                    }
                }
            } else if (text.isNotEmpty()) {
                ChatViewUtils.interestKeyFromValue(text).takeIf { it.isNotEmpty() }?.let { selectedInterests.add(it) }
            }
        }
    }

    override fun onInitViews() {
        val activity = this@InterestingInfoActivity
        // The profile route shows the save text on the title and shows the back icon; any other
        // route labels the right view as skip and hides the back icon.
        if (activity.isRequestFromProfile()) {
            binding.titleText.setText(R.string.save)
            activity.bind.backIcon?.setVisibility(View.VISIBLE)
        } else {
            activity.bind.rightView?.setText(R.string.skip)
            activity.bind.backIcon?.setVisibility(View.GONE)
        }
        updateSaveButton()
        bindSelectedTags()
        bindInterestOptions()
    }

    override fun onInitData() {
        val activity = this@InterestingInfoActivity
        activity.bind.backIcon?.setOnClickListener(ActionClickListener2(activity, 1))
        activity.bind.rightView?.setOnClickListener(ClickHandler(activity, 0))
        binding.titleText.setOnClickListener(FormClickListener(activity, 1))
    }

    override fun onPostCreate() {
        val activity = this@InterestingInfoActivity
        val viewModel = activity.vm
        // vm is set in initLayout, and the !! throws if that has not happened before this point.
        val errorData = viewModel!!.errorMessage
        val onError = { message: String? ->
            if (activity.isRequestFromProfile()) {
                activity.loadingDialogLazy.value.dismiss()
                ToastUtils.showShortText(message)
            }
        }
        errorData.observe(activity) { message: String? ->
            onError(
                message
            )
        }
        val userInfoData = viewModel.userInfoData
        userInfoData.observe(activity) { userInfo: UserInfo ->
            if (activity.isRequestFromProfile()) {
                activity.loadingDialogLazy.value.dismiss()
                val interests = userInfo.interests
                if (interests != null) {
                    EventBus.post(
                        ChooseInterestsEvent(
                            interests
                        )
                    )
                }
                EventBus.post(
                    UserInfoChangeEvent(
                        userInfo
                    )
                )
                ToastUtils.showShortText(ChatViewUtils.getString2(R.string.modify_success))
                activity.finish()
            } else {
                // This activity is not finished here, unlike the profile branch.
                activity.startActivity(Intent(activity, UpdateAvatarActivity::class.java))
            }
        }
    }

    fun isRequestFromProfile(): Boolean {
        return requestFrom == 33
    }

    fun bindInterestOptions() {
        val activity = this@InterestingInfoActivity
        val tabCategories = ArrayList<WrapTabCategory>()
        // Each option is marked checked when its text is in selectedInterests, so rebinding after
        // a change redraws the check state; options use type 2, while the selected row uses 1.
        for (item in interestList!!) {
            tabCategories.add(WrapTabCategory(2, item, item in activity.selectedInterests))
        }
        InterestAdapter(tabCategories).also {
            it.listener = MainCallbacks(activity)
            binding.leftTab.bindAdapter(it, false)
        }
    }

    fun updateSaveButton() {
        // A non-empty selection shows the selected row and hides its empty-state icon, and also
        // switches the title's background; an empty one reverses all three.
        if (selectedInterests.isNotEmpty()) {
            binding.titleText.setBackgroundResource(R.drawable.comm_borderless_radius_color5)
            binding.iconView.setVisibility(View.GONE)
            binding.rightTab.setVisibility(View.VISIBLE)
        } else {
            binding.titleText.setBackgroundResource(R.drawable.shape_bg_de_31)
            binding.iconView.setVisibility(View.VISIBLE)
            binding.rightTab.setVisibility(View.GONE)
        }
    }

    // After a selected tag is removed (app.flow2.CallbackAdapter): both rows are bound again, then
    // the save button follows the selection.
    fun refreshInterestOptions() {
        bindSelectedTags()
        bindInterestOptions()
    }

    /**
     * Only refreshes the save button and empty-state icon, without rebuilding either row.
     */
    fun updateSelectionState() = updateSaveButton()

    fun bindSelectedTags() {
        val activity = this@InterestingInfoActivity
        val tabCategories = ArrayList<WrapTabCategory>()
        // Every selected tag is passed unchecked; each call replaces the row's adapter with a new
        // one and then refreshes the save button.
        for (item in activity.selectedInterests) {
            tabCategories.add(WrapTabCategory(1, item, false))
        }
        InterestAdapter(tabCategories).also {
            it.listener = CallbackAdapter(activity, 0)
            binding.rightTab.bindAdapter(it, false)
        }
        updateSaveButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        val activity = this@InterestingInfoActivity
        // The profile route keeps the normal back behaviour, with no double-press check.
        if (activity.isRequestFromProfile()) {
            return super.onKeyDown(keyCode, event)
        }
        // A second back press within two seconds closes all activities
        if (SystemClock.elapsedRealtime() - activity.lastBackPressTime > 2000) {
            activity.lastBackPressTime = SystemClock.elapsedRealtime()
            ToastUtils.showShortResource(R.string.double_back)
        } else {
            ActivityStack.instance.closeAllActivities()
        }
        return true
    }
}

/** The interest list's tag view (the toolbar include). */
private val AutoWrapTabBinding2.leftTab get() = toolbarTabView

/** The selected-tags row's tag view (the footer include, beside its empty-state icon). */
private val AutoWrapTabBinding2.rightTab get() = footerTabView

/** [AutoWrapTabView.setAdapter] under the name this screen binds its tag lists by. */
private fun chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView.bindAdapter(
    adapter: app.adapter.InterestAdapter,
    force: Boolean
) = setAdapter(adapter, force)
