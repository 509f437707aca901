package chat.room.ui

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.PlayGamePreRewardAdapter
import app.achieve.RewardBoxAdapter
import app.chat.BaseFragment
import app.diagnostics.formatShortCount
import app.text.AppUtils
import app.ui4.ListItemClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.PlayGameRewardBoxInfo
import chat.beltevik.videocall.live.data.PlayGameRewardInfo

/**
 * One page of the play-game reward dialog (daily or weekly): the progress toward the boxes, the
 * boxes, and the rewards of the box picked (the first one to begin with; a tap picks another,
 * through ListItemClickListener's case 4).
 */
class PlayGameRewardFragment : BaseFragment() {

    companion object {
        @JvmField
        val initialIndex = 0

        private val KEY_INFO = AppUtils.stripNoiseChars("rew\$ard%_in&fo")
        private val KEY_TYPE = AppUtils.stripNoiseChars("rew\$ard%_ty&pe")
        private val KEY_ROOM = AppUtils.stripNoiseChars("roo\$m_p%ara&ms")

        @JvmStatic
        fun newInstance(info: PlayGameRewardInfo?, type: String, roomParams: BaseRoomParams?): PlayGameRewardFragment {
            val fragment = PlayGameRewardFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_INFO, info)
                putString(KEY_TYPE, type)
                putParcelable(KEY_ROOM, roomParams)
            }
            return fragment
        }
    }

    /** "daily" or "weekly". */
    val rewardType = lazy { arguments?.getString(KEY_TYPE) ?: AppUtils.stripNoiseChars("") }

    val roomParams: BaseRoomParams? by lazy { arguments?.getParcelable<BaseRoomParams>(KEY_ROOM) }

    private val rewardInfo: PlayGameRewardInfo? by lazy { arguments?.getParcelable<PlayGameRewardInfo>(KEY_INFO) }

    /** The boxes, and the rewards of the box picked. */
    val rewardAdapter = RewardBoxAdapter()
    val boxAdapter = PlayGamePreRewardAdapter()

    private var boxHint: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_play_game_reward

    override fun initView() {
        val root = rootView ?: return
        boxHint = root.findViewById(R.id.tvRewardBoxHint)
        root.findViewById<RecyclerView>(R.id.rvRewardBox).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = rewardAdapter
        }
        root.findViewById<RecyclerView>(R.id.rvRewardContent).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = boxAdapter
        }
        rewardAdapter.setOnItemClickListener(ListItemClickListener(this, 4))
    }

    override fun initData() {
        val root = rootView ?: return
        val info = rewardInfo ?: return
        root.findViewById<ProgressBar>(R.id.pbRewardProgress).apply {
            max = info.totalProgressValue
            progress = info.curProgressValue
        }
        root.findViewById<TextView>(R.id.tvRewardProgress).text =
            "${info.curProgressValue}/${info.totalProgressValue}"
        val boxes = info.rewardBoxList ?: emptyList()
        rewardAdapter.setNewData(boxes)
        val first = boxes.getOrNull(initialIndex) ?: return
        first.setSelected(true)
        rewardAdapter.notifyDataSetChanged()
        boxAdapter.setNewData(first.rewardContentList)
        showBoxHint(first)
    }

    /** The progress the picked box opens at. */
    fun showBoxHint(box: PlayGameRewardBoxInfo) {
        boxHint?.text = formatShortCount(box.taskProgressValue)
    }
}
