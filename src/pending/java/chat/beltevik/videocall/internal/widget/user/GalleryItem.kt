package chat.beltevik.videocall.internal.widget.user

sealed interface GalleryItem {
    val id: String
    val label: String?

    data class EntryCard(
        override val id: String,
        override val label: String?
    ) : GalleryItem

    data class AvatarItem(
        override val id: String,
        override val label: String?,
        val type: GalleryItemView.MediaType
    ) : GalleryItem
}
