/*
 * Runs the pre-connect stage of an incoming video call: answer and hang-up taps become
 * shouldHandleCommand calls plus analytics events carrying data's room, caller and call-tag ids.
 * prepareHooks inflates the subclass layout named by getCommandId into lyBeforeConnect and
 * registers with EventBus, which onDestroy undoes. refreshHooks takes the activity-scoped
 * CallPresenter, loads the caller on an IO coroutine and passes it to refreshUserInfo on the main
 * thread. View fields are filled from rootView in createHooks.
 */
package lorrirel

import android.view.View
import lorrirel.DrawableTransformer as CallBizInfo
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import account.UserRepositoryHolder
import app.account3.UserRepository
import app.analytics.EventLogger
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.text.AppUtils
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import analytics.params.MiscCallbacks
import analytics.sender.EventSender
import app.call.pay.CallPresenter
import call.pay.AvatarLoader
import app.callstate.CallState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.CallAnswerButton
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Subscribe
abstract class BeforeConnectFragment: ComponentLifecycleBase<CallState>() {
    /**
     * Each view field stays null until createHooks, and stays null if rootView or the matching id
     * is absent. Every use goes through ?., so a missing view is skipped rather than failing.
     */
    var answerButton: CallAnswerButton? = null
    var hangupButton: View? = null
    var backgroundImage: ImageView? = null
    var userInfoView: View? = null
    var videoRoot: View? = null
    var topHangupButton: View? = null
    /**
     * Written on an IO thread in refreshHooks and read by refreshUserInfo after the switch to
     * Main.
     */
    var userInfo: UserInfo? = null;

    /**
     * Built once per instance. It is also passed to MiscCallbacks.logAndGet for the hang-up path.
     */
    val logTag4: String = AppUtils.stripNoiseChars("Bef\$ore%Con&nec'tCa(llC)omp*one+nt")


    var viewModel: CallPresenter? = null;

    /** [viewModel] as the field the incoming-call screen's Java collectors read (set with it). */
    @JvmField
    var presenter: CallPresenter? = null


