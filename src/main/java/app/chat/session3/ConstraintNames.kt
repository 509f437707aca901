package app.chat.session3

import androidx.constraintlayout.widget.ConstraintLayout

/*
 * ConstraintLayout.LayoutParams fields under the short names the chat screen's 50%-off badge sets
 * against the video button. GUESSED: the tree does not show which fields e8, jk and lm are; read as
 * start-to-start, end-to-end and bottom-to-top, which centre the badge just above the button (its
 * 2 dp bottom margin apart).
 */

internal var ConstraintLayout.LayoutParams.e8: Int
    get() = startToStart
    set(value) { startToStart = value }

internal var ConstraintLayout.LayoutParams.jk: Int
    get() = endToEnd
    set(value) { endToEnd = value }

internal var ConstraintLayout.LayoutParams.lm: Int
    get() = bottomToTop
    set(value) { bottomToTop = value }
