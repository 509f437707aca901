/*
 * Loads the home page entry from the remote service and shows it as a floating entrance popup over
 * the host fragment. loadHomePage fetches on the IO dispatcher, then on the main thread checks the
 * response and activity, keeps it as pendingEntry, picks the entry animation, sends a show event,
 * sets the close action and shows the popup if it is not already showing. It runs when the
 * observer attaches and again on EventBus events: every refresh, check-in statuses, and payment
 * statuses that are not level one. popupShowing is shared with the hide action through
 * isEntranceShown.
 */
package app.signin2

import app.dialog.fn
import analytics.sender.EventSender
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.eventbus.BindEventBus as EventBusTarget
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.SignInEnterView
import chat.streammet.videocall.lib_commons.model.signin.SignInStatus
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import app.floatwindow.FloatWindow as EntrancePopup
import app.model.RefKey
import analytics.params.EventParams
import analytics.params.LogHelper
import app.holders.HolderAccessor
import app.holders.RemoteService
import app.activity.HomePageResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util3.AppLogger
import app.call.ui.ImageMainFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.paging2.Failure
import app.paging2.Success
import app.event2.StatusFlag
import strings.StringDecoder
import thread.HandlerThreadUtil
import tracking.TrackEvent
import app.ui2.BaseLifecycleObserver
import app.diagnostics.ActivityUtils
import app.misc.ViewUtils
import java.util.concurrent.CancellationException

@EventBusTarget
class PopupController(target: View, hostFragment: ImageMainFragment) : BaseLifecycleObserver(target, hostFragment, true) {

  /**
   * Last response that passed the blank-type and destroyed-activity checks; null until the first
   * such load.
   */
  @JvmField var pendingEntry: HomePageResponse? = null
  /** The host's activity, under the name the entrance click (ClickHandler case 0) reads it by as a field; the base has attached by now (attachImmediately). */
  @JvmField var fragment: FragmentActivity? = activity
  /**
   * This class only sets it to true; isEntranceShown lets the hide action change it.
   */
  var popupShowing = false
  /**
   * Created on first use inside loadHomePage on the main thread, from the attached activity.
   */
  val signInEnterView: SignInEnterView by lazy { SignInEnterView(activity) }

  /**
   * Built on first access by SignInEnterPopupFactory, which is given this controller so it can
   * reach entranceViewLazy and the shown flag.
   */
  val popupDialog: EntrancePopup by lazy(SignInEnterPopupFactory(this))

  /** The entrance view, its floating window and the shown flag, under the names the popup factory and the hide action read them by. */
  val entranceViewLazy: Lazy<SignInEnterView> get() = lazyOf(signInEnterView)

  fun getFloatView(): EntrancePopup = popupDialog

  var isEntranceShown: Boolean
    get() = popupShowing
    set(value) {
      popupShowing = value
    }

  /**
   * Does nothing; the entrance view is built lazily on first load rather than from the target
   * view.
   */
  override fun initView(view: View) {
  }

