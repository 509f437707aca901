package app.page

import android.app.Activity

/**
 * Whether [activity] is a page on which no guide dialog may show (the live guide's check, which
 * logs it as the trader ban page). GUESS: the tree holds no trader ban page or any other page
 * marked so, so no page blocks and the guide's own activity checks decide.
 */
fun isDialogBlocked(activity: Activity?): Boolean = false
