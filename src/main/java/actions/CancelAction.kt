package actions

/** What a dialog's cancel button runs. */
typealias CancelAction = () -> Unit
