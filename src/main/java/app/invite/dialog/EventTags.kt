package app.invite.dialog

/** Values the room's more-tools panel posts with its event codes. */
object EventTags {
    /** Posted with the music entry's code: play the background music. Value chosen: no file shows it. */
    const val PLAY_BACKGROUND_MUSIC = "play_background_music"
}
