package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state3.ObservableValue
import chat.beltevik.videocall.data.model.moment.MomentComment
import chat.beltevik.videocall.data.model.moment.MomentData
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import momentproto.CommentListRequest
import momentproto.CommentListResponse
import momentproto.CommentResponse
import momentproto.EmptyMessage
import momentproto.MomentIdRequest
import momentproto.MomentPublishBody
import momentproto.MomentResponse
import momentproto.PostCommentRequest
import publishproto.MomentInfo

/**
 * The moment screens' state: the moment shown and its comments (paged by the service's cursor),
 * the comment being written and posted, and the publish screen's task and publish result.
 */
class MomentViewModel : ViewModel() {

    /** One state of the comment list: the comments, whether the last load worked, and whether a refresh runs. */
    data class CommentPage(val list: List<MomentComment>, val isSuccess: Boolean, val isRefreshing: Boolean)

    val moment = ObservableValue<MomentData>()
    val comments = ObservableValue<CommentPage>()
    val inputText = ObservableValue("")
    val commentPosted = ObservableValue<Boolean>()
    val openComment = ObservableValue<MomentComment>()
    val momentNotFound = ObservableValue<Boolean>()
    val momentUnavailable = ObservableValue<Boolean>()
    val dialogDismiss = ObservableValue<Boolean>()

    val taskData = ObservableValue<MomentInfo>()
    val publishSuccess = ObservableValue<MomentData?>()
    val publishError = ObservableValue<String>()

    /** More comments follow the loaded ones. */
    var hasMore = false
        private set

    private var nextCursor = 0L
    private var commentJob: Job? = null
    private var focusCommentId = 0L

    fun fetchMomentDetail(momentId: Long) {
        viewModelScope.launch {
            try {
                val response = MomentClient.call(
                    MomentClient.GET, MomentIdRequest(momentId), MomentResponse.ADAPTER, MomentResponse()
                )
                val data = response.moment
                if (data == null) momentNotFound.update(true) else moment.update(data)
            } catch (e: NetException) {
                momentUnavailable.update(true)
            } finally {
                dialogDismiss.update(true)
            }
        }
    }

    /** Loads the first page from [cursor] on a refresh, else the page after the loaded ones. */
    fun fetchComments(momentId: Long, cursor: Long, isRefresh: Boolean) {
        val loaded = comments.current()?.list.orEmpty()
        if (isRefresh) {
            commentJob?.cancel()
            comments.update(CommentPage(loaded, true, true))
        } else if (commentJob?.isActive == true) {
            return
        }
        val from = if (isRefresh) cursor else nextCursor
        commentJob = viewModelScope.launch {
            try {
                val response = MomentClient.call(
                    MomentClient.LIST_COMMENTS, CommentListRequest(momentId, from),
                    CommentListResponse.ADAPTER, CommentListResponse()
                )
                hasMore = response.hasMore
                nextCursor = response.nextCursor
                val list = if (isRefresh) response.comments else loaded + response.comments
                comments.update(CommentPage(list, true, false))
                showFocusedComment()
            } catch (e: NetException) {
                comments.update(CommentPage(loaded, false, false))
            }
        }
    }

    /** Opens the comment with this id once it is among the loaded comments. */
    fun focusCommentById(commentId: Long) {
        focusCommentId = commentId
        showFocusedComment()
    }

    private fun showFocusedComment() {
        if (focusCommentId == 0L) return
        val comment = comments.current()?.list?.firstOrNull { it.commentId == focusCommentId } ?: return
        focusCommentId = 0L
        openComment.update(comment)
    }

    /** Posts the written text as a comment of the moment; the new comment goes to the top of the list. */
    fun postComment(momentId: Long) {
        val text = inputText.current().orEmpty()
        if (text.isBlank()) return
        viewModelScope.launch {
            try {
                val response = MomentClient.call(
                    MomentClient.POST_COMMENT, PostCommentRequest(momentId, text),
                    CommentResponse.ADAPTER, CommentResponse()
                )
                response.comment?.let { posted ->
                    val page = comments.current()
                    comments.update(CommentPage(listOf(posted) + page?.list.orEmpty(), true, false))
                    moment.current()?.let {
                        it.changeCommentCount(1L, true)
                        moment.update(it)
                    }
                }
                commentPosted.update(true)
            } catch (e: NetException) {
                commentPosted.update(false)
            }
        }
    }

    /** Drops a deleted comment from the list. */
    fun removeComment(commentId: Long) {
        val page = comments.current() ?: return
        comments.update(page.copy(list = page.list.filter { it.commentId != commentId }))
    }

    fun like(momentId: Long) {
        viewModelScope.launch {
            try {
                MomentClient.call(MomentClient.LIKE, MomentIdRequest(momentId), EmptyMessage.ADAPTER, EmptyMessage())
            } catch (e: NetException) {
                publishError.update(e.message ?: "")
            }
        }
    }

    /** Deletes the moment; the detail screen then finds it gone. */
    fun deleteMoment(momentId: Long) {
        viewModelScope.launch {
            try {
                MomentClient.call(MomentClient.DELETE, MomentIdRequest(momentId), EmptyMessage.ADAPTER, EmptyMessage())
                momentNotFound.update(true)
            } catch (e: NetException) {
                publishError.update(e.message ?: "")
            }
        }
    }

    /** The publish task offered to the user (its text, and whether it is valid). */
    fun loadTask() {
        viewModelScope.launch {
            try {
                taskData.update(
                    MomentClient.call(MomentClient.GET_PUBLISH_TASK, EmptyMessage(), MomentInfo.ADAPTER, MomentInfo())
                )
            } catch (e: NetException) {
                // No task: the task row stays hidden.
            }
        }
    }

    fun publish(body: MomentPublishBody) {
        viewModelScope.launch {
            try {
                val response = MomentClient.call(MomentClient.PUBLISH, body, MomentResponse.ADAPTER, MomentResponse())
                publishSuccess.update(response.moment)
            } catch (e: NetException) {
                publishError.update(e.message ?: e.toString())
            }
        }
    }
}
