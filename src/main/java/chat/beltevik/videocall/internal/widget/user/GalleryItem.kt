package chat.beltevik.videocall.internal.widget.user

/** An entry of the profile's gallery rows, as the profile page builds them. */
sealed interface GalleryItem {
    /** The key the row's list diffing matches items by. */
    val id: String

    /** An entry car the user owns: its item id and icon. */
    data class EntryCard(
        val itemId: String,
        val icon: String?,
    ) : GalleryItem {
        override val id: String get() = itemId
    }

    /** An avatar frame the user owns: its id, resource url and how the resource is drawn. */
    data class AvatarItem(
        val avatarId: String,
        val url: String?,
        val resourceType: GalleryItemView.ResourceType,
    ) : GalleryItem {
        override val id: String get() = avatarId
    }
}
