package app.dialog5

/** Actions of this package under the names their screens create them by. */
typealias PayNoticeOkClick = DismissDialogAction
