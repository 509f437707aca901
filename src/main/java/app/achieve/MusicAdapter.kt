/*
 * Shows a list of MusicInfo rows, sorted by number, in one of two modes chosen by setData. In edit
 * mode a tap toggles a row's tempSelect tick. In play mode a tap plays or pauses the tapped track
 * and logs a click event. A long press asks to delete the row, and if the deleted row was
 * selected, selection moves to the row at the same index. selectedMusic and playing are shared by
 * the click handlers, selectNeighbor and bindItem. Every state change is reported through
 * onSelectChanged with a code: 1 plays a track, 2 pauses, 3 gives the ticked count, and 4 gives
 * the removed row and its index.
 */
package app.achieve

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.call2.GiftSendCallback
import app.diagnostics.ActivityUtils
import app.dialog5.DismissOnTap
import app.dialog5.DismissWithCallback
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.BaseRecyclerAdapter
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DialogUtils
import app.util3.ResourceUtils
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.MusicInfo
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import unnamed.RequestHelper

class MusicAdapter(
    private val context: FragmentActivity,
    private val modeProvider: () -> Int,
    private val onSelectChanged: (Int, MusicInfo?, Int) -> Unit
) :
    BaseRecyclerAdapter(context) {
    companion object {

        /**
         * Out-of-range indexes at or past the end fall back to element 0, e.g. index 3 of a 3-row
         * list yields row 0; returns null only for an empty list.
         */
        private fun getItemOrFirst(index: Int, dataList: List<MusicInfo>): MusicInfo? {
            if (dataList.isNullOrEmpty()) return null
            return if (dataList.size > index) dataList[index] else {
                dataList[0]
            }
        }
    }

    /**
     * Sent as the role parameter of each play-mode click event.
     */
    private var role = AppUtils.stripNoiseChars("aud\$ien%ce")
    /**
     * Fixed at -1 and logged as the string "-1" with every click event.
     */
    private val roomType = -1
    /**
     * Set only by setData; it switches the tap behaviour, the row rendering and the list that
     * playNext walks.
     */
    private var editMode = false
    /**
     * True after any selection that plays, false after a pause; bindItem uses it to run or pause
     * the row animation, and playingItem uses it to hide the selection.
     */
    private var playing = false
    @JvmField
    val items = ArrayList<MusicInfo>()
    /**
     * Matched against rows with commonInfo rather than by position, so the highlight follows the
     * track when setData reorders or replaces the list.
     */
    var selectedMusic: MusicInfo? = null

    /** The selected song while it is playing, else null; the music panel's play-tag task reads it. */
    val playingItem: MusicInfo?
        get() = if (playing) selectedMusic else null

    /** Every row of the list, ticked or not. */
    val allItems: List<MusicInfo>
        get() = items
    /**
     * Resolved once when the adapter is built; if the lookup returns null, construction fails with
     * IllegalStateException.
     */
    private val musicProvider: GiftSendCallback =
        AppJoint.b5.b5(GiftSendCallback::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.joinWithClass(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GiftSendCallback::class.java,
                    " in\$ter%fac&e"
                )
            )

    /**
     * Linear scan that returns the first index whose row matches selectedMusic by commonInfo, or
     * -1 when nothing is selected or nothing matches.
     */
    private fun indexOfSelected(data: List<MusicInfo>): Int {
        if (selectedMusic == null) return -1
        data.forEachIndexed { index, musicInfo ->
            if (null != selectedMusic && selectedMusic?.commonInfo(musicInfo) == true) {
                return index
            }
        }
        return -1
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_music
    }

    /**
     * Listeners are attached once per created view and read the row index from the container tag,
     * which bindItem refreshes on every bind.
     */
    override fun onItemViewCreated(root: View) {
        val item = root.findViewById<View>(R.id.container)
        item.setOnClickListener {
            item.isClickable = false
            val index = item.tag as Int
            // Skips taps whose tag points past the end of the list, e.g. after rows were removed.
            if (items.size > index) {
                val currentInfo = items[index]
                if (editMode) {
                    currentInfo.tempSelect = !currentInfo.tempSelect
                    notifyItemChanged(index)
                    val selected = tempSelectedItems
                    // The count is taken after the toggle, so it already includes or excludes the
                    // tapped row.
                    onSelectChanged(3, null, selected.size)
                } else {
                    // Chosen from the state before selectMusic runs, so it records the action the
                    // tap performs.
                    val clickParam = if (playing) {
                        AppUtils.stripNoiseChars("cli\$ck_%pau&se")
                    } else {
                        AppUtils.stripNoiseChars("cli\$ck_%pla&y")
                    }
                    EventLogger(AppUtils.stripNoiseChars("pla\$y_t%ool")).run {
                        SizeUtils.putTwoTranslated(
                            "eve\$nt_%act&ion",
                            this,
                            clickParam,
                            "roo\$m_t%ype", roomType.toString()
                        )
                        SizeUtils.putTwoTranslated("rol\$e", this, role, "on_\$mic", onMicFlag)
                        putParam(
                            AppUtils.stripNoiseChars("mod\$e_t%ype"),
                            modeProvider().toString()
                        )
                        ShowOptions.show(this)
                    }
                    // play=false, so tapping the playing track pauses it rather than restarting.
                    selectMusic(currentInfo, false)
                }
            }
            // Re-enable the item shortly after to swallow repeated taps
            item.postDelayed({
                item.isClickable = true
            }, 600)
        }
        item.setOnLongClickListener {
            val index = item.tag as Int
            if (items.size > index) {
                val currentInfo = items[index]
                val root =
                    LayoutInflaters.from(context).inflate(R.layout.dialog_del_music, null)
                val dialog = DialogUtils.createCenterDialog(context, root)
                val tvCancel =
                    RequestHelper.configureDialogAndFind(dialog, true, true, root, R.id.tvCancel) as TextView
                val tvConfirm = root.findViewById<TextView>(R.id.tvConfirm)
                ClickUtils.setThrottledClick(tvCancel, DismissOnTap(dialog))
                ClickUtils.setThrottledClick(tvConfirm, DismissWithCallback(dialog) {
                    currentInfo.select = false
                    currentInfo.tempSelect = false
                    // After removeAt, the same index holds the following row; when the last row
                    // was deleted, getItemOrFirst wraps to row 0, e.g. deleting index 2 of 3 rows
                    // selects the new row 0.
                    items.removeAt(index)
                    if (selectedMusic == currentInfo) {
                        val nextInfo = getItemOrFirst(index, items)
                        if (null != nextInfo) {
                            // The new row differs from the current selection, so selectMusic takes
                            // its play branch.
                            selectMusic(nextInfo, false)
                        }
                    }
                    // A full refresh is needed because every later position shifts and each row's
                    // container tag must be rebound.
                    notifyDataSetChanged()
                    // Reports the removed row with the index it had before removal.
                    onSelectChanged(4, currentInfo, index)
                })
                if (!ActivityUtils.isActivityDestroyed(context)) {
                    dialog.show()
                }
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }

    /**
     * With play=false, choosing the current track while it plays pauses it; any other track, a
     * paused current track, or play=true, becomes current and plays.
     */
    private fun selectMusic(info: MusicInfo, play: Boolean) {
        // Logs the selection as it was before this call.
        AppLogger.getInstance().debug(
            AppUtils.stripNoiseChars("Mus\$icA%dap&ter"),
            "${AppUtils.stripNoiseChars("pla\$yin%g ")}${selectedMusic?.name}"
        )
        // This compares with equals, while indexOfSelected and bindItem match by commonInfo.
        if (info == selectedMusic && !play && playing) {
            AppLogger.getInstance().debug(
                AppUtils.stripNoiseChars("Mus\$icA%dap&ter"),
                AppUtils.stripNoiseChars("com\$mon% mu&sic")
            )
            onSelectChanged(2, null, 0)
            playing = false
            // The pause changes only the selected row, so only that row is redrawn.
            notifyItemChanged(indexOfSelected(items))
        } else {
            playing = true
            selectedMusic = info
            onSelectChanged(1, info, 0)
            // Both the old and the new selected rows change appearance, so every row is redrawn.
            notifyDataSetChanged()
        }
    }

    fun getSelectedItems(): List<MusicInfo> {
        // Filters on the persistent select flag, not the edit-mode tempSelect tick.
        return items?.toMutableList()?.filter {
            it.select
        } ?: emptyList()
    }

    fun setData(dataList: List<MusicInfo?>, edit: Boolean) {
        editMode = edit
        // Ascending by number, e.g. numbers 5, 2, 9 become 2, 5, 9; the comparator subtracts the
        // two numbers.
        val sortList = dataList.sortedWith { l, r -> l!!.number - r!!.number }
        items.clear()
        items.addAll(sortList as Collection<MusicInfo>)
        notifyDataSetChanged()
    }

    fun playNext(next: Boolean) {
        if (editMode) {
            // Edit mode steps only through rows flagged select; otherwise it steps through all
            // rows.
            selectNeighbor(getSelectedItems(), next)
        } else {
            selectNeighbor(items, next)
        }
    }

    val onMicFlag: String
        get() {
            val uid = AccountRepository.getUid()
            // Logged as the on-mic parameter: "1" when isGiftValid holds for the current uid, else
            // "0".
            return AppUtils.stripNoiseChars(if (musicProvider.isGiftValid(uid)) "1" else "0")
        }

    private fun selectNeighbor(dataList: List<MusicInfo>, next: Boolean) {
        // With no selection the index is -1, so next yields 0 and previous yields -2, which wraps
        // to the last row.
        val index = indexOfSelected(dataList)
        val enable = if (next) {
            index + 1
        } else {
            index - 1
        }
        // Wraps at both ends, e.g. with 4 rows, next from index 3 gives 4, which becomes 0, and
        // previous from 0 gives -1, which becomes 3.
        val newIndex = if (dataList.isNotEmpty()) {
            if (enable < 0) {
                dataList.size - 1
            } else if (enable >= dataList.size) {
                0
            } else {
                enable
            }
        } else {
            // For an empty list the raw value is kept, and getItemOrFirst then returns null, so
            // nothing is selected.
            enable
        }
        val info = getItemOrFirst(newIndex, dataList)
        if (null != info) {
            // play=true always plays, even when the neighbour is the current track, as in a
            // one-row list.
            selectMusic(info, true)
        }
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        holder.itemView.run {
            val container = this.findViewById<View>(R.id.container)
            val tvContent = this.findViewById<TextView>(R.id.tvContent)
            val tvNum = this.findViewById<TextView>(R.id.tvNum)
            val ivSelect = this.findViewById<ImageView>(R.id.ivSelect)
            val playLottie = this.findViewById<LottieAnimationView>(R.id.playLottie)
            // Stores the bound position for the click and long-click listeners.
            container.tag = position
            val currentInfo = items[position]
            tvContent.text =
                currentInfo.name ?: AppUtils.stripNoiseChars("")
            // Every indicator is hidden first because recycled views keep the state of their last
            // bind.
            tvNum.visibility = View.GONE
            ivSelect.visibility = View.GONE
            playLottie.visibility = View.GONE
            if (editMode) {
                ivSelect.visibility = View.VISIBLE
                ivSelect.setImageResource(
                    if (currentInfo.tempSelect) {
                        R.mipmap.ic_music_select
                    } else {
                        R.mipmap.ic_music_unselect
                    }
                )
                tvContent.setTextColor(ResourceUtils.getColorById(R.color.white))
            } else {
                // In play mode the selected row shows the animation and the accent colour, and
                // every other row shows its 1-based number, e.g. position 0 shows "1".
                if (selectedMusic != null && selectedMusic?.commonInfo(currentInfo) == true) {
                    playLottie.visibility = View.VISIBLE
                    tvContent.setTextColor(ResourceUtils.getColorById(R.color.color_8157ff))

                    if (playing) {
                        playLottie.playAnimation()
                    } else {
                        playLottie.pauseAnimation()
                    }
                } else {
                    tvNum.visibility = View.VISIBLE
                    tvNum.text = (position + 1).toString()
                    tvContent.setTextColor(ResourceUtils.getColorById(R.color.white))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    val tempSelectedItems: ArrayList<MusicInfo>
        get() {
            // A fresh list on each read, holding the ticked rows in list order.
            val selected = arrayListOf<MusicInfo>()
            items.forEach {
                if (it.tempSelect) {
                    selected.add(it)
                }
            }
            return selected
        }

}
