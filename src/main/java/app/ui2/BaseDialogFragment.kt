package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.chatroom.CallUiHelper
import app.diagnostics.ActivityUtils
import app.eventbus.EventBus
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

abstract class BaseDialogFragment : DialogFragment() {
    /** Whether the dialog is showing (set on show, cleared on dismiss), a field as the Java dialog steps read it. */
    @JvmField var isShowing: Boolean = false
    var isShown: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }

    @JvmField
    var rootView: View? = null

    @JvmField var onDismissCallback: (() -> Unit)? = null

    /** [onDismissCallback] under the name the fans club holder clears it by. */
    var dismissListener: (() -> Unit)?
        get() = onDismissCallback
        set(value) {
            onDismissCallback = value
        }

    /** [onDismissCallback] under the name the super-win claim opener clears it by. */
    var moreDialog: (() -> Unit)?
        get() = onDismissCallback
        set(value) {
            onDismissCallback = value
        }

    val animStyle: Int = R.style.animate_dialog

    val themeStyle: Int = R.style.BaseDialogStyle

    val cancelableOnTouchOutside: Boolean = true

    /**
     * Built on the first getDialogValue call. If there is no context then, null is returned and
     * kept.
     */
    val dialogLazy: Lazy<Dialog?> = lazy {
        context?.let { CallUiHelper.showLoadingDialog(it, false, 54) }
    }

    /**
     * Uses state-loss dismissal so it works after state is saved. Failures are logged, never
     * rethrown.
     */
    final override fun dismiss() {
        val result = runCatching { super.dismissAllowingStateLoss() }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Bas\$eCo%mmo&nDi'alo(gFr)agm*ent"),
                AppUtils.stripNoiseChars("dis\$mis%s f&ail'. ") + Log.getStackTraceString(error)
            )
        }
    }

    private var loadingDialogValue: Dialog? = null

    /**
     * The loading dialog the fans-club dialogs show while a request runs: built on first use from
     * the attached context (CallUiHelper's default loading dialog), null while none is attached.
     */
    val loadingDialog: Dialog?
        get() = loadingDialogValue
            ?: context?.let { CallUiHelper.showLoadingDialog(it) }?.also { loadingDialogValue = it }

    open fun createBinding(): ViewDataBinding? {
        return null
    }

    open fun onInitialize() {
        initViewModel()
        onSetup()
    }

    /** The view-model set-up some dialogs do on creation, under the name they override. */
    open fun initViewModel() {
        setUpViewModel()
    }

    /** initViewModel under the name the fans-club dialogs override. */
    open fun setUpViewModel() {
    }

    /** The set-up some screens do on creation, under the name they override. */
    open fun onSetup() {
    }

    /** The observers some dialogs start once their view is made (the room background list's). */
    open fun initObserver() {
    }

    open fun getDimAmount(): Float {
        return 0.6f
    }

    open fun onViewReady() {
    }

    open fun getGravity(): Int {
        return android.view.Gravity.CENTER
    }

    open fun getWidth(): Int {
        // -1 is MATCH_PARENT.
        return -1
    }

    fun getDialogValue(): Dialog? {
        return dialogLazy.value
    }

    open fun getLayoutRes(): Int {
        // 0 means no layout resource, so onCreateView falls back to createBinding.
        return 0
    }

    open fun getHeight(): Int {
        return -1
    }

    open fun setupData() {
        loadData()
    }

    /** The data loading some dialogs do, under the name they override. */
    open fun loadData() {
        setUpData()
    }

    /** loadData under the name the fans-club dialogs override. */
    open fun setUpData() {
    }

    open fun initViews() {
        initView()
        initData()
    }

    /** The views' content some dialogs fill after their views are set up, under the name they override. */
    open fun initData() {
    }

    /** The view set-up some screens do, under the name they override. */
    open fun initView() {
        setUpView()
    }

    /** initView under the name the fans-club dialogs override. */
    open fun setUpView() {
    }

    open fun setupListeners() {
        setUpListener()
    }

    /** setupListeners under the name the fans-club dialogs override. */
    open fun setUpListener() {
    }

    open fun isCancelableOnTouchOutside(): Boolean {
        return cancelableOnTouchOutside
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be a FragmentActivity
        context as FragmentActivity
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is invalid: dismiss, skip EventBus registration and skip onInitialize.
        if (ActivityUtils.isActivityInvalid(activity)) {
            dismiss()
            return
        }
        isShown = true
        EventBus.instance.registerIfSubscribed(this)
        // 0 is STYLE_NORMAL; themeStyle supplies the look.
        setStyle(0, themeStyle)
        onInitialize()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return null
        }
        val root: View?
        if (getLayoutRes() > 0) {
            // With a non-null container this attaches the view and returns the container.
            root = inflater.inflate(getLayoutRes(), container)
        } else {
            val binding = createBinding()
            // Bound LiveData then follows this fragment's lifecycle.
            binding?.setLifecycleOwner(this)
            root = binding?.root
        }
        rootView = root
        // 0 is LAYOUT_DIRECTION_LTR, which forces left-to-right whatever the locale.
        root?.setLayoutDirection(0)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the callback, so the callback sees false.
        isShown = false
        super.onDismiss(dialog)
        val callback = onDismissCallback
        callback?.invoke()
    }

    final override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        if (attributes != null) {
            attributes.dimAmount = getDimAmount()
        }
        if (attributes != null) {
            attributes.gravity = getGravity()
        }
        val style = animStyle
        // Window animation applies only to bottom-anchored dialogs (80 is Gravity.BOTTOM).
        if (style > 0 && getGravity() == 80 && window != null) {
            window.setWindowAnimations(style)
        }
        window?.setLayout(getWidth(), getHeight())
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setNavigationBarColor(ResourceUtils.getColorById(R.color.color_alpha_black_50))
        window?.setStatusBarColor(ResourceUtils.getColorById(R.color.transparent))
        // Written back so the dim and gravity changes take effect.
        window?.setAttributes(attributes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No init hooks run when the activity is invalid.
        if (ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        // Order: views, then data, then listeners, then observers, then onViewReady.
        initViews()
        setupData()
        setupListeners()
        initObserver()
        onViewReady()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val result = runCatching {
            // Below API 26 the picture-in-picture check is skipped and the dialog is always shown.
            val currentActivity: Activity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity ?: manager.fragments.firstOrNull { it.activity != null }?.activity else null
            if (currentActivity != null && currentActivity.isInPictureInPictureMode) {
                AppLogger.instance.d(
                    AppUtils.stripNoiseChars("Bas\$eCo%mmo&nDi'alo(gFr)agm*ent"),
                    AppUtils.stripNoiseChars("act\$ivi%ty &in 'pip( mo)de")
                )
            } else {
                super.show(manager, tag)
            }
        }
        val error = result.exceptionOrNull()
        // Show failures are logged, never rethrown.
        if (error != null) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Bas\$eCo%mmo&nDi'alo(gFr)agm*ent"),
                AppUtils.stripNoiseChars("sho\$w f%ail&. ") + Log.getStackTraceString(error)
            )
        }
    }
}
