package app.liveroom.ui

import android.widget.TextView
import app.achieve.RoomAdminAdapter

/**
 * lambda: once an admin's removal has gone through, the admin list loads again into [adapter],
 * with [emptyText] showing when it comes back empty.
 */
class AdminLoadCallback(
    private val owner: AdminListFragment,
    private val adapter: RoomAdminAdapter,
    private val emptyText: TextView
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        owner.loadAdmins(adapter, emptyText)
    }
}
