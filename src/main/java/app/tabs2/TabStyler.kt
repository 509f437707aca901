/*
 * Styles Material TabLayout tabs that use the layout_tab_sub custom view. bindTabView inflates
 * that view, fills in its title and colour, and installs it on the tab. setupTabLayout adds a
 * listener that restyles tabs through applyTabTextStyle as they gain or lose selection, with extra
 * recolouring around the discover tab in a light theme. setTabBadge shows or hides a count on a
 * tab.
 */
package app.tabs2

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.context2.MainApplication
import device.dpToPxFloat
import app.diagnostics.setVisible
import app.font.FontCache
import app.font.FontStyleSpan
import app.misc.ViewUtils
import app.text.AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import upload.ChatViewUtils

// ============================================================================
// Tab styling/binding helpers
// ============================================================================
object TabStyler {
    /**
     * 12 is in the listed array, so the check reduces to !isDark: a light theme (isDark false)
     * gets white_70_p, and a dark theme gets color_131313.
     */
    @JvmStatic fun getTabTextColorRes(isDark: Boolean): Int {
        val themeSuffix = !isDark && intArrayOf(
            5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39
        ).contains(12)
        return if (themeSuffix) R.color.white_70_p else R.color.color_131313
    }

    /**
     * Uses the same check as getTabTextColorRes: a light theme gives white and a dark theme gives
     * color_131313. setupTabLayout also passes this colour to applyTabTextStyle as the selected
     * title colour.
     */
    fun getTabIndicatorColorRes(isDark: Boolean): Int {
        val useDefaultColor = intArrayOf(
            5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39
        ).contains(12) && !isDark

        return if (useDefaultColor) R.color.white else R.color.color_131313
    }

