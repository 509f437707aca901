package app.util3

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import app.context2.MainApplication

/**
 * Every show method shows the toast directly when called on the main thread and otherwise posts a
 * task to the main Handler. The blank-text and zero-id checks here apply only on the direct path;
 * posted tasks receive the raw argument.
 */
object ToastUtils : Lazy<Handler> {
    /**
     * The object is also the lazy main-thread handler (it hands on to [mainHandlerLazy]): the
     * settings' click listeners hold it as a Lazy before they show a toast.
     */
    override val value: Handler
        get() = mainHandlerLazy.value

    override fun isInitialized(): Boolean = mainHandlerLazy.isInitialized()

    /** The object as its own Lazy (the main handler), under the name the dialog click router holds it by. */
    @JvmField val instanceHolder: Lazy<Handler> = this

    /** The object as the lazy handler, under the field name the force-update screen reads it by. */
    @JvmField
    val instance: Lazy<Handler> = this

    /**
     * Both are created on first use, so nothing touches the main Looper until a toast is
     * requested.
     */
    @JvmField val mainLooperLazy : Lazy<Looper>
    val mainHandlerLazy : Lazy<Handler>
    init {
        mainLooperLazy = lazy {
            Looper.getMainLooper()
        }
        mainHandlerLazy = lazy {
            Handler(Looper.getMainLooper())
        }
    }

    /** [mainHandlerLazy], the lazy main-thread handler the toasts post by, under the name the game wall's load step (app.game.fragment.GameWallLoadCoroutine) touches before a toast. */
    @JvmField val delegate: Lazy<Handler> = mainHandlerLazy

    /** [mainLooperLazy] under the names the call screens' Java observers touch before a toast (their class-init read). */
    @JvmField val holder: Lazy<Looper> = mainLooperLazy
    @JvmField val lazyInstance: Lazy<Looper> = mainLooperLazy

    /** [mainHandlerLazy] under the name the call history list (app.ui.CallHistoryAdapter) touches before its deleted-account toast. */
    @JvmField val lazyImpl: Lazy<Handler> = mainHandlerLazy

    // Trims characters <= ' ' from both ends and checks what is left; null counts as not blank
    @JvmStatic
    fun isBlank(s: String?): Boolean {
        if (s == null) {
            return false
        }
        var firstIndex = 0
        var lastIndex = s.length - 1
        var foundNonWhitespace = false

        while (firstIndex <= lastIndex) {
            val isWhitespace = s[if (!foundNonWhitespace) firstIndex else lastIndex] <= ' '

            if (!foundNonWhitespace) {
                if (!isWhitespace) {
                    foundNonWhitespace = true
                } else {
                    firstIndex++
                }
            } else {
                // The front scan stopped on a non-whitespace character, so this scan halts at
                // firstIndex at the latest.
                if (!isWhitespace) {
                    break
                }
                lastIndex--
            }
        }

        // For example, "  hi " leaves "hi", giving false, while "   " or "" leave an empty range,
        // giving true.
        return TextUtils.isEmpty(s.subSequence(firstIndex, lastIndex + 1).toString())
    }

    /** [showShortText] under the name the video flow screen calls. */
    fun showShortToast(message: String?) = showShortText(message)

    @JvmStatic
    fun showShortText(message: String?) {
        val context = MainApplication.instance
        if (mainLooperLazy.value.isCurrentThread) {
            if (!isBlank(message)) {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.show()
            }
        } else {
            mainHandlerLazy.value.post(ToastMessageTask(message, context))
        }
    }

    @JvmStatic
    fun showShortResource(resId: Int) {
        val context = MainApplication.instance
        if (mainLooperLazy.value.isCurrentThread) {
            if (resId != 0) {
                val toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)
                toast.show()
            }
        } else {
            mainHandlerLazy.value.post(ToastResourceTask(resId, context))
        }
    }

    @JvmStatic
    fun showLongText(message: String?) {
        val context = MainApplication.instance
        if (mainLooperLazy.value.isCurrentThread) {
            if (!isBlank(message)) {
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                toast.show()
            }
        } else {
            mainHandlerLazy.value.post(ShowToastRunnable(message, context))
        }
    }

    @JvmStatic
    fun showLongResource(resId: Int) {
        val context = MainApplication.instance
        if (mainLooperLazy.value.isCurrentThread) {
            if (resId != 0) {
                val toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG)
                toast.show()
            }
        } else {
            mainHandlerLazy.value.post(ShowStringResToastRunnable(resId, context))
        }
    }

    /** A short toast of [resId], under the name most callers give it. */
    @JvmStatic
    fun show(resId: Int) = showShortResource(resId)

    /** A short toast of [resId], under the name the image saver calls. */
    @JvmStatic
    fun showToast(resId: Int) = showShortResource(resId)

    /** A short toast of [message], under the name most callers give it. */
    @JvmStatic
    fun show(message: String?) = showShortText(message)

    /** [showShortText] under the name the image wall's deleted-account click calls. */
    @JvmStatic
    fun showMessage(message: String?) = showShortText(message)

    /** [showShortText] under the name the app service calls. */
    @JvmStatic
    fun showText(message: String?) = showShortText(message)

    /** A short toast of [message], under the form the picture saver's error path calls (the toast shows on the app's context). */
    @JvmStatic
    fun show(context: android.content.Context?, message: String?) = showShortText(message)

    /** A short toast of [message], under the name the share intents call. */
    @JvmStatic
    fun showToast(message: String?) = showShortText(message)

    /** A short toast of [resId], under the name the avatar screen's back press and the room controllers call. */
    @JvmStatic
    fun showShort(resId: Int) = showShortResource(resId)

    /** A short toast of [message], under the name the me page's not-open action calls. */
    @JvmStatic
    fun ftShortText(message: String?) = showShortText(message)

    /** Toasts under the names the coin pay dialogs call. */
    @JvmStatic
    fun shortText(message: String?) = showShortText(message)

    @JvmStatic
    fun longResource(resId: Int) = showLongResource(resId)

    @JvmStatic
    fun showShortRes(resId: Int) = showShortResource(resId)

    /** A short toast of [message], under the name the web controller's failed external open calls. */
    @JvmStatic
    fun showToastShort(message: String?) = showShortText(message)

    /** [showShortResource] under the name the video list's error toast calls. */
    @JvmStatic
    fun showShortText(resId: Int) = showShortResource(resId)

    /** [showShortResource] under the name the chat room's level message click calls. */
    @JvmStatic
    fun showShortLazy(resId: Int) = showShortResource(resId)
}
