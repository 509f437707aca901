/*
 * Video-call component that binds tip, rate, free-message and fast-pay views, reacts to commands
 * from the user, anchor_user and all scopes, and turns several triggers into one fast-pay dialog.
 * A user gets a fixed number of free text messages; after that, sending opens the pay dialog
 * instead. The pay dialog also opens 5 s after the video connects and when the fast-pay layout is
 * tapped. Scripted chat content goes out only after two signals (content loaded in refreshHooks
 * and one command branch) both reach requestContentIfDue. Call-end and fast-pay actions are
 * reported through EventLogger and EventReporter.
 */
package app.lorrirel

import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics.EventLogger
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import chat.attachment.ChatAttachment
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.SMCircleProgressBar
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.RoomInfo
import chat.streammet.videocall.lib_commons.model.chat.VideoChatContent
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.beltevik.lib.images.LayoutInflaters
import app.avatar3.RemoteConfig2
import databinding.DialogFastPayTipsBinding
import app.diagnostics.ActivityUtils
import app.dialog.DialogClickHandler as DialogActionListener
import app.dialog.DialogActionListener as DialogClickHandler
import app.eventbus.Subscribe
import app.qualitytest.GreetingSender
import app.imageload.ImageLoader
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.AppUtils
import tracking.EventReporter
import app.ui4.ActionClickDispatcher
import upload.PayProductCache
import app.util3.AppLogger
import app.util3.DialogUtils

@Subscribe
class FakeCallVideoFragment : VideoCallComponent() {

    @JvmField val logTag10 = AppUtils.stripNoiseChars("Fak\$eVi%deo&Cal'lCo(mpo)nen*t")
    /**
     * Remaining free messages. The post-decrement in sendTextMessage means the values 2 and 1 each
     * send a message, leaving 0; the third call fails the check and opens the dialog, and the
     * count keeps falling below zero.
     */
    var freeMsgChances = 2

    //点击免费聊天计数
    var anchorSendCount = 0


    //支付数据设置
    var coinRateView: TextView? = null
    /**
     * Made visible only when a non-empty product list arrives in shouldHandleCommand.
     */
    var fastPayLayout: View? = null
    /**
     * Overwritten by every product-list command, becoming null when the data is not
     * CoinProductsData.
     */
    var coinProductsData: CoinProductsData? = null
    /**
     * Element 0 of the last non-empty product list; it is kept even if a later list is empty or
     * invalid, and it drives the dialog's coin and price text.
     */
    var firstProduct: Product? = null
    /**
     * Built once by showFastPayDialog and reused, so its coin, price and avatar reflect the state
     * at first build.
     */
    var fastPayDialog: Dialog? = null
    /**
     * The delayed pay-dialog coroutine from connectVideo; it is cancelled before being replaced
     * and in onDestroy.
     */
    override var job: Job? = null

    //固定返回界面
    var returnDialog: Dialog? = null
    var tipLayout: View? = null
    @JvmField var animator: ValueAnimator? = null

    /**
     * Set to true by ContinueCallback.
     */
    var isContinued = false

    @JvmField var callTimeOutTipsView: TextView? = null

    override fun createHooks() {
        // Base setup runs first, before any view lookups against rootView.
        super.createHooks()

        tipLayout = rootView?.findViewById<View>(R.id.ln_tip)
        // Tip layout clicks go to ActionClickDispatcher with code 3; the layout stays hidden until
        // the play-complete command shows it.
        tipLayout?.setOnClickListener(ActionClickDispatcher(this, 3))
        tipLayout?.setVisibility(View.GONE)
        coinRateView = rootView?.findViewById<TextView>(R.id.tv_coin)
        val state = data
        val retryCount = state?.retryCount
        coinRateView?.setText(activity?.getString(R.string.chat_call_rate, retryCount?.toString()))

        //通知界面更新
        val tips = activity?.getString(R.string.text_free_msg_chances, freeMsgChances.toString())
        // The hint starts from the initial freeMsgChances value and is rewritten after each free
        // send.
        inputEdit?.setHint(tips)
        inputSendText?.setText(tips)


        callTimeOutTipsView = rootView?.findViewById<TextView>(R.id.callTimeOutTipsTv)
        val payLayout = rootView?.findViewById<View>(R.id.fastPayLy)
        fastPayLayout = payLayout
        // The listener briefly disables this layout on each tap to debounce repeated dialog opens.
        payLayout?.setOnClickListener(FastPayClickListener(payLayout, this))
        rootView?.findViewById<SMCircleProgressBar>(R.id.timeProgressBar)
        fastPayCoinsView = rootView?.findViewById<TextView>(R.id.fastPayCoinsTv)
        fastPayCurrencyView = rootView?.findViewById<TextView>(R.id.fastPayCurrencyTv)
    }

