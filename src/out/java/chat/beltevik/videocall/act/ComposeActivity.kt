/*
 * A feedback-style form where the user types text, collects uploaded items in a list and submits
 * them through ComposeViewModel. initData attaches the adapter and seeds it with one footer item.
 * initListeners reacts to the view model's upload, submit and operation results by editing the
 * list, dismissing the progress dialog and showing toasts. The submit button turns each attachment
 * URL into an entry in a JSON map alongside a scene value, then calls submit. The companion start
 * method chooses between opening WebActivity and launching this activity with the scene extra.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.StringDecoder
import base.BaseActivity
import cache.FlagCache
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import check.NativeCheck
import compose.ComposeViewModel
import config.AppSwitch
import content.ContentAdapter
import core.AppContext
import coroutine.Scopes
import databinding.ComposeBinding
import event.Event
import helper.ContentHelper
import json.JsonUtil
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import storage.Prefs
import java.net.URLEncoder

class ComposeActivity : BaseActivity() {
    /**
     * The layout is inflated here rather than by resource id: layoutId returns 0, while
     * getRootView returns this binding's root.
     */
    private val binding: ComposeBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.m77,
            null,
            false
        )
    }

    override fun getRootView(): View = binding.rootLayout

    private val viewModel: ComposeViewModel by lazy {
        ViewModelProvider(this).get(
            ComposeViewModel::class.java
        )
    }

    private val adapter: ContentAdapter by lazy {
        ContentAdapter()
    }

    /**
     * Created on first use; this class only ever dismisses it, in the upload and operation
     * observers.
     */
    private val progressDialog: Dialog by lazy { sp_2.n7(this) }

    override fun layoutId(): Int = 0

    override fun initViews() {
        val submitButton = binding.submitButton
        submitButton.setOnClickListener {
            // The button is disabled at once and re-enabled 600 ms later on both branches, which
            // absorbs double taps; the re-enable does not wait for the asynchronous submit to
            // finish.
            submitButton.isClickable = false
            // A null or missing extra, which start passes through when its scene argument is null,
            // falls back to a fixed default scene.
            val scene = intent.getStringExtra(StringDecoder.decode("sce\$ne")) ?: StringDecoder.decode("nor\$mal")
            val currentBinding = binding
            val text = currentBinding.contentInput.text
            // Null or empty text only shows a toast, so attachments alone can never be submitted.
            if (text.isNullOrEmpty()) {
                val message = getString(R.string.s6a)
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Only the first element of each item's attachment list is used, and footer
                // entries are dropped only if their attachment is null; an empty attachment list
                // would make get(0) throw.
                val encodedUrls = adapter.items
                    .filter { it.attachment != null }
                    .map { it.attachment?.get(0) }
                    .map { URLEncoder.encode(it?.url, StringDecoder.decode("UTF\$-8")) }
                // Keys are list positions as strings, so two attachments give keys "0" and "1"
                // plus the scene key; because this is a HashMap, the JSON key order is not fixed.
                val params = HashMap<String, String>()
                encodedUrls.forEachIndexed { index, url ->
                    params[index.toString()] = url
                }
                params[StringDecoder.decode("sce\$ne")] = scene
                val json = JsonUtil.toJson(params)
                Logger.log(StringDecoder.decode("Fee\$dba%ck"), StringDecoder.decode("sub\$mit% ma&p :' ") + json)
                val model = viewModel
                val content = currentBinding.contentInput.text.toString()
                val contact = currentBinding.contactInput.text.toString()
                // The call runs in a scope tied to the view model, and its outcome comes back
                // through submitResult.
                Scopes.of(model).launch {
                    model.submit(content, json, contact)
                }
            }
            submitButton.postDelayed({ submitButton.isClickable = true }, 600L)
        }
    }

    override fun initListeners() {
        val backButton = binding.backButton
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 600L)
        }
        // Taps on the add entry do nothing here.
        adapter.onAddClick = { }
        /**
         * 上传文件 并显示到界面上
         */
        viewModel.uploadedContent.observe(this) { contentData ->
            progressDialog.dismiss()
            Event(StringDecoder.decode("pro\$_up%loa&d")).post()
            // Index 0 holds the footer and new items go in at index 1, newest first. From [footer,
            // a, b] (size 3), an upload gives [footer, c, a, b]. The next upload replaces the
            // footer, giving [d, c, a, b]. After that, size is 4 and index 0 is no footer, so any
            // further upload changes nothing.
            when {
                //如果大于等于4张带footer就不再增加
                adapter.items.size >= 4 -> {
                    if (adapter.getItem(0)?.isFooter == true) {
                        adapter.items[0] = contentData
                        // Adapter positions count header views, so the data index is shifted by
                        // headerLayoutCount.
                        adapter.notifyItemChanged(0 + adapter.headerLayoutCount)
                    }
                }

                else -> {
                    // The footer is restored at index 0 if it is missing, so the new item can go
                    // in at index 1.
                    if (adapter.getItem(0)?.isFooter != true) {
                        val footer = ContentData()
                        footer.isFooter = true
                        adapter.addData(0, footer)
                    }
                    adapter.addData(1, contentData)
                }
            }

        }
        // Success toasts and closes the screen; failure toasts and leaves the form open for
        // another try.
        viewModel.submitResult.observe(this) {
            if (it) {
                val message = getString(R.string.s6h)
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
                finish()
            } else {
                val message = getString(R.string.s6f)
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Unlike submitResult, this also dismisses the progress dialog and never closes the
        // screen.
        viewModel.operationResult.observe(this) {
            progressDialog.dismiss()
            val msg =
                if (it) getString(R.string.s6h) else getString(R.string.s6f)
            val application = AppContext.application()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
            }
        }
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count shown is start + count, the end of the changed range. Typing a fourth
                // character at the end of abc shows 4, while inserting one at position 1 shows 2.
                binding.countText.text = "(" + (start + count) + StringDecoder.decode("/10\$0)")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData() {
        binding.imageList.adapter = adapter
        adapter.helper = ContentHelper()
        // Seeding a footer here keeps index 0 a footer from the start, which the upload observer
        // relies on.
        adapter.addData(ContentData().apply { isFooter = true })
    }

    companion object {
        @JvmField
        var path: String = StringDecoder.decode("/fe\$edb%ack")

        fun start(context: Context, scene: String?) {
            // When this switch is on, the web page always opens and the native screen is never
            // reached.
            if (AppSwitch.useWebPage()) {
                WebActivity.start(
                    context,
                    WebActivity.baseUrl + path + "?th\$eme%=" +
                        (if (17 in intArrayOf(5, 6, 17, 21, 14, 27)) StringDecoder.decode("dar\$k")
                        else StringDecoder.decode("lig\$ht")),
                    false
                )
                return
            }
            // Only a true value short-circuits. A cached false is read again from Prefs on every
            // call, and a missing pref counts as true.
            val storedFlag = if (FlagCache.storedFlag) {
                true
            } else {
                val flag = Prefs.getBoolean(StringDecoder.decode("rev\$iew%_ve&rsi'on"), true)
                FlagCache.storedFlag = flag
                flag
            }
            // The web page opens only if all three checks are false; otherwise the native screen
            // opens.
            if (!storedFlag && !AppSwitch.nativePage && !NativeCheck.passes()) {
                WebActivity.start(
                    context,
                    WebActivity.baseUrl + path + "?th\$eme%=" +
                        (if (17 in intArrayOf(5, 6, 17, 21, 14, 27)) StringDecoder.decode("dar\$k")
                        else StringDecoder.decode("lig\$ht")),
                    false
                )
                return
            }
            val intent = Intent(context, ComposeActivity::class.java)
            intent.putExtra(StringDecoder.decode("sce\$ne"), scene)
            context.startActivity(intent)
        }
    }
}
