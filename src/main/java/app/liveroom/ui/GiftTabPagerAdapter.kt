/*
 * Pages a list of emoji grids for a ViewPager: each page is a new frame holding a four-column
 * RecyclerView bound to that page's existing adapter. Pages whose data.flag is false are dimmed
 * and covered by a click-catching view. For a level carrying a code value, a tip box is also added
 * whose click passes its text to onTipClick. Every page is rebuilt when the pager refreshes, and
 * only the first two positions have titles.
 */
package app.liveroom.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper
import app.diagnostics.dpToPx
import app.font.FontCache
import app.text.stripNoiseChars
import app.ui.listeners.ModeClickListener
import app.liveroom.ui.CallStatus as EmojiUnlockState
import app.util3.setThrottledClickListener

class GiftTabPagerAdapter(
    private val context: Context,
    private val pages: List<EmojiPageState>,
    private val onTipClick: (String) -> Unit
) : androidx.viewpager.widget.PagerAdapter() {
    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the frame itself as the key, so a page matches only its own
        // frame.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frame = FrameLayoutWrapper(container.context)
        val recycler = RecyclerView(container.context).apply {
            // A new RecyclerView is made on each instantiation, but it reuses pages[position].page
            // as its adapter.
            layoutManager = GridLayoutManager(container.context, 4)
            adapter = pages[position].page
        }
        frame.addView(recycler, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Locked page: the grid is faded to 0.14 opacity, and an overlay view with
        // ModeClickListener(1) is added after it, so it lies on top of the grid.
        if (!pages[position].data.flag) {
            recycler.alpha = 0.14f
            val level = pages[position].data

            frame.addView(ViewWrapper(frame.context).apply {
                setOnClickListener(ModeClickListener(1))
            })
            when (level) {
                // An IDLE level gets the overlay only; any other level gets the tip only when it
                // is a CallStatusWithCode.
                EmojiUnlockState.CallStatusDefault.IDLE -> {}
                else -> {
                    if (level is EmojiUnlockState.CallStatusWithCode) {
                        TextViewWrapper(frame.context).apply {
                            setPadding(dpToPx(17), dpToPx(17), dpToPx(17), dpToPx(17))
                            setBackgroundResource(R.drawable.bg_btn_big_emoji_tips)
                            typeface = FontCache.loadTypeface(
                                context.assets,
                                stripNoiseChars("fon\$ts/%fon&t_n'orm(al.)ttf")
                            )
                            textSize = 16F
                            setTextColor(context.getColor(R.color.white))
                            gravity = Gravity.CENTER
                            val text =
                                context.getString(R.string.member_level_not_reach_tips, level.value)
                            setText(text)
                            setThrottledClickListener {
                                onTipClick.invoke(text)
                            }
                            frame.addView(
                                this,
                                FrameLayout.LayoutParams(
                                    dpToPx(300),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // The 300 dp wide tip sits centred at the bottom, raised 34
                                    // dp.
                                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                                    bottomMargin = dpToPx(34)
                                }
                            )
                        }
                    }
                }
            }
        } else recycler.alpha = 1f
        container.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return frame
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager destroys and
        // re-instantiates every page, picking up changed lock states.
        return -2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.big_emoji_tab_normal)
            1 -> context.getString(R.string.big_emoji_tab_fans)
            else -> null
        }
    }
}
