package app.signin2

/** The entrance popup's controller under the name its factory and hide action take it by. */
typealias SignInEntranceController = PopupController
