/*
 * Shows the user's bag as a tabbed pager. A list of category tabs feeds a BagTabPagerAdapter, and
 * a TabLayoutMediator keeps the tab strip and the ViewPager in step. onInitViews must finish
 * editing tabItems before it builds the adapter, because the adapter takes that list. onInitData
 * wires the header and next buttons. initLayout sends a package-config request whose result goes
 * to a CouponAutoUseTracker view model kept in this activity's ViewModelStore.
 */
package app.bag.ui

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.bag.ui2.BagTabPagerAdapter
import app.bag2.AutoWearUpdateHandler
import app.bag2.CouponAutoUseTracker
import app.bag2.GetPackageConfigLogger
import app.bag3.BagMoreMenuClick
import app.bag3.BagTabCallbacks
import app.bag3.BagTabSelectionListener
import app.imageload.ImageLoader
import app.videocall.bridge.VideoCallBridge as ApiClient
import app.network.form.EmptyFormBody
import app.text.StringDecoder
import app.ui2.BaseActivity
import app.ui4.SoundSettingClickListener
import app.collect.AppUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.bag.BagTabItem
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityMyBagBinding
import lifecycle.RxRequest
import ui.util.ViewAnimations
import scope.ViewModelScopes

/**
 * 我的背包页面，按分类以Tab展示
 */
class BagActivity : BaseActivity() {

    /**
     * NONE means no locking. This one binding instance backs createCustomView and every view
     * lookup below.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyBagBinding.inflate(layoutInflater) }

    companion object {
        /** The marker the close click (app.ui4.SoundSettingClickListener kind 1) reads: the fixed tabs of [tabItems] (GUESS: five, without the recharge tab). */
        const val TAB_COUNT = 5
    }

    /**
     * List order is tab order. It starts with five entries and becomes six when the recharge tab
     * is prepended.
     */
    @JvmField val tabItems = arrayListOf(
        BagTabItem(R.mipmap.icon_bag_avatar_frame, R.string.bag_avatar_frame, StringDecoder.decode("ava\$tar%_fr&ame")),
        BagTabItem(R.mipmap.icon_bag_chat_style, R.string.bag_chat_style, StringDecoder.decode("cha\$t_f%ram&e")),
        BagTabItem(R.mipmap.icon_bag_profile_card, R.string.bag_profile_card, StringDecoder.decode("pro\$fil%e_f&ram'e")),
        BagTabItem(R.mipmap.icon_bag_enter_message, R.string.bag_enter_message, StringDecoder.decode("ent\$ry_%ban&ner")),
        BagTabItem(R.mipmap.icon_bag_car, R.string.bag_entry_car, StringDecoder.decode("ent\$ry_%car"))
    )

    override fun getLayoutRes(): Int = 0

    override fun createCustomView(): View = binding.root

    override fun isStatusBarTranslucent(): Boolean = false

    override fun isFullScreenFragment(): Boolean = false

    override fun applyRootBackground() {}

    override fun onInitViews() {
        if (!AppUtils.isInterviewMode()) {
            // Index 0 makes recharge the first tab and shifts the other five one place right.
            tabItems.add(0, BagTabItem(R.mipmap.icon_bag_recharge, R.string.bag_recharge_coupon, StringDecoder.decode("bag\$_re%cha&rge'_co(upo)n")))
        }

        ImageLoader.loadCircleAvatar(this, binding.ivBack, null, R.mipmap.bg_my_bag, 28)

        ViewAnimations.applyTopInset(binding.rootLayout, getStatusBarHeight())

        val adapter = BagTabPagerAdapter(this, tabItems)
        binding.viewPager.apply {
            this.adapter = adapter
            // A limit of six covers every page when there are at most six tabs, so swiped-away
            // pages are kept rather than rebuilt.
            offscreenPageLimit = 6
        }

        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and scroll smoothly on tab clicks. attach() needs the adapter already set on the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
            BagTabCallbacks(this, 0)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(BagTabSelectionListener())
    }

    override fun onInitData() {
        binding.ivHeader.setOnClickListener(SoundSettingClickListener(this, 1))

        binding.ivNext.setThrottledClickListener(BagMoreMenuClick(this))
    }

    /**
     * The value is read once on first access and then cached, so later reassignments of
     * currentUserInfo are not seen here.
     */
    val bagState by lazy {
        AccountRepository.currentUserInfo
    }

    /**
     * The key matches the default key that ViewModelProvider.get(Class) uses, so this returns the
     * same instance as that call, and it outlives configuration changes. qualifiedName is null
     * only for local or anonymous classes.
     */
    val viewModel: CouponAutoUseTracker by lazy {
        val modelClass = CouponAutoUseTracker::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
    }

    override fun initLayout() {
        val model = viewModel
        val request = oq.bz(ApiClient.service().getPackageConfig(EmptyFormBody.create()))
        // Both handlers are registered before launch, so the request starts only once they are
        // attached. Success goes to the view model, and errors go only to the logger.
        request.onSuccess.register(null, AutoWearUpdateHandler(model))
        request.onError.register(null, GetPackageConfigLogger)
        // The request is bound to the scope obtained for the view model, not to the activity.
        RxRequest.launch(request, ViewModelScopes.scopeOf(model))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
