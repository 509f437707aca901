package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melrara.MomentRecordContent
import app.melrara.MomentRecordContentType
import app.state3.ObservableValue
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContentInfo
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.launch
import momentproto.RecordContentListRequest
import momentproto.RecordContentListResponse

/**
 * The recorded contents (call videos, picture galleries) the publish screen can pick from, a page
 * at a time. A failed page is handed on as an empty one, which ends the list.
 */
class MomentVideoListViewModel : ViewModel() {

    val contentList = ObservableValue<List<PublishMomentRecordContent>>()

    /** Set when the list should be loaded again from the start. */
    val refreshState = ObservableValue<Boolean>()

    fun loadContents(type: MomentRecordContentType, offset: Long) {
        viewModelScope.launch {
            val page = try {
                MomentClient.call(
                    MomentClient.LIST_RECORD_CONTENTS, RecordContentListRequest(type, offset),
                    RecordContentListResponse.ADAPTER, RecordContentListResponse()
                ).contents.map { it.toPublishContent() }
            } catch (e: NetException) {
                emptyList()
            }
            contentList.update(page)
        }
    }

    private fun MomentRecordContent.toPublishContent() = PublishMomentRecordContent(
        type, cover_url, duration, ctime, is_new, uid, live_id,
        infos.map { PublishMomentRecordContentInfo(it.id, it.item_url, it.ctime) }, null
    )
}
