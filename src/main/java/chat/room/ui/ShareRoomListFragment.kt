/*
 * Shows the users a live room can be shared with and sends a share request when one is picked.
 * initListeners reads the room context from the fragment arguments and builds the adapter, whose
 * click callback issues the share call. initData then attaches that adapter to the RecyclerView,
 * so the adapter must be assigned before initData runs. Each time dispatchVisible runs, the user
 * list is reloaded through the view model and either fills the adapter or replaces the list with a
 * state message.
 */
package chat.room.ui

import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.misc.dpToPx
import app.diagnostics.setGone
import app.live.model2.RoomListType
import app.liveroom.RoomListViewModel
import app.misc.LoadingDialogHelper
import app.text.StringDecoder
import app.ui2.BaseFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import kotlinx.coroutines.CoroutineStart as SchedulerType
import pager.EdgeSpacingDecoration

class ShareRoomListFragment : BaseFragment(){

    companion object {
        const val DEFAULT_INDEX=0
    }

    private var roomList : RecyclerView? = null
    private var stateView:TextView? = null
    private lateinit var adapter:ShareUserAdapter

    override fun getLayoutRes(): Int = R.layout.fragment_share_live_room_list

    override fun initViews() {

    }

    internal val viewModel:RoomListViewModel by viewModels()

    override fun initListeners() {
        // The key comes from StringDecoder.stripNoiseChars; a missing argument, or a name matching
        // no RoomListType's typeName(), falls back to RECENT_CHAT.
        val typeName=arguments?.getString(StringDecoder.stripNoiseChars("typ\$e"))
        val typeValue=typeName?.let {name->
            RoomListType.values().firstOrNull{
                it.typeName()==name
            }
        } ?: RoomListType.RECENT_CHAT
        val roleName=arguments?.getString(
            StringDecoder.stripNoiseChars("rol\$e")
        ) ?: StringDecoder.stripNoiseChars("aud\$ien%ce")
        // Bundle.getInt returns 0 for an absent key, so -1 appears only when arguments itself is
        // null; likewise modeType becomes MODE_NONE only when arguments is null or fromValue
        // yields null.
        val room_type = arguments?.getInt(StringDecoder.stripNoiseChars("roo\$m_t%ype"))?:-1
        val modeType = arguments?.getInt(
            StringDecoder.stripNoiseChars("roo\$m_m%ode&_ty'pe")
        )?.let {
            RoomModeType.fromValue(it)
        } ?: RoomModeType.MODE_NONE
        // Runs on each share click, and users with a null uid are ignored; the values read from
        // the arguments go to ShareRoomAction along with the adapter and row index.
        adapter= ShareUserAdapter(context, emptyList()){shareAdapter,index,user ->
            user.uid?.let {
                val rxRequest=oq.bz(viewModel.repository.shareRoom(it, viewModel.liveId))
                LoadingDialogHelper.resetDialogState(rxRequest)
                rxRequest.execute(viewModel.viewModelScope,SchedulerType.DEFAULT)
                rxRequest.dispatcher.subscribe(null,
                    ShareRoomAction(user,shareAdapter,index,typeValue,room_type,this@ShareRoomListFragment,modeType,roleName)
                )
            }
        }

    }

    override fun initData() {
        stateView=view?.findViewById(R.id.tvState)
        val list: RecyclerView = requireView().findViewById(R.id.rvUserList)
        list.adapter=adapter
        list.layoutManager=LinearLayoutManager(requireContext())
        list.addItemDecoration(
            EdgeSpacingDecoration(10.dpToPx(), 0, 10.dpToPx(), 10.dpToPx(), 0, 1)
        )
        roomList=list
    }

    override fun initAdapters() {

    }

    override fun dispatchVisible() {
        super.dispatchVisible()
        // The list type here comes from viewModel.listType, not from the typeValue read from the
        // arguments.
        val rxRequest=oq.bz(viewModel.repository.loadRoomUsers(viewModel.liveId,viewModel.listType.typeName()))
        LoadingDialogHelper.resetDialogState(rxRequest)
        rxRequest.execute(viewModel.viewModelScope,SchedulerType.DEFAULT)
        // Uses the same visibility flags as an empty result, then shows the network error text and
        // clears the rows.
        rxRequest.onError(viewLifecycleOwner){
            stateView?.setGone(true)
            roomList?.setGone(false)
            stateView?.setText(R.string.network_err)
            adapter.items= emptyList()
            adapter.notifyDataSetChanged()
        }
        rxRequest.onSuccess(viewLifecycleOwner){
            // A null body counts as empty; a non-empty list flips both visibility flags.
            val isEmpty=it.isNullOrEmpty()
            roomList?.setGone(!isEmpty)
            stateView?.setGone(isEmpty)
            if(isEmpty){
                stateView?.setText(R.string.xml_text_no_user)
            }
            adapter.items=it ?: emptyList()
            adapter.notifyDataSetChanged()
        }

    }
}
