/*
 * Binds IconRecord entries to item_game_history rows: each row shows a time of day taken from
 * ctime, a shortened count from num, and an icon loaded with rounded corners. The diff callback
 * passed to the superclass treats two entries as the same item only when they are the same
 * instance, and compares their contents with equals. The view type alternates by position parity.
 * During binding, that type also sets the record's visible flag. Both view types inflate the same
 * layout.
 */
package app.achieve

import a2t.Jx_2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util4.Formats.formatCountShort
import app.imageload.ImageLoader
import app.live.model2.IconRecord
import app.text.AppUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GameHistoryAdapter : Jx_2<IconRecord, GameHistoryAdapter.GameHistoryViewHolder>(object :
    DiffUtil.ItemCallback<IconRecord>() {
    override fun areItemsTheSame(oldItem: IconRecord, newItem: IconRecord): Boolean {
        // Identity check, so an equal but newly built record is handled as a removal plus an
        // insertion, not as a change in place.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: IconRecord, newItem: IconRecord): Boolean {
        // Called only for pairs that passed areItemsTheSame, and it relies on IconRecord's own
        // equals.
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: GameHistoryViewHolder, position: Int) {
        holder.itemView.run {
            val item = getItem(position)
            item?.run {
                // This writes into the bound record itself: visible is true only at odd positions,
                // because getItemViewType returns 1 there, e.g. position 3 gives 3 % 2 = 1.
                item.visible = getItemViewType(position) == 1
                holder.view.apply {
                    val tvTime = this.findViewById<TextView>(R.id.tv_time)
                    val calendar = Calendar.getInstance()
                    // ctime holds seconds, and the Long literal keeps the millisecond product in
                    // Long arithmetic.
                    calendar.timeInMillis = item.ctime * 1000L
                    // A new formatter is built on every bind in the default locale, and its
                    // pattern string goes through stripNoiseChars first.
                    tvTime.text = SimpleDateFormat(
                        AppUtils.stripNoiseChars("HH:\$mm:%ss"),
                        Locale.getDefault()
                    ).format(calendar.time)
                    this.findViewById<TextView>(R.id.tv_num).text =
                        formatCountShort(this@run.num)
                    // When the icon URL cannot be loaded, the default avatar is shown with the
                    // same 4f corner radius request.
                    ImageLoader.loadRounded(
                        this.findViewById<ImageView>(R.id.iv_game_icon).context,
                        this.findViewById<ImageView>(R.id.iv_game_icon),
                        this@run.iconUrl,
                        4f,
                        chat.beltevik.videocall.R.mipmap.avatar_default
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for even positions and 1 for odd ones; onCreateViewHolder ignores the type, so
        // the value matters only for the visible flag set in onBindViewHolder.
        return if (position % 2 == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameHistoryViewHolder {
        val view = LayoutInflaters.from(parent.context)
            .inflate(R.layout.item_game_history, null)
        return GameHistoryViewHolder(view)
    }

    class GameHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var listener: ((IconRecord) -> Unit)? = null
    }
}
