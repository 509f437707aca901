package party.invite

import android.os.Bundle
import androidx.appcompat.app.oq
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.BaseFragment
import app.contribution.ApplyMicAdapter
import app.live.api.LiveApiService
import app.live.model2.UserInfo2
import app.network.ServiceCache
import app.paging3.PagedResponse
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineStart

/**
 * One page of the room's mic dialog ([app.live.ui.RoomApplyMicDialog]): the audience list
 * ("type_audience", each row's button invites the user to a mic) or the applicant list (each
 * row's button approves the application), loaded from live/mic_applicant_list.
 */
class ApplyMicFactory : BaseFragment() {

    private val liveId: String get() = arguments?.getString(KEY_LIVE_ID) ?: ""
    private val type: String get() = arguments?.getString(KEY_TYPE) ?: ""

    private val adapter by lazy { ApplyMicAdapter(type) }

    override fun getLayoutId(): Int = R.layout.fragment_apply_mic_list

    override fun initView() {
        val list = rootView?.findViewById<RecyclerView>(R.id.rvApplyMic) ?: return
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.audienceClickListener = { user -> invite(user) }
        adapter.applyClickListener = { user -> approve(user) }
        loadList()
    }

    private fun loadList() {
        // The list type goes as the request's tab as the dialog names it.
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .getMicApplicantList(type, liveId)
        )
        request.bindScope(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        request.onSuccess.subscribe(null) { page: PagedResponse<UserInfo2>? ->
            adapter.submitList(page?.items)
        }
        request.execute()
    }

    private fun invite(user: UserInfo2) {
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .inviteMicAction(liveId, user.uid)
        )
        request.bindScope(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        request.onSuccess.subscribe(null) { _: Unit? -> user.markInvited() }
        request.execute()
    }

    private fun approve(user: UserInfo2) {
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                // The "from" value is a guess: nothing in the tree shows it; the plainest name of
                // this list.
                .approveMicAction(liveId, user.uid, user.userId, "apply_list")
        )
        request.bindScope(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        request.onSuccess.subscribe(null) { _: Unit? -> loadList() }
        request.execute()
    }

    companion object {
        // Argument keys are this class's own (nothing else reads them): snake_case of the names.
        private const val KEY_ROOM_MODE = "room_mode"
        private const val KEY_LIVE_ID = "live_id"
        private const val KEY_TYPE = "type"
        private const val KEY_ROOM_ROLE = "room_role"
        private const val KEY_ROOM_THEME = "room_theme"

        @JvmStatic
        fun newInstance(roomMode: Int, liveId: String, type: String, roomRole: String, roomTheme: String): ApplyMicFactory =
            ApplyMicFactory().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ROOM_MODE, roomMode)
                    putString(KEY_LIVE_ID, liveId)
                    putString(KEY_TYPE, type)
                    putString(KEY_ROOM_ROLE, roomRole)
                    putString(KEY_ROOM_THEME, roomTheme)
                }
            }
    }
}
