package app.ui.listeners

import android.text.InputFilter
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

/**
 * What the live profile edit dialog edits: the room title or its announcement. It gives the
 * dialog's heading, the length the edit is cut to, and the input filters: a title is one line, so
 * its newlines are dropped; an announcement keeps them.
 *
 * The tree shows no length limits: 20 for a title and 200 for an announcement are guesses.
 */
enum class LiveProfileEditType(private val titleRes: Int, val maxLength: Int) {
    Title(R.string.live_profile_edit_title, 20),
    Announcement(R.string.live_profile_edit_announcement, 200);

    /** The dialog's heading. */
    val title: String
        get() = ResourceUtils.getStringById(titleRes)

    val filters: Array<InputFilter>
        get() = if (this == Title) arrayOf(NewlineFilter()) else emptyArray()
}

/** [LiveProfileEditType] under the name the cover editor's title tap opens the dialog with. */
typealias DialogType = LiveProfileEditType

/** [LiveProfileEditType] under the name the party title handler takes the saved type by. */
typealias TextEvent = LiveProfileEditType

/** [LiveProfileEditType] under the name the room cover controller's title tap opens the dialog with. */
typealias EditType = LiveProfileEditType
