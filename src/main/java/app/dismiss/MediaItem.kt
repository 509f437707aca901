package app.dismiss

/** A slot of the audit dialog's evidence row: the add button or an uploaded picture. */
sealed interface MediaItem {
    data object Add : MediaItem

    /** An uploaded picture: [id] identifies the attachment, [model] is what the image loader shows. */
    data class Image(val id: String, val model: Any?) : MediaItem
}
