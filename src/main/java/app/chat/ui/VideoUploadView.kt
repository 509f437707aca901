/*
 * Extends VideoUploadController2 with view models resolved from the fragment, its own loading
 * dialog and analytics logging. Separate events are logged when an upload starts, succeeds, fails
 * or is cancelled. The class is registered as an EventBus target, so the error event of one code
 * restarts the upload. Setup runs in init in a fixed order: view models and dialog are assigned
 * before observing and registering callbacks.
 */
package app.chat.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.eventbus.BindEventBus as EventBusTarget
import app.chatroom.CallUiHelper
import app.text.StringDecoder
import app.analytics.EventLogger
import analytics.sender.EventSender
import app.event2.ErrorPayload
import app.main2.ContentViewModel
import app.main2.UploadViewModel
import chat.beltevik.videocall.lib_commons.model.ContentData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusTarget
class VideoUploadView(
    view: View,
    owner: LifecycleOwner,
    var uploadViewModel: UploadViewModel?,
) : VideoUploadController2(
    view,
    owner,
) {

    val progressDialog2 = CallUiHelper.showLoadingDialog(fragment)

    init {
        // uploadState is always the fragment-scoped ContentViewModel.
        uploadState = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        )[ContentViewModel::class.java]
        // An upload view model passed in takes priority. Otherwise one is taken from the
        // fragment's store and shared with other users of that store.
        val resolvedViewModel = uploadViewModel ?: ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        )[UploadViewModel::class.java]

        uploadState = uploadState
        loadingDialog = progressDialog2
        viewModel = resolvedViewModel
        // Called only after uploadState, loadingDialog and viewModel are set, so the observers it
        // installs see them.
        observeViewModel()
        loadingDialog?.setOnDismissListener(DialogDismissListener(this))
        registerCallbacks()
    }

    /** Public: the upload service listener (app.chat2, Java) releases the view by it. */
    public override fun releaseObserver() {
        // Runs the base release first, then closes both dialogs and drops the view model
        // reference.
        super.releaseObserver()
        progressDialog2.dismiss()
        progressDialog?.dismiss()
        uploadViewModel = null
    }

    fun onUploadStart(mode: VideoUploadController2.UploadListener) {
        startCapture(mode)
        // All three hooks send the same decoded event name. Only the decoded sub-type value
        // differs, so each stage can be told apart.
        val event = EventLogger(StringDecoder.decode("web\$_up%loa&d_v'ide(o"))
        event.putParam(StringDecoder.decode("sub\$_ty%pe"), StringDecoder.decode("sta\$rt_%upl&oad"))
        EventSender.send(event)
    }

    override fun applyAttachment(data: ContentData) {
        super.applyAttachment(data)
        val event = EventLogger(StringDecoder.decode("web\$_up%loa&d_v'ide(o"))
        event.putParam(StringDecoder.decode("sub\$_ty%pe"), StringDecoder.decode("suc\$ces%s"))
        EventSender.send(event)
    }

    override fun finishCapture(failed: Boolean) {
        super.finishCapture(failed)
        // failed chooses between the two decoded sub-type values. This event is sent after the
        // base class has finished.
        val subType = if (failed) StringDecoder.decode("fai\$led") else StringDecoder.decode("can\$cel")
        val event = EventLogger(StringDecoder.decode("web\$_up%loa&d_v'ide(o"))
        event.putParam(StringDecoder.decode("sub\$_ty%pe"), subType)
        EventSender.send(event)
    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        // Only code 12289 restarts the upload. Every other code is ignored.
        if (event.code == 12289) {
            startUpload()
        }
    }

}
