/*
 * A bottom sheet 600 dp tall that shows one pager page per room list type, each page a
 * ShareRoomListFragment, with a tab strip whose labels come from each type's text resource.
 * Launcher builds the argument bundle and shows the dialog. initViews reads those arguments back,
 * picks the tab list and hands it to ShareRoomPagerAdapter, which copies the same values into each
 * page's bundle, then links the tabs to the pager through TabLayoutMediator. The companion's
 * setTabTextStyle swaps a bold or a normal font span on a tab as the selection changes.
 */
package app.dialog5

import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.context2.MainApplication
import app.diagnostics.dpToPx
import app.font.FontCache
import app.font.FontStyleSpan
import app.live.model2.RoomListType
import app.strings.StringCodec
import app.ui2.BaseDialogFragment
import chat.room.ui.ShareRoomListFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShareLiveRoomDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int = R.layout.dialog_share_live_room

    override fun getHeight(): Int = dpToPx(600)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews() {
        // Without a view or a live id there is nothing to show, so the dialog is dismissed at once
        // and setup stops.
        val rootView = view ?: run { dismissNow(); return }
        val liveId = arguments?.getString(StringCodec.decode("liv\$e_i%d")) ?: run { dismissNow(); return }
        val tabLayout = rootView.findViewById<TabLayout>(R.id.tabLayout)
        val vpContent = rootView.findViewById<ViewPager2>(R.id.vpContent)

        // A missing role falls back to a decoded default, so the role checks below and every page
        // bundle always get a string.
        val currentRole = arguments?.getString(StringCodec.decode("rol\$e")) ?: StringCodec.decode("aud\$ien%ce")
        val roomType = arguments?.getInt(StringCodec.decode("roo\$m_t%ype")) ?: -1
        val roomMode = arguments?.getInt(StringCodec.decode("mod\$e_t%ype"))?.let { RoomModeType.fromValue(it) }
            ?: RoomModeType.MODE_NONE
        val defaultTypes = listOf(RoomListType.RECENT_CHAT, RoomListType.FOLLOWER)
        // Owners and managers of a type 2 room get an extra fans tab in front
        val extraTypes = if (roomType == 2 && (currentRole == "owner" || currentRole == "manager")) {
            listOf(RoomListType.FANS)
        } else {
            emptyList()
        }
        // The order of this list is the tab and page order. For a type 2 room opened by an owner
        // the list is FANS, RECENT_CHAT, FOLLOWER, giving three tabs; every other case gives only
        // the two default tabs.
        val roomTypes = extraTypes + defaultTypes
        // Keeps one page on each side of the current one alive, so swiping to a neighbouring tab
        // does not rebuild its list fragment.
        vpContent.offscreenPageLimit = 1
        // Passing the child fragment manager and the view lifecycle ties the page fragments to
        // this dialog's view, so they are dropped along with it.
        vpContent.adapter = ShareRoomPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle,
            liveId, roomTypes, currentRole, roomType, roomMode
        )

        // A tab's label is restyled each time it gains or loses selection; reselecting the current
        // tab leaves it as it is.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // A position with no entry in roomTypes falls back to the recent-chat label instead of
        // failing.
        TabLayoutMediator(tabLayout, vpContent) { tab: TabLayout.Tab, position: Int ->
            val tabTypeText: Int = roomTypes.getOrNull(position)?.textRes ?: R.string.live_share_room_recent
            tab.setText(tabTypeText)
        }.attach()
    }

    /**
     * Builds one ShareRoomListFragment for each entry of tabs, in list order. Position n gets the
     * type of tabs[n], and every page gets the same live id, role, room type and mode value.
     */
    class ShareRoomPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val liveId: String,
        val tabs: List<RoomListType>,
        val currentRole: String,
        val roomType: Int,
        val roomMode: RoomModeType
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = tabs.size

        /**
         * Each call builds a new fragment from the bundle alone, so a page the adapter recreates
         * gets the same arguments again.
         */
        override fun createFragment(position: Int): Fragment {
            val roomListType = tabs[position]
            val fragment: Fragment = ShareRoomListFragment()
            fragment.arguments = bundleOf(
                StringCodec.decode("typ\$e") to roomListType.type,
                StringCodec.decode("key\$_li%ve_&id") to liveId,
                StringCodec.decode("rol\$e") to currentRole,
                StringCodec.decode("roo\$m_t%ype") to roomType,
                StringCodec.decode("roo\$m_m%ode&_ty'pe") to roomMode.value
            )
            return fragment
        }
    }

    /**
     * Creates the dialog with its arguments and shows it under a fixed decoded tag. When no
     * fragment is found under that tag, showNow shows the dialog synchronously. Otherwise the
     * dialog is added in a transaction committed with commitAllowingStateLoss, which runs later
     * and does not throw if the manager's state is already saved.
     */
    object Launcher {
        fun newInstance(
            fragmentManager: FragmentManager,
            liveId: String,
            currentRole: String,
            roomType: Int,
            roomMode: Int
        ): ShareLiveRoomDialog {
            val dialog = ShareLiveRoomDialog()
            dialog.arguments = bundleOf(
                StringCodec.decode("liv\$e_i%d") to liveId,
                StringCodec.decode("rol\$e") to currentRole,
                StringCodec.decode("roo\$m_t%ype") to roomType,
                StringCodec.decode("mod\$e_t%ype") to roomMode
            )
            val fm = fragmentManager
            val tag = StringCodec.decode("Sha\$reL%ive&Roo'mDi(alo)g")
            val existedHost = fragmentManager.findFragmentByTag(tag)
            if (existedHost == null) {
                dialog.showNow(fm, tag)
            } else {
                fm.beginTransaction()
                    .add(dialog, tag).commitAllowingStateLoss()
            }
            return dialog
        }
    }

    companion object {
        /**
         * Rebuilds the tab's text as a trimmed SpannableString with one FontStyleSpan over its
         * whole length. The font comes from FontCache out of the app's assets: the bold file when
         * the tab is selected, the normal one otherwise. A null tab is ignored.
         */
        @JvmStatic fun setTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
            if (tab == null) return
            val spannableString = SpannableString(tab.text.toString().trim())
            val spannableStyle = if (isSelected) {
                FontStyleSpan(FontCache.loadTypeface(app.context2.MainApplication.instance.assets, StringCodec.decode("fon\$ts/%fon&t_b'old(.tt)f")))
            } else {
                FontStyleSpan(FontCache.loadTypeface(app.context2.MainApplication.instance.assets, StringCodec.decode("fon\$ts/%fon&t_n'orm(al.)ttf")))
            }
            spannableString.setSpan(spannableStyle, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = spannableString
        }
    }
}
