/*
 * Sends the user to feedback and, when the native screen is used, collects text, optional images
 * and a contact before submitting them. Launcher.start either opens this activity or builds a
 * themed URL and opens it in WebPageActivity. The activity takes its view from the lazily inflated
 * binding, and the album adapter holds the chosen attachments followed by a footer item.
 * UploadFileViewModel runs the submission, and its LiveData feed the result handlers registered in
 * onInitData.
 */
package app.account

import app.util2.ReviewFlags
import app.account3.Session
import app.collect.AppUtils
import app.mode.isInterviewMode
import app.diagnostics.MmkvStore as KeyValueStore
import app.loading.showLoadingDialog as dialogOfLoading
import app.util3.AppLogger
import app.util3.ToastUtils
import app.match.notify.WebPageActivity
import app.ui.FeedbackAlbumAdapter
import app.ui.binding.ChatScreenBinding as ActivityFeedbackBinding
import app.ui2.BaseActivity
import app.ui4.ContentAppendAction
import app.ui4.FeedbackResultAction
import app.ui4.FeedbackResultHandler
import app.ui4.CharCountWatcher
import app.ui4.FinishOnClickListener2
import app.ui4.MultiCallbackListener3
import app.userinfo2.LoadMoreFooterHolder
import app.main2.UploadFileViewModel
import app.main2.submitFeedback
import app.device2.JsonUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import kotlinx.coroutines.launch
import java.net.URLEncoder

class FeedbackActivity : BaseActivity() {

