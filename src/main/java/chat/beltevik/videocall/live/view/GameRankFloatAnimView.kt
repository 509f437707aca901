/*
 * Shows a game ranking settlement as a floating banner. The constructor inflates the layout into
 * this frame and caches the background, title and ranking list views, and setData fills them from
 * a RankSettleInfo. setData also keeps that object, so a throttled tap on the inflated root hands
 * the same object to onGameRankFloatAnimClick. A tap before any setData call does nothing.
 */
package chat.beltevik.videocall.live.view

import app.achieve.GameRankSettleAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.live.model2.RankSettleInfo
import app.util3.ClickUtils

class GameRankFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    private var rankData: RankSettleInfo? = null
    private var clickListener: ((RankSettleInfo) -> Unit)? = null
    /**
     * The tap handler reads clickListener through this property when the tap happens, so the
     * listener can be set or replaced at any time after construction.
     */
    var onGameRankFloatAnimClick: ((RankSettleInfo) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }
    private var bgView: ImageView? = null  // 背景
    private var titleView: TextView? = null
    private var rankListView: RecyclerView? = null
    init {
        val root = LayoutInflaters.from(context).inflate(R.layout.view_game_rank_settle_list, this, true)
        rootView?.let {
            bgView = it.findViewById<ImageView?>(R.id.ivBg)
            titleView = it.findViewById<TextView?>(R.id.tvTitle)
            rankListView = it.findViewById<RecyclerView?>(R.id.rvRankList)
            it.findViewById<TextView?>(R.id.tvGo)
        }

        ClickUtils.setThrottledClickListener(root) {
            rankData?.let {
                onGameRankFloatAnimClick?.invoke(it)
            }
        }
    }

    fun setData(data: RankSettleInfo) {
        rankData = data
        // Style 0 picks the global background; every other value, including unknown ones, gets the
        // single background.
        if (data.style == 0) {
            bgView?.setBackgroundResource(R.mipmap.bg_game_rank_float_global)
        } else {
            bgView?.setBackgroundResource(R.mipmap.bg_game_rank_float_single)
        }
        titleView?.text = data.title
        // Each call attaches a fresh adapter and layout manager, so a repeated setData replaces
        // the shown ranking instead of adding to it.
        val adapter = GameRankSettleAdapter()
        rankListView?.layoutManager = LinearLayoutManager(context)
        rankListView?.adapter = adapter
        adapter.setNewData(data.rankItems)
    }
}
