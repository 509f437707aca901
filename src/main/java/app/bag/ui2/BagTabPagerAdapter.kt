/*
 * Supplies the bag screen's ViewPager2 pages, one per tab item in list order. Each page's fragment
 * is chosen from that item's type string, and the type is handed to the fragment as an argument.
 */
package app.bag.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tabs.MyBagFragment as BagTabFragment
import app.tabs.CouponTabsFragment
import app.text.StringDecoder.AppUtils
import chat.beltevik.videocall.lib_commons.model.bag.BagTabItem

class BagTabPagerAdapter(activity: FragmentActivity, tabItems: ArrayList<BagTabItem>) :
    FragmentStateAdapter(activity) {

    /**
     * The list is kept as given, so the page count and the position-to-tab mapping follow its
     * order.
     */
    private val tabItems: List<BagTabItem> = tabItems

    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabItems[position]
        // Only this exact type gets the coupon page, with no arguments; every other type,
        // including unknown ones, falls through to the bag fragment.
        if (tab.type == "bag_recharge_coupon") {
            return CouponTabsFragment()
        }
        return BagTabFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads its type back from this argument key, so the key string here
                // and in the fragment must match.
                putString(AppUtils.stripNoiseChars("my_\$bag%_ty&pe"), tab.type)
            }
        }
    }
}
