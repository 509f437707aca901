/*
 * Connects a web page's commands to native work: most overrides post a runnable to the main
 * handler, passing this bridge and a numeric code, and return a CommandResult straight away. The
 * three upload commands suspend instead: each stores imageCallback to resume its coroutine, then
 * starts a pick. The PDF pick goes through pickerLauncher, and the image and video picks go
 * through posted runnables. Results come back through uploadStatus, whose observer passes the URL
 * to imageCallback and clears it. An upload started before the last one finishes replaces
 * imageCallback, so the next result resumes only the newest caller.
 */
package app.jsbridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.account3.AccountRepository
import app.bridge.SessionRepository
import app.call.report.DiagnosticsHelper
import app.call2.CallController
import app.camera2.NavBarRunnable
import app.click.UiTaskRunnable
import app.context2.MainApplication
import app.dispatch2.DualTaskRunnable
import app.dispatch2.QueueAction
import app.dispatch2.ShareTaskRunnable
import app.document.UploadPdfRequest
import app.fee.FeeSubmitRequest
import app.flow2.MainCallbacks
import app.result2.CommandRequest
import app.result2.CommandResult
import app.result2.TaskRecord
import app.runtime.CallbackRunnable
import app.share.ShareRequest
import app.text.StringDecoder
import app.text.UploadImageRequest
import app.ui4.TaskDispatcher
import app.util3.AppLogger
import app.events2.EventPayload as UploadVideoRequest
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.js_bridge.biz.model.CloseWebResponse
import com.beltevik.lib.js_bridge.biz.model.DeleteAccountResponse
import com.beltevik.lib.js_bridge.biz.model.GetTokenResponse
import com.beltevik.lib.js_bridge.biz.model.GetUserInfoResponse
import com.beltevik.lib.js_bridge.biz.model.OpenCheckoutResponse
import com.beltevik.lib.js_bridge.biz.model.OpenRechargeResponse
import com.beltevik.lib.js_bridge.biz.model.OpenUrlResponse
import com.beltevik.lib.js_bridge.biz.model.SetNavBarResponse
import com.beltevik.lib.js_bridge.biz.model.ShareResponse
import com.beltevik.lib.js_bridge.biz.model.SubmitFeedbackIdResponse
import com.beltevik.lib.js_bridge.biz.model.UploadImageResponse
import com.beltevik.lib.js_bridge.biz.model.UploadPdfResponse
import com.beltevik.lib.js_bridge.biz.model.UploadVideoResponse
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.FunctionAdapter

/**
 * Initializer for the lazy services property: each call asks AppJoint for the registered
 * CallController, and lazy makes sure this happens at most once per bridge.
 */
object AppJointProvider : () -> CallController {
    override fun invoke(): CallController {
        return AppJoint.instance.service(CallController::class.java)
    }
}

/**
 * Serves SessionRepository calls for one activity, and hands WebEvents for the screen to
 * eventDispatcher.
 */
