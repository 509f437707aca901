package viewmodel

import app.connection2.DelegateAccessor
import app.connection2.Environment
import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.Response2
import app.startup2.Launcher
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The moment service's calls through the launcher, the way the app's other business clients send
 * theirs (biz environment, the connection's HTTP and WebSocket addresses). The tree names the
 * operations nowhere: "Moment.<Method>" after the messages' own notes, a guess.
 */
internal object MomentClient {

    const val GET = "Moment.Get"
    const val LIKE = "Moment.Like"
    const val DELETE = "Moment.Delete"
    const val LIST_COMMENTS = "Moment.ListComments"
    const val POST_COMMENT = "Moment.PostComment"
    const val PUBLISH = "Moment.Publish"
    const val GET_PUBLISH_TASK = "Moment.GetPublishTask"
    const val LIST_RECORD_CONTENTS = "Moment.ListRecordContents"

    /**
     * Sends [request] as [operation] and decodes the answer with [adapter] ([empty] when the
     * answer has no body). A failed answer throws NetException.
     */
    suspend fun <R> call(operation: String, request: Message<*, *>, adapter: ProtoAdapter<R>, empty: R): R =
        suspendCancellableCoroutine { cont ->
            val launcher = AppJoint.instance.service(Launcher::class.java)
                ?: error("Need impl " + Launcher::class.java.name + " interface")
            val delegate = DelegateAccessor.getDelegate()
            val callback: (Response2) -> Unit = { response ->
                if (response.isSuccess()) {
                    cont.resume(response.body?.let { adapter.decode(it) } ?: empty)
                } else {
                    cont.resumeWithException(
                        NetException(
                            response.statusCode, response.statusMessage, response.errorCode, response.errorMessage,
                            response.headers, response.body, response.seqId
                        )
                    )
                }
            }
            val job = launcher.request(
                delegate.httpUri().uri.toString(), delegate.webSocketUri().uri.toString(),
                CacheMode.INCONSTANT_PRECEDE, Environment.Biz.value, operation, 0, request.encode(),
                DataFormat.PROTOBUF, null, null, "", callback
            )
            cont.invokeOnCancellation { job.cancel(null) }
        }
}
