package app.signin2

import androidx.fragment.app.FragmentActivity

/**
 * The app's base dialog (app.ui2.BaseDialogFragment) under the name the VIP promotion launcher
 * names its owner by, in this package without an import.
 */
typealias BaseDialogFragment = app.ui2.BaseDialogFragment

/** The dialog's host activity (null once detached), as the VIP promotion launcher reads it. */
val app.ui2.BaseDialogFragment.hostActivity: FragmentActivity?
    get() = activity
