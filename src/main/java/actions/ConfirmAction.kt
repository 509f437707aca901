package actions

/** What a dialog's confirm button runs. */
typealias ConfirmAction = () -> Unit
