package app.dialog

import android.content.Context
import android.view.View

/**
 * What a centred dialog shows, filled in by a configuring block and laid out by
 * AppUtils.buildDialogLayout: a title, the content text, a confirm button and a cancel text with
 * their click actions, and an optional custom view placed above the buttons. A null field leaves
 * its view out.
 */
class DialogBuilder(
    val context: Context,
    var title: CharSequence?,
    var content: CharSequence?,
    var confirm: CharSequence?,
    var confirmCall: (() -> Unit)?,
    var cancel: CharSequence?,
    var cancelCall: (() -> Unit)?,
    var custom: (() -> View?)?,
) {
    /** content under the name the account dialogs' configurators set it by. */
    var message: CharSequence?
        get() = content
        set(value) { content = value }

    /** confirm under the name the account dialogs' configurators set it by. */
    var primaryButton: CharSequence?
        get() = confirm
        set(value) { confirm = value }

    /** confirmCall under the name the account dialogs' configurators set it by. */
    var primaryAction: (() -> Unit)?
        get() = confirmCall
        set(value) { confirmCall = value }

    /** cancel under the name the account dialogs' configurators set it by. */
    var secondaryButton: CharSequence?
        get() = cancel
        set(value) { cancel = value }

    /** cancelCall under the name the account dialogs' configurators set it by. */
    var secondaryAction: (() -> Unit)?
        get() = cancelCall
        set(value) { cancelCall = value }

    /** custom under the name the account dialogs' configurators set it by. */
    var contentView: (() -> View?)?
        get() = custom
        set(value) { custom = value }
}
