package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.DailyTaskModel
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel

/**
 * The daily task dialog's list: one row (item_daily_task) per step of the task it is handed, the
 * step's number as title and its minutes collected of the target as description (GUESS: no file
 * shows the row's texts; these are the step's only values).
 */
class DailyTaskAdapter(
    private val task: UserDailyTaskModel,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<DailyTaskAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val desc: TextView = view.findViewById(R.id.tv_desc)
    }

    private val items: List<DailyTaskModel> get() = task.items ?: emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_daily_task, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val step = items[position]
        holder.title.text = (position + 1).toString()
        holder.desc.text = "${step.collect}/${step.target}"
    }
}
