/*
 * Shows the two golden egg coupon dialogs and loads the coupon list they use. loadCoupons fetches
 * coupons, stamps each with a local expiry time and caches the list in coupons. showEggIfAvailable
 * calls it and, on the main dispatcher, may open the countdown reminder for the first coupon with
 * validSeconds above zero. The reminder counts down from localValidTs and is held back by
 * hasShownEggDialog and by isShowing, which showGoldenEggDialog sets when the egg dialog appears.
 * The egg dialog wires click handlers that report events, and it resumes a waiting continuation
 * with false when the host is already destroyed.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope

import androidx.fragment.app.fA
import androidx.lifecycle.coroutineScope
import app.analytics.EventLogger
import app.coupon.CouponRequest
import app.diagnostics.ActivityUtils
import app.diagnostics.formatTime
import app.galvivia.PayLauncher
import app.imageload.ImageLoader
import app.misc.ViewUtils
import app.paging2.Result2
import app.paging2.Success
import app.paging2.Failure
import app.ui.binding.LottieDialogBindingBase as DialogGoldenEggBinding
import app.ui.binding.DialogBaseBinding as DialogGoldenEggKeepBinding
import app.util3.AppLogger
import app.util3.DialogUtils
import app.util3.TimerFlowKt
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.images.LayoutInflaters
import coupon.CouponMapper
import coupon.FlowResultCollector
import kotlinx.coroutines.android.awaitFrame as awaitNextFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network8.FakeCallOptions as RequestPriority
import reporting.EventReporter
import strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object GoldenEggDialogs {

  /**
   * 是否已经显示过金蛋倒计时提醒Dialog
   */
  private var hasShownEggDialog = false

  /**
   * 是否显示过金蛋弹窗
   */
  @JvmField
  var isShowing = false

  /**
   * 最近一次加载的优惠券列表
   */
  var coupons: List<CouponInfo>? = null

  /** [coupons], under the name the pay launcher picks a coupon from. */
  val couponInfoList: List<CouponInfo>? get() = coupons

  /**
   * Hides the coin animation and raises the tapped view's elevation so it draws above its
   * siblings. It then attaches a CouponAnimatorListener that receives the animation's events along
   * with the coupon, host and scene.
   */
  fun playCrackAnimation(
    anim: LottieAnimationView,
    binding: DialogGoldenEggBinding,
    coupon: CouponInfo,
    host: fA,
    scene: String
  ) {
    ViewUtils.makeGone(binding.lottieCoin)
    anim.setElevation(1f)
    anim.fn()
    anim.addAnimatorListener(
      CouponAnimatorListener(
        host,
        binding,
        coupon,
        scene
      )
    )
  }

  /**
   * 显示金蛋优惠券的倒计时提醒Dialog
   *
   * @param force 为 true 时不受已显示次数和剩余时间的限制，且点击后不打开支付
   */
  /** [showCouponReminder] under the name the payment screen calls. */
  fun showCouponDialog(host: fA, coupon: CouponInfo, force: Boolean, onClose: (() -> Unit)?) =
    showCouponReminder(host, coupon, force, onClose)

  fun showCouponReminder(
    host: fA,
    coupon: CouponInfo,
    force: Boolean,
    onClose: (() -> Unit)?
  ) {
    // Whole seconds until the coupon's local expiry. For example, a coupon loaded with
    // validSeconds 120 gives about 120 right after loading.
    val showTimeSecond = (coupon.localValidTs - System.currentTimeMillis()) / 1000
    // Without force, the reminder needs 0 to 300 seconds left, so 301 or -1 returns here. After
    // one unforced showing, every later unforced call returns as well. While the egg dialog is
    // showing, even forced calls return. The inputs to this decision are logged before returning.
    if ((!force && (hasShownEggDialog || showTimeSecond !in 0..300)) || isShowing) {
      val tag = StringDecoder.decode("xhs\$-Go%lde&nEg'gDi(alo)g")
      AppLogger.i(tag, buildString {
        append(StringDecoder.decode("fro\$mPa%yme&nt:"))
        append(force)
        append(StringDecoder.decode(",eg\$gSh%ow:"))
        append(isShowing)
        append(StringDecoder.decode(",ha\$sSh%ow:"))
        append(hasShownEggDialog)
      })
      return
    }
    val container =
      LayoutInflaters.from(host).inflate(R.layout.dialog_golden_egg_keep, null)
    // Forced and unforced reminders report different scenes, and this one value goes into every
    // event the dialog reports.
    val scene = StringDecoder.decode(if (force) "rec\$har%ge" else "oth\$er")
    val binding = DialogGoldenEggKeepBinding.bind(container)

    val dialog = DialogUtils.createCenterDialog(host, binding.root, false, false, false, false, false, false, 0f, 248)
    dialog.setCanceledOnTouchOutside(true)
    // The once-only flag is set only when the dialog really shows, and forced showings leave it
    // unset. This way a forced showing never uses up the single unforced one.
    if (!ActivityUtils.isDestroyed(host)) {
      if (force.not()) hasShownEggDialog = true
      dialog.show()
      val action = StringDecoder.decode("sho\$w")
      val logger = EventLogger(StringDecoder.decode("exp\$ira%tio&n_p'opu(p"))
      logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
      logger.put(StringDecoder.decode("fro\$m"), scene)
      EventReporter.report(logger)
    }
    binding.priceView.text = "${coupon.currencySymbol}${coupon.amount}"
    // Waiting one frame after the price text is set lets the gradient be applied once that text
    // has gone through a frame. The job runs in the host's lifecycle scope.
    host.lifecycle.coroutineScope.launch {
      awaitNextFrame()
      //渐变色
      ViewUtils.applyGradient(
        binding.priceView,
        R.color.color_d35c1c,
        R.color.color_f49718
      )
    }
    // Close reports the event, runs onClose and then dismisses. The dismiss listener receives the
    // countdown job.
    binding.iconView.setThrottledClickListener {
      val action = StringDecoder.decode("clo\$se")
      val logger = EventLogger(StringDecoder.decode("exp\$ira%tio&n_p'opu(p"))
      logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
      logger.put(StringDecoder.decode("fro\$m"), scene)
      EventReporter.report(logger)
      onClose?.invoke()
      dialog.dismiss()
    }
    // Only unforced reminders go on to open payment, with autoPay off, this coupon preselected and
    // the LoseEggCouponAct scene.
    binding.subtitleView.setThrottledClickListener {
      val action = StringDecoder.decode("cli\$ck")
      val logger = EventLogger(StringDecoder.decode("exp\$ira%tio&n_p'opu(p"))
      logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
      logger.put(StringDecoder.decode("fro\$m"), scene)
      EventReporter.report(logger)
      dialog.dismiss()
      if (!force) {
        val eventScene = EventScene.LoseEggCouponAct
        val payInfo = PayExtraInfo(autoPay = false, coupon = coupon)
        PayLauncher.startPay(host, payInfo, eventScene, StringDecoder.decode(""))
      }
    }

    // Counts down from the computed seconds in the host's lifecycle scope. Negative ticks leave
    // the title unchanged, so it keeps the last value it showed.
    val job = TimerFlowKt.observeFlow(
      showTimeSecond.toInt(),
      host.lifecycle.coroutineScope,
      { time: Int ->
        if (time >= 0) {
          binding.titleView.text = time.formatTime()
        }
      },
      null
    )

    // Set after the timer is started so the listener can be given its job together with the
    // binding.
    dialog.setOnDismissListener(CountdownDismissListener(0, binding, job))
  }

  /**
   * 显示金蛋弹窗，无法显示时以 false 恢复 continuation
   */
  @JvmStatic fun showGoldenEggDialog(host: fA, continuation: Continuation<Boolean>?, coupon: CouponInfo) {
    val container =
      LayoutInflaters.from(host).inflate(R.layout.dialog_golden_egg, null)
    val binding = DialogGoldenEggBinding.bind(container)

    val dialog = DialogUtils.createCenterDialog(host, binding.root, false)
    // Outside touches do not dismiss this dialog. The dismiss listener gets the continuation, so a
    // suspended caller is tied to the dialog's closing.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnDismissListener(GoldenEggDismissListener(binding, continuation))
    ImageLoader.loadCircleAvatar(
      host,
      binding.closeView,
      animResId = R.mipmap.bg_golden_egg
    )

    // All three lottie views load the same crack animation resource.
    binding.lottieAvatar.setAnimation(R.raw.anim_crack_egg)
    binding.lottieRibbon.setAnimation(R.raw.anim_crack_egg)
    binding.lottieBubble.setAnimation(R.raw.anim_crack_egg)

    // The scene depends on whether a caller is waiting on a continuation. It is reported with the
    // show event and passed to all six click handlers.
    val scene = StringDecoder.decode(
      if (continuation != null) "app\$lic%ati&on" else "aft\$er_%con&sum'e"
    )
    binding.badgeView.setThrottledClickListener(
      EggCouponUseHandler(
        scene = scene,
        dialog = dialog,
        host = host,
        coupon = coupon
      )
    )
    binding.iconView.setThrottledClickListener(GoldenPopupCloseHandler(scene, host, dialog))
    binding.avatarView.setThrottledClickListener(CouponPopupCloseHandler(scene, host, dialog))
    //砸蛋动画
    binding.lottieAvatar.setThrottledClickListener(
      EggCrackClickListener(
        hostFragment = host,
        binding = binding,
        coupon = coupon,
        eventSource = scene
      )
    )
    binding.lottieRibbon.setThrottledClickListener(
      GoldenEggTicketHandler(host, binding, coupon, scene)
    )
    binding.lottieBubble.setThrottledClickListener(
      GoldenEggClickHandler(host, binding, coupon, scene)
    )

    // isShowing is set just before showing, and from then on every reminder call returns early. On
    // a destroyed host nothing is shown, isShowing is left as it was, and a waiting caller is
    // resumed with false.
    if (!ActivityUtils.isDestroyed(host)) {
      val action = StringDecoder.decode("sho\$w")
      val logger = EventLogger(StringDecoder.decode("gol\$den%_eg&g_p'opu(p"))
      logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
      logger.put(StringDecoder.decode("fro\$m"), scene)
      EventReporter.report(logger)
      isShowing = true
      dialog.show()
      // The hammer animation runs in the host's lifecycle scope, so it does not outlive the host's
      // lifecycle.
      host.lifecycle.coroutineScope.launch(block = HammerAnimationJob(binding, null) as suspend CoroutineScope.() -> Unit)
    } else {
      continuation?.resume(false)
    }
  }

  /**
   * Requests coupons at MIDDLE priority, and FlowResultCollector turns the flow into one result on
   * the Unconfined dispatcher. On success it maps each detail, caches the list and returns it. On
   * failure it rebuilds a Failure with the same cause, returns it through getOrNull, and keeps the
   * earlier cached list.
   */
  suspend fun loadCoupons(): List<CouponInfo>? {
    val repository = CouponMapper.repository
    val flow = repository.api.fetchCoupons(
      CouponRequest(),
      repository.commonParams,
      null,
      null,
      RequestPriority.MIDDLE,
      StringDecoder.decode("")
    )
    val data = withContext(Dispatchers.Unconfined, FlowResultCollector(flow, null))
    val value: Result2<List<CouponInfo>> = when (data) {
      is Success -> {
        val list = data.value.couponDetailList.map { detail ->
          val info = CouponMapper.toCouponInfo(detail)
          // A coupon with validSeconds 0 or less keeps the localValidTs set by the mapper. For
          // example, validSeconds 90 gives the current time plus 90000 ms.
          if (detail.validSeconds > 0) {
            //本地有效期，将服务器传来的秒转换为 System.currentTimeMillis 可进行比较的时间戳
            info.localValidTs = detail.validSeconds * 1000L + System.currentTimeMillis()
          }
          info
        }
        // The list is cached before being rewrapped, so couponInfoList already sees it when the
        // result returns.
        coupons = list
        Success(
          list,
          data.timestamp,
          data.metadata
        )
      }
      else -> Failure((data as Failure<*>).cause) // Result2 is Success or Failure
    }
    // Callers get only the list from the result.
    return value.getOrNull()
  }

  /**
   * 是否弹出蛋落地提醒弹窗
   *
   * @param hostFragment 用于展示弹窗
   * @param showReminder 是否弹出提醒
   */
  suspend fun showEggIfAvailable(hostFragment: fA?, showReminder: Boolean) {
    //刷新优惠券列表
    val list = loadCoupons()
    //是否可以弹出
    val eggExpiringSoon = list?.firstOrNull { coupon ->
      coupon.validSeconds > 0
    }
    // The reminder needs both a coupon with time left and a host. It is shown on Main because it
    // builds views, and showCouponReminder still applies its own once-only and 300-second limits.
    // With showReminder false, only the coupon list is refreshed.
    if (eggExpiringSoon != null && hostFragment != null) {
      withContext(Dispatchers.Main) {
        if (showReminder) {
          showCouponReminder(hostFragment, eggExpiringSoon, false, null)
        }
      }
    }
  }
}