    override fun refreshHooks() {
        super.refreshHooks()
        val state = data
        // Content loading happens only for muted calls; otherwise this signal never reaches
        // requestContentIfDue, so scripted content is never sent.
        if (state?.isMuted == true) {
            val activity = this.activity
            if (activity != null) {
                // The callback stores the content list and unique id, then counts down one pending
                // signal. The !! throws if the loader delivers null.
                chatContentLoader.bindViewModel(activity, AppUtils.stripNoiseChars("")) { result: VideoChatContent? ->
                    contentList = result!!.content
                    this.uniqueId = result.uniqueId
                    requestContentIfDue()
                }
            }
        }
    }

    override fun getCommandId(): Int {
        return R.layout.component_fake_call_video
    }

    /**
     * The result is true if the base class handled the command or a branch here matched; an
     * unknown cmd keeps the base result.
     */
    override fun shouldHandleCommand(type: String, cmd: String, data: Any?): Boolean {
        logCommand(type, cmd, data)
        var shouldHandle = super.shouldHandleCommand(type, cmd, data)
        if ((type == "user" || type == "anchor_user" || type == "all")) {
            when (cmd) {
                // This branch supplies the second content signal and reports a connect event whose
                // event value depends on isPreviewShown.
                AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame") -> {
                    requestContentIfDue()
                    val callData = this.data
                    val builder = EventLogger(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_co)nne*ct"))
                    builder.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData?.roomId)
                    builder.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), callData?.callerId)
                    builder.putParam(
                        AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                        callData?.extraInfo?.callTagId
                    )
                    builder.putParam(
                        AppUtils.stripNoiseChars("gif\$t_p%ane&l_v'isi(ble"),
                        RemoteConfig2.featureKey
                    )
                    builder.putParam(
                        AppUtils.stripNoiseChars("eve\$nt"),
                        AppUtils.stripNoiseChars(
                            if (callData?.isPreviewShown == true) "fre\$e_c%ard&_ca'll" else "pas\$siv%e"
                        )
                    )
                    EventReporter.report(builder, false, 3)
                    shouldHandle = true
                }

                AppUtils.stripNoiseChars("pay\$Pro%duc&tLi'st") -> {
                    // The safe cast means non-product data leaves the layout untouched instead of
                    // throwing.
                    coinProductsData = data as? CoinProductsData
                    if (coinProductsData != null
                        && coinProductsData?.coinProducts?.isNotEmpty() == true
                    ) {
                        firstProduct = coinProductsData?.coinProducts?.get(0)
                        fastPayCoinsView?.text = firstProduct?.displayCoins?.toString()
                        fastPayCurrencyView?.text = getPriceText()
                        fastPayLayout?.visibility = View.VISIBLE
                    }
                    shouldHandle = true
                }

                AppUtils.stripNoiseChars("vid\$eoP%lay&Com'ple(te") -> {
                    tipLayout?.visibility = View.VISIBLE
                    shouldHandle = true
                }

                AppUtils.stripNoiseChars("pag\$eFi%nis&h") -> {
                    // Both this branch and the pay-success branch report a call end, each under
                    // its own event name.
                    reportCallEnd(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all"))
                    shouldHandle = true
                }

                AppUtils.stripNoiseChars("use\$rPa%ySu&cce'ss") -> {
                    // Pay success also reports a video event to the base class with true.
                    reportCallEnd(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_pa)y"))
                    reportEvent(
                        AppUtils.stripNoiseChars("vid\$eo"), AppUtils.stripNoiseChars(
                        "opp\$osi%teH&ang'up"), true
                    )
                    shouldHandle = true
                }

                AppUtils.stripNoiseChars("fak\$eCa%llP&ay") -> {
                    // Hard cast: this command's data must be the origin label string.
                    showFastPayDialog(data as String)
                    shouldHandle = true
                }
            }
        }

        return shouldHandle
    }

    override fun sendTextMessage(content: String, isAudioMode: Boolean) {
        // Example: with 1 chance left, the check passes, the count becomes 0 and the hint shows 0.
        if (freeMsgChances-- > 0) {
            val tips = activity?.getString(R.string.text_free_msg_chances, freeMsgChances.toString())
            inputEdit?.setHint(tips)
            inputSendText?.setText(tips)
            AppLogger.info(logTag10, AppUtils.stripNoiseChars("gen\$era%teM&sgC'ont(ent) ms*g :+ ") + content)
            val currentUser = AccountRepository.getCurrentUserInfo()
            val message = ChatAttachment()
            // A null avatar becomes an empty string before UTF-8 URL encoding; a missing age
            // becomes 0.
            message.setFromCall(
                10,
                content,
                CallUser(
                    currentUser?.uid,
                    currentUser?.nickName,
                    URLEncoder.encode(
                        currentUser?.avatarUrl ?: AppUtils.stripNoiseChars(""),
                        AppUtils.stripNoiseChars("UTF\$-8")
                    ),
                    0,
                    currentUser?.gender,
                    currentUser?.age ?: 0,
                    currentUser?.addressNew
                ),
                RoomInfo(data?.roomId),
                data?.extraInfo
            )
            appendMessage(message, AppUtils.stripNoiseChars(""), isAudioMode,true)
            // Counts messages the user sent here; reportCallEnd reports it next to
            // chatContentLoader.sentCount.
            anchorSendCount += 1
        }else {
            //弹出视频通话支付界面
            hideKeyboard()
            showFastPayDialog(AppUtils.stripNoiseChars("ove\$r_l%imi&t_n'um"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are dismissed and async work is cancelled so nothing touches the fragment after
        // destruction.
        fastPayDialog?.dismiss()
        returnDialog?.dismiss()
        animator?.cancel()
        job?.cancel()
    }

    override fun connectVideo() {
        super.connectVideo()
        // Cancelling first keeps only one delayed dialog pending if connectVideo runs again.
        job?.cancel()
        // The coroutine is tied to the activity lifecycle scope, so it ends with the activity;
        // with no activity, job is null and no delayed dialog is shown.
        job = activity?.let {
            it.lifecycle.coroutineScope.launch { // Launch a coroutine for non-blocking delay
                delay(5000)
                showPayDialog(data?.callerId)
            }
        }
        payView?.visibility = View.GONE
        timer?.visibility = View.VISIBLE
        reportFastPayAction(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_fa)st_*pay"), AppUtils.stripNoiseChars("sho\$w"))
    }

    //上报生命周期事件
    fun reportCallEnd(eventName: String) {
        // With clickGuard set, time is measured from the timer base; otherwise the base is now and
        // playTime is 0. Example: base 10000, now 40000 gives 30000 ms; elapsedSeconds 20 caps
        // realElapsed at 20000.
        val timeBase = if (clickGuard.get()) timer?.base ?: SystemClock.elapsedRealtime() else SystemClock.elapsedRealtime()
        val playTime = SystemClock.elapsedRealtime() - timeBase
        // 播放时长上限 (秒)
        val playElapsed = data?.elapsedSeconds ?: 0
        // 计算真实播放时间（毫秒） 最长不超过视频播放时长
        val realElapsed = minOf(playTime, playElapsed * 1000L)
        // A missing token or caller id is reported as an empty string.
        val token = data?.token ?: AppUtils.stripNoiseChars("")
        val anchorId = data?.callerId ?: AppUtils.stripNoiseChars("")
        val userSendCount = chatContentLoader.sentCount
        val builder = EventLogger(eventName)
        builder.putParam(AppUtils.stripNoiseChars("fro\$m"), token)
        builder.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
        builder.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        builder.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), anchorId)
        builder.putParam(AppUtils.stripNoiseChars("pla\$y_t%ime"), realElapsed)
        builder.putParam(AppUtils.stripNoiseChars("rea\$lly%_ti&me"), playTime)
        builder.putParam(AppUtils.stripNoiseChars("use\$r_s%end&_nu'm"), anchorSendCount)
        builder.putParam(AppUtils.stripNoiseChars("anc\$hor%_se&nd_'num"), userSendCount)
        builder.putParam(
            AppUtils.stripNoiseChars("eve\$nt"),
            AppUtils.stripNoiseChars(
                if (data?.isPreviewShown == true) "fre\$e_c%ard&_ca'll" else "pas\$siv%e"
            )
        )
        // uniqueId stays empty until the content callback in refreshHooks sets it.
        builder.putParam(AppUtils.stripNoiseChars("uni\$que%_id"), uniqueId)
        EventReporter.report(builder, false, 3)

        // The log line mirrors the reported parameters in the same order.
        AppLogger.info(
            logTag10,
            StringBuilder().append(AppUtils.stripNoiseChars("act\$ion% : "))
                .append(eventName).append(AppUtils.stripNoiseChars(" , \$fro%m :& "))
                .append(token).append(AppUtils.stripNoiseChars(" , \$tar%get&Uid' : "))
                .append(anchorId).append(AppUtils.stripNoiseChars(" , \$pla%yTi&me ': "))
                .append(realElapsed).append(AppUtils.stripNoiseChars(" , \$rea%lly&Tim'e :( "))
                .append(playTime).append(AppUtils.stripNoiseChars(" , \$use%rSe&ndN'um (:"))
                .append(anchorSendCount).append(AppUtils.stripNoiseChars(" , \$anc%hor&Sen'dNu(m :) "))
                .append(userSendCount).append(AppUtils.stripNoiseChars(" , \$uni%que&Id ': "))
                .append(uniqueId).append(' ').toString()
        )
    }

    // 上报事件请求
    fun reportFastPayEvent(name: String, action: String, from: String) {
        // Same payload as reportFastPayAction plus the origin label.
        val event = EventLogger(name)
        event.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
        event.putParam(AppUtils.stripNoiseChars("fro\$m"), from)
        event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
        event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), data?.callerId ?: AppUtils.stripNoiseChars(""))
        EventReporter.report(event, false, 3)
    }


    // 上报事件请求
    fun reportFastPayAction(name: String, action: String) {
        val event = EventLogger(name)
        event.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
        event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
        event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), data?.callerId ?: AppUtils.stripNoiseChars(""))
        EventReporter.report(event, false, 3)
    }

    /**
     * A product's skuPrice takes priority; otherwise the unit symbol and original amount are
     * joined. showFastPayDialog calls this only when firstProduct is non-null.
     */
    fun getPriceText(): String {
        var priceText = firstProduct?.skuPrice
        if (priceText == null)
            priceText = "${firstProduct?.unitSymbol}${firstProduct?.originPayAmount}"

        return priceText
    }

    /** The pay dialog shown 5 s after the video connects: the fast pay dialog (it reads the caller itself). */
    fun showPayDialog(uid: String?) = showFastPayDialog("connect_video")

    fun showFastPayDialog(from: String) {
        // Nothing is shown when the activity is invalid or missing.
        if (ActivityUtils.isInvalid(activity)) return
        val activity = this.activity ?: return

        val content = UserRepository.getCachedUser(data?.callerId)
        // Without a product, fixed fallback strings fill the coin and price fields.
        val discountCoin = firstProduct?.displayCoins?.toString() ?: AppUtils.stripNoiseChars("129")
        val fastPayId = if(firstProduct != null) getPriceText() else AppUtils.stripNoiseChars("\u20b910\$0")

        var dialog = fastPayDialog
        if (dialog == null) {
            val avatarUrl = content?.avatarUrl ?: AppUtils.stripNoiseChars("")
            val dismissAction = VideoCallPayDismissAction(this, from)
            val returnToggle = ReturnDialogToggleAction(this, from, activity)
            val binding = DialogFastPayTipsBinding.inflate(LayoutInflaters.from(activity))
            // The dialog cannot be dismissed by an outside touch or back, so the close and pay
            // buttons are its only exits.
            val tipsDialog = DialogUtils.createDialog(activity, binding.root)
            tipsDialog.setCanceledOnTouchOutside(false)
            tipsDialog.setCancelable(false)
            ImageLoader.load(activity, binding.topImage, null, R.mipmap.bg_pay_top_tips)
            // The imports swap names: the DialogClickHandler used here is
            // app.dialog.DialogActionListener, and DialogActionListener below is
            // app.dialog.DialogClickHandler.
            binding.closeView.setOnClickListener(DialogClickHandler(0, returnToggle, tipsDialog))
            binding.coinsText.text = discountCoin
            binding.priceText.text = fastPayId
            ImageLoader.loadRounded(activity, binding.avatarImage, avatarUrl, 8.0f)
            binding.payButton.setOnClickListener(DialogActionListener(dismissAction, tipsDialog))
            dialog = tipsDialog
        }
        fastPayDialog = dialog

        // Showing and reporting happen only when the dialog is not already visible, so overlapping
        // triggers (timer, tap, message limit) open and report it once.
        if(!dialog.isShowing) {
            PayProductCache.recordPayOpen(AppUtils.stripNoiseChars("Fas\$tPa%yDi&alo'g"))
            fastPayDialog?.show()
            //埋点
            reportFastPayEvent(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_fa)st_*pay+_di,alo-g"), AppUtils.stripNoiseChars("sho\$w"), from)
        }
    }

    // 内容加载和首帧都到达后才开始发送
    fun requestContentIfDue() {
        // The counter starts at 2. Example: the content callback makes it 1, the command branch
        // makes it 0, and content is sent after a random delay of 1 to 3. Further calls go
        // negative and never send again.
        pendingContentRequests--
        if (pendingContentRequests == 0) {
            val delay = (1..3).random()
            chatContentLoader.sendNext(delay, contentList, activity, data)
        }
    }

    var pendingContentRequests = 2
    var contentList: MutableList<String>? = null
    var uniqueId = AppUtils.stripNoiseChars("")
    /**
     * Sends the scripted content; reportCallEnd reads its sentCount.
     */
    val chatContentLoader = GreetingSender()

    var fastPayCoinsView: TextView? = null
    var fastPayCurrencyView: TextView? = null

    /**
     * Debounces the fast-pay layout: the layout is disabled, the dialog opens, a click action is
     * reported, and the layout is re-enabled 600 ms later.
     */
    class FastPayClickListener(
        private val layout: View,
        private val fragment: FakeCallVideoFragment,
    ) : View.OnClickListener {

        /**
         * Posted with a delay to make the view clickable again after the debounce window.
         */
        class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.setClickable(true)
            }
        }

        override fun onClick(v: View) {
            layout.setClickable(false)
            fragment.showFastPayDialog(AppUtils.stripNoiseChars("fas\$t_p%ay_&cli'ck"))
            fragment.reportFastPayAction(AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'all(_fa)st_*pay"), AppUtils.stripNoiseChars("cli\$ck"))
            layout.postDelayed(ClickableResetTask(layout), 600)
        }
    }

}
