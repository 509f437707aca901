/*
 * Lifecycle-bound controller for the intimate space entry popup. It keeps an optional user record
 * and a lazily created popup; its view setup and attach hooks do nothing, and release only writes
 * a log line.
 */
package app.intimate

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lO_2
import app.callbacks.ControllerCallbacks
import app.diagnostics.dpToPxFloat
import app.geometry.Anchor
import app.geometry.GameMode
import app.popup.AfterCallAction
import app.popup.PopupActions
import app.strings.StringCodec
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.UserInfo

class IntimateSpaceEnterController(view: View, owner: lO_2) : BaseLifecycleObserver(view, owner, true) {
    var userInfo: UserInfo? = null

    override fun initView(view: View) {
    }

    override fun onAttachedExtra() {
    }

    /**
     * A Lazy value, not a delegated property: the popup is built and shown into the host view the
     * first time value is read, and later reads return that same result without showing it again.
     */
    val enterPopup = lazy {
        // The host view must be a ViewGroup, or the cast at show throws when the popup is first
        // built.
        val context = hostView
        AfterCallAction.Builder().apply {
            this.width = (-2).dpToPxFloat
            this.height = (-40).dpToPxFloat
            anchorView = null
            layoutRes = chat.beltevik.videocall.R.layout.layout_intimate_space_enter
            isCancelable = true
            anchor = Anchor.RIGHT_OR_TOP
            applyPosition()
            dismissOnTouch = true
            mode = GameMode.Normal
            applyStyle()
            PopupActions.setAction(this, ControllerCallbacks(this@IntimateSpaceEnterController, 2))
            autoDismiss = false
        }.build().show(context as ViewGroup)
    }

    override fun releaseObserver() {
        AppLogger.info(
            StringCodec.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
            StringCodec.decode("onD\$est%roy")
        )
    }
}
