package app.livestate

import androidx.constraintlayout.widget.ConstraintLayout

// The constraint fields of ConstraintLayout.LayoutParams under the short names
// PushRoomPreviewFragment sets them by (-1 clears, 0 is the parent). GUESSED mapping, from how the
// fragment uses them: all three are cleared, then type 0 sets gh = 0 and eG = the divider (the
// title "below the divider" with a top margin), other types gh = 0 and e8 = 0 ("pinned to the
// parent"); so eG = topToBottom, e8 = topToTop (the one that replaces it) and gh = startToStart.

var ConstraintLayout.LayoutParams.gh: Int
    get() = startToStart
    set(value) {
        startToStart = value
    }

var ConstraintLayout.LayoutParams.e8: Int
    get() = topToTop
    set(value) {
        topToTop = value
    }

var ConstraintLayout.LayoutParams.eG: Int
    get() = topToBottom
    set(value) {
        topToBottom = value
    }