    val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[UploadFileViewModel::class.java]
    }

    val adapter by lazy { FeedbackAlbumAdapter() }
    val statusBar by lazy { dialogOfLoading() }

    companion object Launcher {

        @JvmField
        var feedbackPath = AppUtils.stripNoiseChars("/fe\$edb%ack")

        fun start(context: Context, scene: String) {
            // The logged-in and logged-out branches do the same thing. The native screen opens
            // only when the session is not kicked (or interview mode is on) and isReviewing()
            // returns true. Every other case falls through to the web page.
            if (!Session.isKicked || isInterviewMode()) {
                if (Session.isLoggedIn) {
                    if (isReviewing()) {
                        context.startActivity(
                            Intent(context, FeedbackActivity::class.java)
                                .putExtra(AppUtils.stripNoiseChars("sce\$ne"), scene)
                        )
                        return
                    }
                } else if (isReviewing()) {
                    context.startActivity(
                        Intent(context, FeedbackActivity::class.java)
                            .putExtra(AppUtils.stripNoiseChars("sce\$ne"), scene)
                    )
                    return
                }
            }

            var language = "lig\$ht"
            if (intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39).contains(12)) {
                language = "dar\$k"
            }

            language = AppUtils.stripNoiseChars(language)
            val countryId = AppUtils.stripNoiseChars("4")
            var showEntrance = false
            // The extra path segment and the country parameter are added only for the "login"
            // scene while no one is logged in. Example: scene "login" and logged out gives baseUrl
            // + feedbackPath + extra segment + theme query + country id. Any other scene gives
            // only the theme query.
            if (scene == "login") {
                showEntrance = !Session.isLoggedIn
            }

            val prefix = StringBuilder(WebPageActivity.baseUrl + feedbackPath)
            if (showEntrance) {
                prefix.append(AppUtils.stripNoiseChars("/ap\$pea%lFo&rm"))
            }

            prefix.append(AppUtils.stripNoiseChars("?th\$eme%=") + language)
            if (showEntrance) {
                prefix.append(AppUtils.stripNoiseChars("&ci\$d=") + countryId)
            }

            val url = prefix.toString()
            AppLogger.w(
                AppUtils.stripNoiseChars("sta\$rtW%ebA&cti'vit(y w)ebU*rl:"),
                AppUtils.stripNoiseChars("Fee\$dba%ck"),
                url
            )
            WebPageActivity.start(context, url, false)
        }

        //审核模式
        private fun isReviewing(): Boolean {
            // Returns true at once when the flag is already set. Otherwise the flag is loaded from
            // the store, with true as the default. The reviewer flag is read, also with default
            // true, only when both flags are still false, and its value is returned. In every
            // other case the result is true.
            if (!ReviewFlags.isReviewVersion) {
                ReviewFlags.isReviewVersion =
                    KeyValueStore.getBoolean(AppUtils.stripNoiseChars("rev\$iew%_ve&rsi'on"), true)
                if (!ReviewFlags.isReviewVersion && !ReviewFlags.isReviewer) {
                    ReviewFlags.isReviewer =
                        KeyValueStore.getBoolean(AppUtils.stripNoiseChars("rev\$iew%er"), true)
                    return ReviewFlags.isReviewer
                }
            }
            return true
        }
    }

    override fun initLayout() {
        binding.run {
            // The listener receives the activity itself so it can read the intent, the binding and
            // the view model when clicked.
            statusText.setOnClickListener(SubmitClickListener(statusText, this@FeedbackActivity))
        }
    }

    private class SubmitClickListener(
        private val submitView: TextView,
        private val activity: FeedbackActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Clicking is turned off at once and turned back on 600 ms later by the posted
            // runnable, whether or not anything was submitted. This blocks rapid repeat taps.
            submitView.isClickable = false
            var scene = activity.intent.getStringExtra(AppUtils.stripNoiseChars("sce\$ne")) ?: AppUtils.stripNoiseChars("nor\$mal")
            activity.binding.run {
                val feedbackContent = secondaryInput.text
                if (!feedbackContent.isNullOrEmpty()) {
                    val dataSet = activity.adapter.data as List<ContentData>
                    // Only the first attachment of each item that has attachments is used. The
                    // footer item and items without attachments drop out here.
                    val attachedList = dataSet.filter { it.getAttachment() != null }
                        .map { it.getAttachment()?.get(0) }

                    val links = attachedList.map { URLEncoder.encode(it?.getUrl(), AppUtils.stripNoiseChars("UTF\$-8")) }

                    val linkMap = HashMap<String, String>()
                    // Keys are the positions "0", "1", … of the encoded URLs in that filtered
                    // list, followed by the scene entry, so the JSON carries both the links and
                    // where the feedback came from.
                    links.forEachIndexed { index, s -> linkMap[index.toString()] = s }
                    linkMap[AppUtils.stripNoiseChars("sce\$ne")] = scene

                    val linkJson = JsonUtils.toJson(linkMap)
                    AppLogger.w(
                        AppUtils.stripNoiseChars("sub\$mit% ma&p :' "),
                        AppUtils.stripNoiseChars("Fee\$dba%ck"),
                        linkJson
                    )

                    val uploadVM = activity.viewModel
                    val content = secondaryInput.text.toString()
                    val contact = messageInput.text.toString()
                    // The submission runs in the view model's scope, so it is not tied to this
                    // click handler. Its outcome arrives through the LiveData observed in
                    // onInitData.
                    uploadVM.viewModelScope.launch {
                        uploadVM.submitFeedback(content, linkJson, contact)
                    }

                } else {
                    ToastUtils.showShortText(activity.getString(R.string.toast_enter_feedback_content))
                }
            }

            submitView.postDelayed(ClickableResetRunnable(submitView), 600)
        }

        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun getLayoutRes(): Int {
        // No layout resource is used: createCustomView returns the root of the lazily inflated
        // binding instead.
        return 0
    }

    override fun createCustomView(): View? {
        return binding.root
    }

    override fun onInitViews() {
        binding.run {
            messageList.adapter = adapter
            //底部pedding
            adapter.setFooterAdapter(LoadMoreFooterHolder())
            // A ContentData flagged as footer is added after setting the footer adapter, so the
            // list always ends with the footer row. The submit handler skips it because it has no
            // attachment.
            adapter.addData(ContentData().apply { isFooter = true })
        }
    }

    override fun onInitData() {
        binding.run {
            sendButton.setOnClickListener(
                FinishOnClickListener2(
                    sendButton,
                    this@FeedbackActivity
                )
            )
            adapter.setCallBack(MultiCallbackListener3(this@FeedbackActivity))
            // Three observers split the upload flow: new content is appended to the album, the
            // uploading state is handled separately, and the success result gets its own action.
            viewModel.contentData.observe(this@FeedbackActivity, ContentAppendAction(this@FeedbackActivity))
            viewModel.uploading.observe(this@FeedbackActivity, FeedbackResultHandler(this@FeedbackActivity))
            viewModel.uploadSuccess.observe(this@FeedbackActivity, FeedbackResultAction(this@FeedbackActivity))
            secondaryInput.addTextChangedListener(CharCountWatcher(this))
        }
    }
}
