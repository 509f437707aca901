/*
 * DiffUtil callback for RoomFansMember: rows match only as the same instance, and their contents
 * compare with equals.
 */
package app.avatar

import androidx.recyclerview.widget.DiffUtil
import app.live.model2.RoomFansMember

class ItemDiffCallback : DiffUtil.ItemCallback<RoomFansMember>() {
    override fun areItemsTheSame(oldItem: RoomFansMember, newItem: RoomFansMember): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: RoomFansMember, newItem: RoomFansMember): Boolean {
        return oldItem == newItem
    }
}
