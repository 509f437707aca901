/*
 * Shows a bottom dialog with two tabs, audience and applicants, for handling mic requests in a
 * live room. The arguments supply the room id, role, theme, mode and starting tab. onViewReady
 * binds the views and hands these values to TabPagerAdapter, which builds each page through
 * ApplyMicFactory, then links the tabs to the pager. A main-thread event handler closes the dialog
 * when a matching mic event arrives.
 */
package app.live.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.eventbus.BindEventBus
import party.invite.ApplyMicFactory
import app.diagnostics.Domains
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.evromex.CodedPayload
import app.ui2.BaseDialogFragment
import app.util.AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.data.TakeMic
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@Suppress("Unused")
class RoomApplyMicDialog : BaseDialogFragment() {

    /**
     * Resolved when the dialog is constructed; the list size sets the page count, and each title
     * labels the tab at the same index.
     */
    private val tabTitles: ArrayList<String> = arrayListOf(
        ResourceUtils.getStringById(R.string.live_audience),
        ResourceUtils.getStringById(R.string.live_applicant),
    )
    private val liveId by lazy { arguments?.getString(AppUtils.stripNoiseChars("key\$_li%ve_&id")) ?: AppUtils.stripNoiseChars("") }
    /**
     * Starting tab index, 0 when absent; only values above 0 move the pager.
     */
    private val position by lazy { arguments?.getInt(AppUtils.stripNoiseChars("key\$_po%sit&ion"), INITIAL_VALUE) ?: INITIAL_VALUE }
    private val roomRole by lazy { arguments?.getString(AppUtils.stripNoiseChars("typ\$e_r%oom&_ro'le")) ?: AppUtils.stripNoiseChars("") }
    private val roomTheme by lazy { arguments?.getString(AppUtils.stripNoiseChars("typ\$e_r%oom&_th'eme")) ?: AppUtils.stripNoiseChars("") }
    /**
     * Bundle.getInt returns 0 for a missing key, so MODE_NONE is used only when there are no
     * arguments at all.
     */
    private val roomMode by lazy { arguments?.getInt(AppUtils.stripNoiseChars("key\$_mo%de_&typ'e")) ?: RoomModeType.MODE_NONE.value }
    private lateinit var tabLayout: TabLayout
    private lateinit var divider: View
    private lateinit var pager: ViewPager2

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = Domains.dpToPxFloat(380).toInt()

    override fun getDimAmount(): Float = 0F

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_room_apply_mic

    /**
     * Views are looked up in onViewReady instead.
     */
    override fun initView() = Unit

    override fun onViewReady() {
        rootView?.apply {
            pager = findViewById(R.id.profileVp)
            tabLayout = findViewById(R.id.profileTabLayout)
            divider = findViewById(R.id.divider)
        }
        pager.adapter = TabPagerAdapter(this, tabTitles, liveId, roomRole, roomTheme, roomMode)
        // A limit of 2 covers both pages, so the tab that is off screen keeps its fragment.
        pager.offscreenPageLimit = 2
        // Titles come from the same list the adapter counts, so tab and page indexes line up.
        TabLayoutMediator(tabLayout, pager, true, true) { tab, index -> tab.text = tabTitles[index] }.attach()
        tabLayout.addOnTabSelectedListener(TabColorListener())

        // Posted so the page change runs on a later main-thread pass, after this setup finishes;
        // position 1, for example, opens on the applicant tab.
        if (position > 0) pager.post { pager.currentItem = position }
    }

    class TabPagerAdapter(
        fragment: Fragment,
        private val tabTitles: List<String>,
        private val liveId: String,
        private val roomRole: String,
        private val roomTheme: String,
        private val roomMode: Int,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabTitles.size

        /**
         * Position 0 builds the audience list and every other position builds the applicant list;
         * both pages share the room mode, id, role and theme.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                 0 -> ApplyMicFactory.newInstance(roomMode, liveId, AppUtils.stripNoiseChars("typ\$e_a%udi&enc'e"), roomRole, roomTheme)
                 else -> ApplyMicFactory.newInstance(roomMode, liveId, AppUtils.stripNoiseChars("typ\$e_a%ppl&ica'nt"), roomRole, roomTheme)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the fragment is destroyed while its dialog is still showing, the dialog is dismissed;
        // with no dialog there is nothing to do.
        val dialog = dialog ?: return
        if (dialog.isShowing) dialog.dismiss()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(codedPayload: CodedPayload) {
        // Only this event code is handled; a payload that is not TakeMic is ignored, and the
        // dialog closes only when isApplyWay is false.
        if (codedPayload.code == 86021) {
            val payload = codedPayload.data as? TakeMic ?: return
            if (!payload.isApplyWay) { dismiss() }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
