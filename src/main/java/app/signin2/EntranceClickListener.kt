package app.signin2

/**
 * The sign-in entrance popup's click listener: [ClickHandler], whose case 0 opens the pending
 * permanent entry of the PopupController it is given (the factory builds it with type 0).
 */
typealias EntranceClickListener = ClickHandler
