package app.dialog

/** The album dialog's click actions, under the names the dialog creates them by. */
typealias AlbumItemClickAction = ItemDeleteReference
typealias CountViewClickAction = DismissOnClickLambda
typealias TitleViewClickAction = DismissOnTapLambda
typealias ImageViewClickAction = OpenPictureLambda