    override fun createHooks() {
        super.createHooks()
        // These lookups search rootView, so views added by prepareHooks are found only if that
        // inflation ran before this method.
        answerButton = this.rootView?.findViewById(R.id.ivVideoAnswer)
        hangupButton = this.rootView?.findViewById(R.id.ivVideoHangup)
        userInfoView = this.rootView?.findViewById(R.id.clVideoUserInfo)
        topHangupButton = this.rootView?.findViewById(R.id.ivTopEndHangup)
        backgroundImage = this.rootView?.findViewById(R.id.ivBg)
        videoRoot = this.rootView?.findViewById(R.id.clVideoRoot)



        answerButton?.let { button ->
            button.setOnClickListener {
                // The button is disabled on tap and re-enabled 600 ms later by postDelayed. A
                // second tap inside that window cannot resend the commands or the event.
                button.isClickable = false

                AppLogger.info(logTag4, AppUtils.stripNoiseChars("ans\$wer"))
                ToastUtils.showShortResource(R.string.connecting)
                // Two commands are sent in this order, each with true as the third argument,
                // before the analytics event is built.
                shouldHandleCommand(AppUtils.stripNoiseChars("con\$nec%t_l&oad'ing(_cm)d"), AppUtils.stripNoiseChars("sho\$wCo%nne&ctL'oad(ing"), true)
                shouldHandleCommand(AppUtils.stripNoiseChars("all"), AppUtils.stripNoiseChars("ans\$wer"), true)

                EventLogger(AppUtils.stripNoiseChars("inc\$omi%ng_&ans'wer")).apply {
                    // Each value reads data through ?., so a null data or extraInfo puts null
                    // params in the event instead of throwing. The event is sent with false and 3.
                    putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
                    putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), data?.callerId)
                    putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
                }.let { EventSender.instance.send(it, false, 3) }
                button.postDelayed({
                    button.isClickable = true
                }, 600)
            }
        }

        // Both hang-up buttons share this action, so their command and event stay identical. The
        // return value of logAndGet, which also logs under logTag4, is the command's first
        // argument.
        val hangupAction: () -> Unit = {

            shouldHandleCommand(MiscCallbacks.logAndGet("han\$gup", AppLogger, logTag4, "all"), AppUtils.stripNoiseChars("han\$gup"), true)
            EventLogger(AppUtils.stripNoiseChars("inc\$omi%ng_&han'gup")).apply {
                putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
                putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), data?.callerId)
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
            }.let { EventSender.instance.send(it, false, 3) }
        }
        hangupButton?.let { button ->
            button.setOnClickListener {
                button.isClickable = false
                hangupAction()
                button.postDelayed({
                    button.isClickable = true
                }, 600)
            }
        }
        // This button uses the same 600 ms lockout as the other hang-up button and the answer
        // button.
        topHangupButton?.let { button ->
            button.setOnClickListener {
                button.isClickable = false
                hangupAction()
                button.postDelayed({
                    button.isClickable = true
                }, 600)
            }
        }
        videoRoot?.setVisibility(View.VISIBLE)

        // Keep the background above the navigation bar
        backgroundImage?.let { backgroundImage ->
            if (backgroundImage.isAttachedToWindow) {
                ViewCompat.getRootWindowInsets(backgroundImage)?.let { insets ->
                    val bottomSystemBarHeight =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                            .bottom
                    var p = backgroundImage.layoutParams as ViewGroup.MarginLayoutParams
                    // For example, a 48 px navigation-bar inset sets bottomMargin to 48, which
                    // lifts the image clear of the bar.
                    p.bottomMargin = bottomSystemBarHeight
                    backgroundImage.layoutParams = p
                }
            } else {
                backgroundImage.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself at once, so the margin is applied on the
                        // first attach only, not on later re-attaches.
                        backgroundImage.removeOnAttachStateChangeListener(this)
                        ViewCompat.getRootWindowInsets(v)?.let { insets ->
                            val bottomSystemBarHeight =
                                insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                                    .bottom
                            var p = v.layoutParams as ViewGroup.MarginLayoutParams
                            p.bottomMargin = bottomSystemBarHeight
                            v.layoutParams = p
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }

        }

    }




    final override fun prepareHooks() {
        super.prepareHooks()

        // This registration is balanced by unregister in onDestroy.
        EventBus.instance.registerIfSubscribed(this)


        var inflater = LayoutInflaters.from(activity)
        // The layout is inflated with a null parent, and addView then supplies -1/-1, which is
        // MATCH_PARENT in both directions. If lyBeforeConnect is absent, the view is never
        // attached but still receives edge-to-edge padding.
        var view = inflater.inflate(getCommandId(), null)
        rootView?.findViewById<ViewGroup?>(R.id.lyBeforeConnect)?.addView(
            view, ViewGroup.LayoutParams(-1, -1)
        )
        EdgeToEdgeUtils.applyEdgeToEdgePadding(
            view,
            start = false,
            top = true,
            bottom = true
        )
    }


    override fun refreshHooks() {
        super.refreshHooks()

        // The provider uses the activity's store, so components in the same activity share one
        // CallPresenter. activity!! throws if no activity is set.
        val provider = ViewModelProvider(
            activity!!.viewModelStore,
            activity!!.defaultViewModelProviderFactory,
            activity!!.defaultViewModelCreationExtras
        )
        viewModel = provider[CallPresenter::class]
        presenter = viewModel
        // The work runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed, not when this component is.
        activity?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
            userInfo = UserRepositoryHolder.fetchUser(data?.callerId)
            withContext(Dispatchers.Main) {
                refreshUserInfo(userInfo)
            }
            // fetchUserInfo runs only after refreshUserInfo returns, back on the IO dispatcher.
            viewModel?.fetchUserInfo()
        }
    }

    /**
     * This reads the userInfo field. The avatar is loaded into backgroundImage through CallBizInfo
     * only when that field is non-null, while loadWithCaller always gets the possibly null user
     * plus data's callerId.
     */
    open suspend fun refreshUserInfo(userInfo: UserInfo?) {
        this.userInfo?.let {
            AvatarLoader.load(backgroundImage, it, CallBizInfo)
        }
        userInfoView?.let {
            val currentUser = this.userInfo;
            AvatarLoader.loadWithCaller(it, currentUser, this@BeforeConnectFragment.data?.callerId)
        }
    }

    /**
     * Marked final so subclasses cannot skip the EventBus unregistration that balances
     * prepareHooks.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unregister(this)
    }


}