  fun loadHomePage() {
      // The coroutine is tied to the host lifecycle, so it is cancelled along with it; that is why
      // the Failure branch skips CancellationException.
      hostLifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        when (val result = (HolderAccessor.holders.value as RemoteService).fetchInfo()) {
          is Success -> {
            val homePageResponse: HomePageResponse? = result.value
            AppLogger.log(TAG, StringDecoder.decode("get\$Hom%ePa&geP'LAc(tio)n=") + homePageResponse)
            // View work and the destroyed check run on Main; a null response, a blank entry type
            // or a destroyed activity ends the load with pendingEntry unchanged.
            withContext(Dispatchers.Main) {
              if (homePageResponse == null || homePageResponse.entryType.isBlank() || ActivityUtils.isDestroyed(activity)) {
                AppLogger.log(TAG, StringDecoder.decode("sho\$wEn%tra&nce' re(tur)n"))
                return@withContext
              }
              AppLogger.log(TAG, StringDecoder.decode("sho\$wEn%tra&nce' ") + homePageResponse)
              pendingEntry = homePageResponse
              val enterView = signInEnterView
              val entryType = homePageResponse.entryType
              // Known entry types map to bundled raw animations, two of them sharing la_once_ra;
              // any other type gives null and falls through to the svga or URL path.
              val rawAnimation: Int? = when (entryType) {
                StringDecoder.decode("com\$m_r%a_0") -> R.raw.la_comm_ra_0
                StringDecoder.decode("com\$m_r%a_n") -> R.raw.la_comm_ra_n
                StringDecoder.decode("onc\$e_r%a") -> R.raw.la_once_ra
                StringDecoder.decode("pay\$_tu%rn_&tab'le") -> R.raw.la_pay_turn_table
                StringDecoder.decode("nor\$mal%_re&cha'rge") -> R.raw.la_once_ra
                StringDecoder.decode("che\$ck_%in") -> R.raw.la_check_in
                else -> null
              }
              // Only the literal monthly_card_entry type gets a bundled svga path.
              val svgaPath = if (homePageResponse.entryType == "monthly_card_entry") {
                StringDecoder.decode("ani\$m/a%nim&_vi'p_c(ard)_en*tra+nce,.sv-ga")
              } else {
                StringDecoder.decode("")
              }
              // 优先本地 raw 动画, 其次 svga, 最后按 URL 加载
              if (rawAnimation != null) {
                enterView.binding.animView.setAnimation(rawAnimation)
                ViewUtils.hide(enterView.binding.effectView)
                ViewUtils.show(enterView.binding.animView)
              } else if (svgaPath.isNotEmpty()) {
                ViewUtils.hide(enterView.binding.animView)
                ViewUtils.show(enterView.binding.effectView)
                // The path's hash string is passed as the play key, and the svga source is built
                // from the same path.
                enterView.binding.effectView.play(1, svgaPath.hashCode().toString(), AnimEffectView.SourceFactory.create(svgaPath), true)
              } else {
                // Neither local asset applies, so the animation is loaded from the response's
                // animationUrl.
                enterView.binding.animView.setAnimationFromUrl(homePageResponse.animationUrl)
                ViewUtils.hide(enterView.binding.effectView)
                ViewUtils.show(enterView.binding.animView)
              }
              enterView.binding.animView.fn()
              val eventEntryType = homePageResponse.entryType
              val action = StringDecoder.decode("sho\$w")
              // The event's type comes from SignInEnterView.eventType, not the raw entry type.
              val typeName = SignInEnterView.eventType(eventEntryType)
              val event = TrackEvent(StringDecoder.decode("per\$man%ent&_en'try"))
              EventParams.put("eve\$nt_%act&ion", event, action, "typ\$e", typeName)
              EventSender.send(event, false, 3)
              // Reassigned on every load so the close button acts on this controller.
              signInEnterView.inCloseClick = EntranceHideAction(this@PopupController)
              // A reload while the popup is open only refreshes the animation and pendingEntry;
              // the popup is not shown twice.
              if (!popupDialog.isShowing()) {
                popupShowing = true
                popupDialog.show()
                AppLogger.log(TAG, StringDecoder.decode("sho\$wPE"))
              }
            }
          }

          is Failure -> {
            val cause = result.cause
            // Cancellation at lifecycle end is not logged; every other failure is.
            if (cause !is CancellationException) {
              LogHelper.logError("get\$Hom%ePa&geP'LAc(tio)n e*rro+r=", StringBuilder(), cause, AppLogger, TAG)
            }
          }
        }
      }
  }

  /**
   * Only logs; no view or popup state is released here.
   */
  override fun releaseObserver() {
    AppLogger.log(TAG, StringDecoder.decode("onD\$est%roy"))
  }

  /**
   * The first load happens when the base class attaches the observer.
   */
  override fun onAttachedExtra() {
    loadHomePage()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefreshLowPriceFirstCharge(event: RefKey) {
    AppLogger.log(TAG, StringDecoder.decode("Ref\$res%hLo&wPr'ice(Fir)stC*har+ge ,eve-nt=") + event)
    loadHomePage()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onSignInStatusEvent(event: SignInStatus) {
    AppLogger.log(TAG, StringDecoder.decode("onS\$ign%InS&tat'usE(ven)t i*sCh+eck,In=") + event.isCheckIn())
    // Only a status that reports check-in triggers a reload; the others are only logged.
    if (event.isCheckIn()) {
      loadHomePage()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun paySuccessEvent(event: StatusFlag) {
    AppLogger.log(TAG, StringDecoder.decode("pay\$Suc%ces&sEv'ent( ev)ent*=") + event)
    // Reloads for every payment status except level one.
    if (!event.isLevelOne()) {
      loadHomePage()
    }
  }

  companion object {
    /**
     * The getter decodes again on each access instead of caching the result.
     */
    private val TAG: String
      get() = StringDecoder.decode("Ima\$geM%ain&PEC'ont(rol)ler")
  }
}

/** The entry's Lottie view (the binding's lottieEffect), under the name the entry animation step uses. */
private val app.ui.binding.AnimEffectBinding.animView get() = lottieEffect