open class WebBridge(@JvmField val activity: FragmentActivity, handler: (WebEvent) -> Unit) :
    SessionRepository {

    /** The screen's event handler behind a dispatcher that the web screen releases (and drops) on destroy. */
    var eventDispatcher: WebEventDispatcher? = WebEventDispatcher(handler)

    /** [eventDispatcher], under the field name the close-web runnable calls it by; after release it drops events. */
    @JvmField
    val eventHandler: (WebEvent) -> Unit = eventDispatcher!!

    /**
     * The pending upload's result sink. It is set just before a pick starts and nulled after it is
     * invoked, so a result that arrives with no upload pending is only logged.
     */
    @JvmField var imageCallback: ((String) -> Unit)? = null

    /**
     * Registered on the registry directly rather than through registerForActivityResult, with a
     * key made of a decoded prefix plus the shared counter. The first bridge gets suffix 0, the
     * next 1, and so on, so two bridges never share a key. While this is null, a PDF upload
     * resumes at once with the decoded default and launches nothing.
     */
    var pickerLauncher: ActivityResultLauncher<Intent>? = activity.activityResultRegistry.register(
        StringDecoder.decode("key\$_we%b_p&df_'lau(nch") + counter.getAndIncrement(),
        ActivityResultContracts.StartActivityForResult(),
        MainCallbacks(this)
    )

    /**
     * Resolved on first read through AppJointProvider; the default synchronized lazy resolves it
     * once, even if several threads read it.
     */
    val services: CallController by lazy(AppJointProvider)

    /** The call service, under the name the open-chat step (DualTaskRunnable 2) reads. */
    val callService: CallController? get() = services

    /** An nY (a MutableLiveData), the type the call service's live status step takes it as. */
    @JvmField val uploadStatus = androidx.lifecycle.MutableLiveData<UploadStatus>()

    /**
     * Observed with the activity as lifecycle owner, so statuses reach UploadCallback only while
     * the activity is active, and the observer is dropped when it is destroyed.
     */
    init {
        // deliver upload results to the pending callback
        uploadStatus.observe(
            activity,
            ObserverAdapter(UploadCallback())
        )
    }

    companion object {
        /**
         * Shared by every bridge in the process; getAndIncrement hands each new bridge a different
         * registry key suffix.
         */
        @JvmField
        val counter = AtomicInteger(0)

        /** [counter], under the name the picker result handler reads it by. */
        @JvmField
        val requestCounter: AtomicInteger = counter

        /** The upload steps as the bridge's Java continuations call them: statically, with the bridge. */
        @JvmStatic
        suspend fun uploadImageCoroutine(bridge: WebBridge): String = bridge.uploadImageCoroutine(bridge)

        @JvmStatic
        suspend fun uploadPdfCoroutine(bridge: WebBridge): String = bridge.uploadPdfCoroutine(bridge)

        @JvmStatic
        suspend fun uploadVideoCoroutine(bridge: WebBridge): String = bridge.uploadVideoCoroutine(bridge)
    }

    /**
     * Suspends until imageCallback receives a string, then wraps that string as the URL with code
     * 200. The payload is not read.
     */
    override suspend fun verifyPhone(payload: UploadImageRequest): CommandResult<UploadImageResponse> {
        val imageUrl = uploadImageCoroutine(this)
        return CommandResult(200, StringDecoder.decode(""), UploadImageResponse(url = imageUrl))
    }

    /**
     * Same pattern as verifyPhone, for video; the string goes into the uri field.
     */
    override suspend fun refreshToken(payload: UploadVideoRequest): CommandResult<UploadVideoResponse> {
        val imageUrl = uploadVideoCoroutine(this)
        return CommandResult(200, StringDecoder.decode(""), UploadVideoResponse(uri = imageUrl))
    }

    /**
     * Same pattern as verifyPhone, for PDF; the string goes into the uri field.
     */
    override suspend fun requestCode(payload: UploadPdfRequest): CommandResult<UploadPdfResponse> {
        val imageUrl = uploadPdfCoroutine(this)
        return CommandResult(200, StringDecoder.decode(""), UploadPdfResponse(uri = imageUrl))
    }

    /**
     * Code 200 only means DualTaskRunnable 2 was queued with the payload; the work runs later on
     * the main thread.
     */
    override fun saveUser(payload: CommandRequest): CommandResult<OpenUrlResponse> {
        MainApplication.mainHandler.post(
            DualTaskRunnable(
                2,
                payload, this
            )
        )
        return CommandResult(200, StringDecoder.decode(""), OpenUrlResponse())
    }

    /**
     * Turns the four TaskRecord fields into strings under the keys that WebFragmentEventHandler
     * reads. For example, a status of 1 becomes "1", which the handler treats as visible, and an
     * empty value leaves that bar property unchanged.
     */
    override fun loadSession(args: TaskRecord): CommandResult<SetNavBarResponse> {
        val updates = hashMapOf<String, String>()
        updates[StringDecoder.decode("vis\$ibl%e")] = "${args.status}"
        updates[StringDecoder.decode("bac\$kgr%oun&dCo'lor")] = "${args.taskId}"
        updates[StringDecoder.decode("tit\$le")] = args.path
        updates[StringDecoder.decode("tit\$leC%olo&r")] = args.hash

        MainApplication.mainHandler.post(NavBarRunnable(3, this, updates))
        return CommandResult(200, StringDecoder.decode(""), SetNavBarResponse())
    }

    /**
     * Does nothing but return code 20000 with a fixed message and an empty response; logout
     * behaves the same way.
     */
    override fun clearSession(): CommandResult<DeleteAccountResponse> {
        return CommandResult(
            20000,
            StringDecoder.decode("The\$ bu%sin&ess' si(de )doe*s n+ot ,imp-lem.ent/ th0e i1nte2rfa3ce 4fun5cti6ona7lit8y."),
            DeleteAccountResponse()
        )
    }

    /**
     * Both entries are read with as? String, so a missing or non-string value becomes null, and a
     * null feedback id falls back to the decoded default. AfterCallAction and the response receive
     * the same map. With no data, nothing is posted and the map stays empty.
     */
    override fun updateProfile(payload: FeeSubmitRequest): CommandResult<SubmitFeedbackIdResponse> {
        val updates = hashMapOf<String, String>()
        val props = payload.data
        if (props != null) {
            val feedbackId = props[StringDecoder.decode("fee\$dba%ckI&d")] as? String
            val eventId = props[StringDecoder.decode("eve\$ntI%d")] as? String
            DiagnosticsHelper.postFeedback(
                feedbackId ?: StringDecoder.decode(""),
                AfterCallAction(eventId, updates)
            )
        }

        return CommandResult(200, StringDecoder.decode(""), SubmitFeedbackIdResponse(updates))
    }

    /**
     * Posts CallbackRunnable code 8 and replies before it runs.
     */
    override fun observeSession(): CommandResult<OpenRechargeResponse> {
        MainApplication.mainHandler.post(CallbackRunnable(this, 8))
        return CommandResult(200, StringDecoder.decode(""), OpenRechargeResponse())
    }

    override fun logout(): CommandResult<OpenCheckoutResponse> {
        return CommandResult(
            20000,
            StringDecoder.decode("The\$ bu%sin&ess' si(de )doe*s n+ot ,imp-lem.ent/ th0e i1nte2rfa3ce 4fun5cti6ona7lit8y."),
            OpenCheckoutResponse()
        )
    }

    /**
     * Posts UiTaskRunnable code 4 and replies 200 before the runnable runs.
     */
    override fun closeWeb(): CommandResult<CloseWebResponse> {
        MainApplication.mainHandler.post(UiTaskRunnable(this, 4))
        return CommandResult(200, StringDecoder.decode(""), CloseWebResponse())
    }

    /**
     * Hands the share payload to ShareTaskRunnable code 2 on the main handler.
     */
    override fun bindAccount(payload: ShareRequest): CommandResult<ShareResponse> {
        MainApplication.mainHandler.post(ShareTaskRunnable(2, this, payload))
        return CommandResult(200, StringDecoder.decode(""), ShareResponse())
    }

    /**
     * Reads only local preferences, with a decoded fallback when no value is stored; no network
     * call is made.
     */
    override fun getToken(): CommandResult<GetTokenResponse> {
        val token = AccountRepository.storage.preferences()
            .getString(StringDecoder.decode("key\$_h5%_to&ken"), StringDecoder.decode(""))
        return CommandResult(200, StringDecoder.decode(""), GetTokenResponse(token = token))
    }

    /**
     * When there is no current user, an empty map is returned, so the response always holds a map.
     */
    override fun getUserInfo(): CommandResult<GetUserInfoResponse> {
        val userInfo =
            AccountRepository.getCurrentUserInfo()?.toWebData() ?: emptyMap<String, Any>()
        return CommandResult(200, StringDecoder.decode(""), GetUserInfoResponse(userInfo))
    }

    // A JVM name of its own: the companion's static uploadImageCoroutine is the form Java's continuations call.
    @JvmName("uploadImageCoroutineMember")
    private suspend fun uploadImageCoroutine(
        bridge: WebBridge,
    ): String {
        // The callback is installed before QueueAction 4 is posted, so a result cannot arrive
        // ahead of its sink. The coroutine stays suspended until something invokes imageCallback.
        return suspendCoroutine { cont ->
            bridge.imageCallback = ImageResumeCallback(cont)
            val wt = QueueAction(bridge, 4)
            MainApplication.mainHandler.post(wt)
        }
    }

    // A JVM name of its own: the companion's static uploadPdfCoroutine is the form Java's continuations call.
    @JvmName("uploadPdfCoroutineMember")
    private suspend fun uploadPdfCoroutine(
        bridge: WebBridge,
    ): String {
        // Installs the callback and then launches the pick intent, built from decoded action,
        // category and type strings, through pickerLauncher.
        return suspendCoroutine { cont ->
            bridge.imageCallback = PdfResumeCallback(cont)
            val pick = Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.OP+EN_,DOC-UME.NT"))
            pick.addCategory(StringDecoder.decode("and\$roi%d.i&nte'nt.(cat)ego*ry.+OPE,NAB-LE"))
            pick.type = StringDecoder.decode("app\$lic%ati&on/'pdf")
            val pickerLauncher = bridge.pickerLauncher
            if (pickerLauncher != null) {
                pickerLauncher.launch(pick)
            } else {
                // With no launcher, invokes the callback right away so the caller resumes instead
                // of waiting, then clears it.
                bridge.imageCallback?.invoke(StringDecoder.decode(""))
                bridge.imageCallback = null
            }
        }
    }

    // A JVM name of its own: the companion's static uploadVideoCoroutine is the form Java's continuations call.
    @JvmName("uploadVideoCoroutineMember")
    private suspend fun uploadVideoCoroutine(
        bridge: WebBridge,
    ): String {
        return suspendCoroutine { cont ->
            bridge.imageCallback = ResumeCallback(cont)
            // Video picking is posted as TaskDispatcher code 3, after the callback is in place.
            val wt = TaskDispatcher(bridge, 3)
            MainApplication.mainHandler.post(wt)
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. Equality and hash follow the wrapped
     * function, so two adapters around one function compare equal.
     */
    private class ObserverAdapter(private val callback: (UploadStatus) -> Unit) :
        Observer<UploadStatus>, FunctionAdapter {
        override fun onChanged(value: UploadStatus) {
            callback(value)
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter matches when its delegate is the same
            // function.
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.callback == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }

        override fun getFunctionDelegate(): kotlin.Function<*> {
            return callback
        }
    }

    /**
     * Inner, so it can read and clear the bridge's imageCallback. It logs each status, then passes
     * the attachment URL to the pending callback, or the decoded default when attach or url is
     * null. It clears the callback so each upload is resumed at most once.
     */
    private inner class UploadCallback : (UploadStatus) -> Unit {
        override fun invoke(p1: UploadStatus) {
            AppLogger.log(
                StringDecoder.decode("JsB\$rid%geC&all'bac(k"),
                StringDecoder.decode("upl\$oad%Fil&e,m'sg=") + p1.msg +
                    StringDecoder.decode(",ur\$l=") + p1.attach?.url
            )
            imageCallback?.invoke(p1.attach?.url ?: StringDecoder.decode(""))
            imageCallback = null
        }
    }
}
