package ui.util

import android.view.View

// Receiver forms of ViewAnimations' show and hide, for the live gallery: it shows a cover or
// picture with fadeIn (setting its own alpha around it) and takes the cover away with fadeOut.

/** [ViewAnimations.show] on the receiver; a null view is left alone. */
fun View?.fadeIn() = ViewAnimations.show(this)

/** [ViewAnimations.hide] on the receiver; a null view is left alone. */
fun View?.fadeOut() = ViewAnimations.hide(this)
