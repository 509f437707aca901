package chat.beltevik.videocall.internal.activity.login

import android.app.Dialog
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.json.JsonUtil
import app.text.AppUtils
import app.ui4.MultiTaskRunnable
import chat.beltevik.videocall.lib_commons.base.BaseJsImp
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import chat.beltevik.videocall.lib_commons.web.JsHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import picker.ResultListener
import upload.DeeplinkRouter

/**
 * The web pages' bridge (registered on the page's web view): BaseJsImp's requests plus the
 * replies the pickers and uploads send back for a request's index, the app's lifecycle and
 * notifications sent on to the page, and the PDF pick launcher.
 */
@Keep
class ComInfoJsImp @JvmOverloads constructor(
    activity: AppCompatActivity?,
    webView: WebView,
    dialog: Dialog? = null,
    val webViewClient: WebViewClient? = null
) : BaseJsImp(activity, webView, dialog) {

    /** The page's event id of the upload in progress; the upload replies carry it. */
    var eventId: Int = 0

    /** The page's event name that goes with [eventId]; the web screen's gift reply carries it. */
    var eventName: String = ""

    val uploadPhotoLiveData = MutableLiveData<UploadStatus>()

    val uploadPdfFileLiveData = MutableLiveData<UploadStatus>()

    /** Messages for the user about uploads (the host shows each as a toast). */
    val uploadModel = UploadModel()

    class UploadModel {
        val liveData = MutableLiveData<String>()
    }

    /** The app lifecycle state last handed to the page. */
    var lifecycleState: String = ""

    var pickPdfLauncher: ActivityResultLauncher<String>? = null

    /**
     * Registers the document picker for PDF uploads. The picked document's uri goes to the
     * page through uploadPdfFileLiveData; no pick answers the page with a failed status.
     */
    fun initPickPdfLauncher() {
        val host = activity ?: return
        pickPdfLauncher = host.activityResultRegistry.register(
            "ComInfoJsImp.pickPdf." + System.identityHashCode(this),
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri == null) {
                uploadPdfFileLiveData.postValue(UploadStatus(isSuccess = false))
            } else {
                val attach = ContentAttach()
                attach.setUrl(uri.toString())
                uploadPdfFileLiveData.postValue(UploadStatus(isSuccess = true, attach = attach))
            }
        }
    }

    /** Hands the lifecycle state (onResume, onPause) to the page on the web view's thread. */
    fun onAppLifecycle(state: String) {
        lifecycleState = state
        web.post(MultiTaskRunnable(this, 4))
    }

    /** Sends an app notification (its JSON) to the page. */
    fun onAppNotify(data: String) {
        sendToPage(JsHelper.buildResponseJson(0, "onAppNotify", data), true)
    }

    /** Drops the picker and the host; the page can no longer reach the app through this bridge. */
    fun release() {
        pickPdfLauncher?.unregister()
        pickPdfLauncher = null
        activity = null
    }

    fun closeDialog() {
        dialog?.dismiss()
    }

    /** Replies to the request at [index] with [data]; [post] runs it on the web view's thread. */
    fun commonReturn(index: Int, data: String, post: Boolean) {
        sendToPage(JsHelper.buildResponseJson(index, "", data), post)
    }

    /** Replies with a picked image's path (empty when nothing was picked). */
    fun imageReturn(index: Int, path: String) {
        commonReturn(index, path, true)
    }

    fun onGetAvatarResult(pathList: List<String?>?, index: Int) {
        imageReturn(index, pathList?.firstOrNull { !it.isNullOrEmpty() } ?: "")
    }

    fun onGetAlbumResult(pathList: List<String?>?, index: Int) {
        imageReturn(index, JsonUtil.toJson(pathList?.filterNotNull() ?: emptyList<String>()))
    }

    /** Opens the gallery for one image; the pick (or a cancel) answers the request at [index]. */
    fun gallerySelectAvatar(index: Int) {
        val host = activity
        if (host == null) {
            imageReturn(index, "")
            return
        }
        PictureSelector.create(host).openGallery(1).forResult(object : ResultListener {
            override fun onResult(result: List<LocalMedia>) {
                onGetAvatarResult(result.map { it.a7() ?: it.aM() ?: it.fA() ?: it.e8() }, index)
            }

            override fun onCancel() {
                imageReturn(index, "")
            }
        })
    }

    private fun sendToPage(json: String, post: Boolean) {
        val script = AppUtils.stripNoiseChars("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + json + ")"
        if (post) web.post { web.loadUrl(script) } else web.loadUrl(script)
    }

    companion object {
        /** Replies to the request at [index] with the routes the app opens. */
        @JvmStatic
        fun getSupportedRouterHandler(index: Int, imp: ComInfoJsImp) {
            val routes = DeeplinkRouter.Route.values().map { it.path }
            imp.commonReturn(index, JsonUtil.toJson(routes), false)
        }

        @JvmStatic
        fun onAppLifecycleHandler(imp: ComInfoJsImp) {
            imp.sendToPage(JsHelper.buildResponseJson(0, "onAppLifecycle", imp.lifecycleState), false)
        }
    }
}