    @JvmStatic fun bindTabView(
        inflater: LayoutInflater,
        tab: TabLayout.Tab,
        titleRes: Int,
        compact: Boolean,
        textColorRes: Int,
        underlineDp: Int
    ) {
        // Inflated with no parent, so the view is unattached until it becomes the tab's custom
        // view; a missing layout or id returns without touching the tab.
        val custom = inflater.inflate(R.layout.layout_tab_sub, null) ?: return
        val tv = custom.findViewById<TextView>(R.id.tvTitle) ?: return
        val underline = custom.findViewById<View>(R.id.underlineTabSub) ?: return

        // Zero or negative keeps the layout's own underline width; otherwise the converted value
        // is truncated, e.g. a 36.8f pixel result gives 36 px.
        if (underlineDp > 0) {
            val dp = underlineDp.dpToPxFloat()
            val widthPx = dp.toInt()
            ViewUtils.setWidth(widthPx, underline)
        }

        try {
            tv.text = ResourceUtils.getStringById(titleRes)
            tv.setTextColor(ChatViewUtils.resolveThemeColor(textColorRes))

            // Non-compact tabs drop the title's start margin and hide tvBadge; compact tabs keep
            // both as inflated.
            if (!compact) {
                val lp = tv.layoutParams as ConstraintLayout.LayoutParams?
                if (lp != null) {
                    lp.marginStart = 0
                    tv.layoutParams = lp
                }
                val red = custom.findViewById<View>(R.id.tvBadge)
                red?.visibility = View.GONE
            }

            // Set last and inside the try, so a failure resolving the string or colour leaves the
            // tab without this view and only prints the trace.
            tab.customView = custom
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** [getTabTextColorRes], as the tab strategy calls it. */
    fun resolveColor(isDark: Boolean): Int = getTabTextColorRes(isDark)

    /** [bindTabView], as the tab strategy calls it. */
    fun setupTab(
        inflater: LayoutInflater,
        tab: TabLayout.Tab,
        titleRes: Int,
        compact: Boolean,
        textColorRes: Int,
        underlineDp: Int
    ) = bindTabView(inflater, tab, titleRes, compact, textColorRes, underlineDp)

    /** [setupTabLayout] under the name the live group tab page calls it by. */
    fun style(tabLayout: TabLayout?, isDark: Boolean) = setupTabLayout(tabLayout, isDark)

    /**
     * Colours are resolved once and captured by the listener. Each call adds another listener, and
     * existing tabs are not restyled until a selection change fires. A null layout does nothing.
     */
    fun setupTabLayout(tabLayout: TabLayout?, isDark: Boolean) {
        val tl = tabLayout ?: return

        val underlineColorRes = getTabIndicatorColorRes(isDark)
        val textColorRes = getTabTextColorRes(isDark)

        tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val custom = tab?.customView ?: return
                val tv = custom.findViewById<TextView>(R.id.tvTitle) ?: return
                val underline = custom.findViewById<View>(R.id.underlineTabSub) ?: return

                val icon = custom.findViewById<ImageView?>(R.id.tabBgIcon)
                val selectedText = tv.text.toString()
                applyTabTextStyle(tv, true, underlineColorRes, textColorRes)

                // Only in a light theme, and only when the selected title equals the main_discover
                // string, is every tab recoloured. A matching title gets white text and the white
                // underline image; any other gets white_60_p text. Matching is by text, so tabs
                // with the same title are treated alike.
                if (!isDark && selectedText == ResourceUtils.getStringById(R.string.main_discover)) {
                    for (i in 0 until tl.tabCount) {
                        val t = tl.getTabAt(i) ?: continue
                        // These breaks end the whole loop, so a tab missing its custom view, title
                        // or underline leaves every later tab unchanged.
                        val cv = t.customView ?: break
                        val ctv = cv.findViewById<TextView>(R.id.tvTitle) ?: break
                        val uv =
                            t.customView?.findViewById<View>(R.id.underlineTabSub) ?: break
                        val label = ctv.text.toString()
                        try {
                            if (label == selectedText) {
                                uv.setBackgroundResource(R.mipmap.home_underline_white)
                                ctv.setTextColor(
                                    ChatViewUtils.resolveThemeColor(R.color.white)
                                )
                            } else {
                                ctv.setTextColor(
                                    ChatViewUtils.resolveThemeColor(R.color.white_60_p)
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                // tabBgIcon is shown while the tab is selected and hidden again in
                // onTabUnselected.
                icon?.setVisible(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val custom = tab?.customView ?: return
                val tv = custom.findViewById<TextView>(R.id.tvTitle) ?: return
                val underline = custom.findViewById<View>(R.id.underlineTabSub) ?: return
                val icon = custom.findViewById<ImageView?>(R.id.tabBgIcon)

                val selectedText = tv.text.toString()
                applyTabTextStyle(
                    tv,
                    false,
                    underlineColorRes,
                    textColorRes
                )

                // Undoes the discover styling: every tab goes back to textColorRes and the default
                // underline image. The null-safe calls skip missing views instead of ending the
                // loop.
                if (!isDark && selectedText == ResourceUtils.getStringById(R.string.main_discover)) {
                    for (i in 0 until tl.tabCount) {
                        val t = tl.getTabAt(i) ?: continue
                        val ctv = t.customView?.findViewById<TextView>(R.id.tvTitle)
                        val uv =
                            t.customView?.findViewById<View>(R.id.underlineTabSub)
                        try {
                            ctv?.setTextColor(
                                ChatViewUtils.resolveThemeColor(
                                    textColorRes
                                )
                            )
                            uv?.setBackgroundResource(R.mipmap.home_underline)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                icon?.setVisible(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Wrapped so that a failure here still leaves the listener added above in place.
        try {
            tl.setSelectedTabIndicator(null)
            val indicatorColor = getTabIndicatorColorRes(isDark)
            tl.setSelectedTabIndicatorColor(ChatViewUtils.resolveThemeColor(indicatorColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if index has no tab. A count of 7 shows 7, anything above 99 shows a fixed
     * capped label, and zero or negative hides vRed.
     */
    fun setTabBadge(tabLayout: TabLayout, index: Int, count: Int) {
        val t = tabLayout.getTabAt(index) ?: return
        val red = t.customView?.findViewById<TextView?>(R.id.vRed)
        if (count > 0) {
            red?.visibility = View.VISIBLE
            red?.text =
                if (count > 99) AppUtils.stripNoiseChars("99") else count.toString()
        } else {
            red?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the title as a trimmed SpannableString with one FontStyleSpan over its full length,
     * using one asset font when selected and another otherwise. It then sets colour and size: 20sp
     * in underlineColorRes when selected, 18sp in textColorRes when not. MainApplication.instance
     * must be set, or the !! throws.
     */
    fun applyTabTextStyle(
        tv: TextView,
        selected: Boolean,
        underlineColorRes: Int,
        textColorRes: Int
    ) {
        var label = tv.text.toString()

        label = label.trim()
        val sp = android.text.SpannableString(label)

        val rail = MainApplication.instance!!.assets
        val tf = if (selected) FontCache.loadTypeface(
            rail,
            AppUtils.stripNoiseChars("fon\$ts/%Fig&tre'e-E(xtr)aBo*ld.+ttf")
        ) else FontCache.loadTypeface(
            rail,
            AppUtils.stripNoiseChars("fon\$ts/%fon&t_n'orm(al.)ttf")
        )
        sp.setSpan(
            FontStyleSpan(tf),
            0,
            sp.length,
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = sp

        // Runs after the span is applied, so a failure resolving the colour keeps the new font but
        // skips the colour and size change.
        try {
            if (selected) {
                tv.setTextColor(ChatViewUtils.resolveThemeColor(underlineColorRes))
                tv.textSize = 20f
            } else {
                tv.setTextColor(ChatViewUtils.resolveThemeColor(textColorRes))
                tv.textSize = 18f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds a non-compact tab through the fragment's own inflater and keeps the layout's default
     * underline width.
     */
    @JvmStatic fun bindTabViewFromFragment(
        fragment: androidx.fragment.app.Fragment,
        tab: TabLayout.Tab,
        titleRes: Int,
        textColorRes: Int
    ) {
        bindTabView(
            fragment.layoutInflater,
            tab,
            titleRes,
            compact = false,
            textColorRes = textColorRes,
            underlineDp = 0
        )
    }
}
