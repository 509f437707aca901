/*
 * Bottom-anchored dialog that loads a live room's profile card and shows it in two tabs, a profile
 * page and a members page, with follow and join buttons above them. ProfileDialogLauncher.show
 * passes the room settings as fragment arguments, and the lazy providers read them back.
 * onViewReady starts the profile request only when a live id is present. RoomInfoLoadedCallback
 * then fills roomInfo, the buttons, tabTitles, the pager and the tab mediator. CodedStatus events
 * from the event bus rewrite roomInfo.followStatus and redraw the buttons through
 * updateRoomModeButtons.
 */
package app.cyvalia

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.action.DispatchHandler
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPxFloat
import app.evromex.CodedStatus
import app.eventbus.BindEventBus
import app.lorderio.StateViewModel
import app.fans.FanMembersFragment
import app.fans.ProfilerFragment
import app.live.api.LiveApiService
import app.live.model2.RoomProfile
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.span.BitmapCenterSpan
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.text.TextUtils as TextHelpers
import app.cyvalia.ResetCyvaLiaState as GiftTag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RoomProfileDialog : BaseDialogFragment() {
    /**
     * Scoped to this fragment; onViewReady uses both its loadState and its viewModelScope.
     */
    val viewModel: StateViewModel by viewModels()
    private lateinit var followText: TextView
    private lateinit var fansJoinText: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var topView: View

    /**
     * Null until updateTabTitles runs; setupViewPager dereferences it with !!, so calling that
     * earlier throws NullPointerException.
     */
    @JvmField var tabTitles: ArrayList<String>? = null
    /**
     * updateTabTitles stores the member count here, e.g. 12 for twelve members.
     */
    var position = 0
    private lateinit var viewPager: ViewPager2

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these providers should be read from one
     * thread. The fallback applies when either the arguments or the key are absent.
     */
    private val liveIdProvider: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }
    private val positionProvider: Int by lazy(LazyThreadSafetyMode.NONE) {
        // getInt returns 0 for a missing key, so DEFAULT_TAB applies only when the arguments
        // bundle itself is null.
        arguments?.getInt(StringDecoder.decode("key\$_po%sit&ion")) ?: DEFAULT_TAB
    }
    internal val isOwnerProvider: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // False when the arguments or the key are missing; true hides both buttons in initView and
        // skips updateRoomModeButtons after loading.
        arguments?.getBoolean(StringDecoder.decode("key\$_is%_ow&ner")) ?: false
    }
    val roomTypeProvider: Int by lazy(LazyThreadSafetyMode.NONE) {
        // The explicit default gives -1 whether the arguments or just the key are missing.
        arguments?.getInt(StringDecoder.decode("key\$_ro%om_&typ'e"), -1) ?: -1
    }
    val modeTypeProvider: Int by lazy(LazyThreadSafetyMode.NONE) {
        // As with positionProvider, a missing key yields 0 from getInt; MODE_NONE's value is used
        // only when there are no arguments.
        arguments?.getInt(StringDecoder.decode("key\$_mo%de_&typ'e"))
            ?: RoomModeType.MODE_NONE.value
    }

    /** [modeTypeProvider], under the name the leave callback reports. */
    val modeType: Int
        get() = modeTypeProvider
    /**
     * Set from the arguments in onViewReady only when liveId is non-empty; otherwise it stays
     * false.
     */
    var semiOpenUser = false
    var isFirstLoad = true

    /** [isFirstLoad], under the name the tab listener reads and clears. */
    var needsLoad: Boolean
        get() = isFirstLoad
        set(value) {
            isFirstLoad = value
        }

    val liveId: String
        get() = liveIdProvider

    internal var roomInfo: RoomProfile? = null

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_room_profile_info

    /**
     * Fixed at 480 dp tall and full width, anchored to the bottom of the screen with no dimming
     * behind.
     */
    override fun getHeight(): Int = 480.dpToPxFloat().toInt()

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0f

    /**
     * Binds the views from rootView. If rootView is null the lateinit fields stay unassigned, and
     * any later access, including the owner branch below, throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        val root = rootView
        if (root != null) {
            followText = root.findViewById(R.id.tv_follow)
            fansJoinText = root.findViewById(R.id.tv_fans_join)
            topView = root.findViewById(R.id.view_profile_top)
            viewPager = root.findViewById(R.id.profileVp)
            tabLayout = root.findViewById(R.id.profileTabLayout)
        }

        //自己不显示关注加入按钮
        if (isOwnerProvider) {
            ViewUtils.makeGone(followText)
            ViewUtils.makeGone(fansJoinText)
            viewPager.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Uses the lateinit views, so it has to run after initView has assigned them. Both buttons get
     * throttled listeners: follow uses the PostCyvaLiaEvent object and join a ShowUnjoinOptions
     * bound to this dialog.
     */
    override fun setupData() {
        ClickUtils.setThrottledClickListener(followText, PostCyvaLiaEvent)
        ClickUtils.setThrottledClickListener(fansJoinText, ShowUnjoinOptions(this))
        tabLayout.addOnTabSelectedListener(TabTextColorListener())
    }

    override fun onViewReady() {
        // loadState is observed for every dialog, even when no request is started below.
        viewModel.loadState.observe(this, CancelClickListener(this))
        // TextUtils.isEmpty treats null and empty alike. Without a live id no request is made, so
        // roomInfo, tabTitles and the pager stay unset.
        if (!TextHelpers.isEmpty(liveId)) {
            semiOpenUser =
                arguments?.getBoolean(StringDecoder.decode("is_\$sem%i_o&pen'_us(er")) ?: false

            // The LiveApiService call for this live id is passed to oq.bz, and the returned
            // request carries the scheduler and the data and error LiveData used below.
            val request = oq.bz(
                ServiceCache.getService(LiveApiService::class.java, true, true)
                    .getLiveProfileCard(liveId)
            )
            // Runs in the view model's scope with the default coroutine start, so the work follows
            // the view model's lifetime, not the view's.
            request.withScheduler(viewModel.viewModelScope, SchedulerType.DEFAULT)
            // Both observers follow this fragment's lifecycle: data goes to RoomInfoLoadedCallback
            // and errors to GiftTag. Both are attached before the request reaches
            // LoadingDialogHelper.execute.
            request.data.observe(this, RoomInfoLoadedCallback(this))
            request.error.observe(this, GiftTag(this))
            LoadingDialogHelper.execute(request)
        }
    }

    /**
     * Switches the follow button between the grey following style and the colored follow style;
     * only updateRoomModeButtons calls it.
     */
    private fun updateFollowButton(isFollow: Boolean) {
        if (isFollow) {
            followText.setBackgroundResource(R.drawable.bg_cecfd4_26)
            followText.text = ResourceUtils.getStringById(R.string.str_party_following)
            followText.setTextColor(ResourceUtils.getColorById(R.color.color_838388))
        } else {
            followText.setBackgroundResource(R.drawable.bg_d654d4_26)
            followText.text = ResourceUtils.getStringById(R.string.str_party_follow)
            followText.setTextColor(ResourceUtils.getColorById(R.color.color_d654d4))
        }
    }

    /**
     * The joined state gets the grey style. Otherwise the text depends on the member fee, which
     * defaults to 0 when roomInfo or its profile is missing.
     */
    private fun updateFansJoinButton(isJoin: Boolean) {
        if (isJoin) {
            fansJoinText.setBackgroundResource(R.drawable.bg_cecfd4_26)
            fansJoinText.text = ResourceUtils.getStringById(R.string.comm_joined)
            fansJoinText.setTextColor(ResourceUtils.getColorById(R.color.color_838388))
        } else {
            fansJoinText.setBackgroundResource(R.drawable.bg_party_room_fans_join)
            val memberFee = roomInfo?.profile?.memberFee ?: 0
            val joinStr = ResourceUtils.getStringById(R.string.comm_join)
            // Example: a memberFee of 30 gives the join text, the decoded separator, a diamond
            // icon, then 30 and the decoded closing text. A fee of 0 or less shows the plain join
            // text.
            if (memberFee > 0) {
                // 创建一个 SpannableStringBuilder 用于构建带格式的文本
                val formattedText = SpannableStringBuilder()

                // 添加 "加入" 文字
                formattedText.append(joinStr).append(StringDecoder.decode("( "))

                // 在 "加入" 后面插入钻石图标
                val drawable =
                    ResourceUtils.getDrawableById(R.mipmap.icon_diamond_36)
                // Scales the icon to 90% of its intrinsic size; for example, 40 by 40 px becomes
                // 36 by 36.
                drawable?.setBounds(
                    0,
                    0,
                    (drawable.intrinsicWidth * 0.9f).toInt(),
                    (drawable.intrinsicHeight * 0.9f).toInt()
                )
                drawable?.let {
                    // 插入 ImageSpan
                    val imageSpan = BitmapCenterSpan(it)
                    // The span covers the last character appended so far, so the icon is drawn in
                    // place of that character.
                    formattedText.setSpan(
                        imageSpan,
                        formattedText.length - 1,
                        formattedText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 添加费用数字
                    formattedText.append(memberFee.toString()).append(StringDecoder.decode(")"))
                }

                // 设置到 TextView
                fansJoinText.text = formattedText
            } else {
                fansJoinText.text = joinStr
            }

            // White text applies to both the fee variant and the plain variant.
            fansJoinText.setTextColor(ResourceUtils.getColorById(R.color.white))
        }
    }


    // 0: 未关注, 1: 已关注, 2: 已加入粉丝团
    internal fun updateRoomModeButtons() {
        when (roomInfo?.followStatus) {
            0 -> {
                ViewUtils.makeVisible(followText)
                ViewUtils.makeVisible(fansJoinText)
                updateFollowButton(false)
                updateFansJoinButton(false)
            }

            1 -> {
                ViewUtils.makeVisible(followText)
                ViewUtils.makeVisible(fansJoinText)
                updateFollowButton(true)
                updateFansJoinButton(false)
            }

            2 -> {
                ViewUtils.makeGone(followText)
                ViewUtils.makeVisible(fansJoinText)
                updateFansJoinButton(true)
            }
        }
    }

    /**
     * Runs on the main thread, so the view updates below happen there. With roomInfo null the
     * status write is skipped, but updateRoomModeButtons still runs and changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        when (event.code) {
            // 关注状态变更
            4165 -> {
                // A payload that is not a Boolean makes the cast throw. True maps to status 1 and
                // false to 0, so this can also move a status of 2 back to 0 or 1.
                val v = event.value as Boolean
                roomInfo?.followStatus = if (v) 1 else 0
                updateRoomModeButtons()
            }

            // 加入粉丝团
            4169 -> {
                // Only a payload of 2 is applied; any other Int is ignored.
                val v = event.value as Int
                if (v == 2) {
                    roomInfo?.followStatus = v
                    updateRoomModeButtons()
                }

            }
        }
    }

    /**
     * Builds a fresh adapter from the current tabTitles on each call. positionProvider picks the
     * start page without animation, and ViewPager2 clamps it into range, so with two titles an
     * argument of 5 opens page 1.
     */
    internal fun setupViewPager() {
        val pagerAdapter = ProfilePagerAdapter(
            this,
            tabTitles!!,
            liveId,
            isOwnerProvider
        )
        viewPager.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both fragments alive once they are created.
        viewPager.offscreenPageLimit = 2
        viewPager.setCurrentItem(positionProvider, false)
    }

    /**
     * attach requires the pager to have an adapter already, so this must follow setupViewPager.
     * The mediator has auto-refresh and smooth scrolling on, and DispatchHandler(this, 5)
     * configures each tab.
     */
    internal fun setupTabs() {
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager, true, true, DispatchHandler(this, 5))
        tabLayoutMediator.attach()
    }

    /**
     * Always produces exactly two titles: the profile title, and the members title formatted with
     * size, so a size of 12 fills its argument with 12.
     */
    internal fun updateTabTitles(size: Int) {
        position = size
        val t = mutableListOf<String>().apply {
            add(ResourceUtils.getStringById(R.string.str_profile))
            add(ResourceUtils.getStringWithArgs(R.string.fans_club_members, size))
        }
        tabTitles = t as ArrayList<String>
    }


    /**
     * The page count follows tabTitles, so two titles give two pages.
     */
    class ProfilePagerAdapter(
        fragment: Fragment,
        private val tabTitles: ArrayList<String>,
        private val liveId: String,
        private val isOwner: Boolean
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = tabTitles.size

        /**
         * Page 0 is a ProfilerFragment that gets the live id and owner flag under the same keys
         * this dialog reads. Every other position gets a FanMembersFragment with the live id under
         * a different key.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ProfilerFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
                        putBoolean(StringDecoder.decode("key\$_is%_ow&ner"), isOwner)
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("liv\$e_i%d"), liveId)
                FanMembersFragment().apply {
                    arguments = bundle
                }
            }
        }
    }

    /**
     * If the dialog is still showing when the fragment is destroyed, it is dismissed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        val orientation = dialog
        if (orientation != null && orientation.isShowing()) {
            dialog?.dismiss()
        }
    }

    companion object ProfileDialogLauncher {
        private const val DEFAULT_TAB = 0

        /**
         * Returns early for an invalid activity. If a fragment with the tag already exists, it is
         * shown again and the new values are dropped; otherwise a new dialog gets all six values
         * as arguments.
         */
        fun show(
            activity: FragmentActivity,
            liveId: String,
            position: Int,
            isOwner: Boolean,
            isSemiOpenUser: Boolean,
            roomType: Int,
            modeType: Int
        ) {
            if (ActivityUtils.isActivityInvalid(activity)) return
            val tag = StringDecoder.decode("Roo\$mPr%ofi&leI'nfo(Dia)log")
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            val prev = fm.findFragmentByTag(tag)
            if (prev != null) {
                ft.show(prev)
            } else {
                val f = RoomProfileDialog().also {
                    val b = Bundle().also { bd ->
                        bd.putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
                        bd.putInt(StringDecoder.decode("key\$_po%sit&ion"), position)
                        bd.putBoolean(StringDecoder.decode("key\$_is%_ow&ner"), isOwner)
                        bd.putBoolean(StringDecoder.decode("is_\$sem%i_o&pen'_us(er"), isSemiOpenUser)
                        bd.putInt(StringDecoder.decode("key\$_ro%om_&typ'e"), roomType)
                        bd.putInt(StringDecoder.decode("key\$_mo%de_&typ'e"), modeType)
                    }
                    it.arguments = b
                }
                // Container id 0 adds the fragment without placing it in a view container.
                // commitAllowingStateLoss lets the commit go through after the state is saved, but
                // it is then lost if the activity is recreated.
                ft.add(0, f, tag)
            }
            ft.commitAllowingStateLoss()
        }
    }
}
