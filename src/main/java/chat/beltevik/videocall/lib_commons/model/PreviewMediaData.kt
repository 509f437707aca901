package chat.beltevik.videocall.lib_commons.model

import java.io.Serializable

/**
 * One item of the full-screen media preview. [mediaType] is "picture" or "video"; a picture shows
 * [coverUrl], a video plays [mediaUrl] (a local path when it does not start with http) over its
 * [coverUrl]. Passed between screens as a Serializable extra.
 */
data class PreviewMediaData(
    val uid: String = "",
    val mediaType: String = "",
    val mediaUrl: String? = null,
    val coverUrl: String? = null,
    val mediaId: String? = null,
    val width: Int = 0,
    val height: Int = 0,
) : Serializable {

    /** [mediaId] (the content item's id) under the name the album preview's page event reads. */
    val itemId: String? get() = mediaId

    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit of [mask] (bit 0 for
     * [uid] ... bit 6 for [height]) takes that parameter's default instead of the value given.
     */
    constructor(
        uid: String?,
        mediaType: String?,
        mediaUrl: String?,
        coverUrl: String?,
        mediaId: String?,
        width: Int,
        height: Int,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else uid ?: "",
        if (mask and 2 != 0) "" else mediaType ?: "",
        if (mask and 4 != 0) null else mediaUrl,
        if (mask and 8 != 0) null else coverUrl,
        if (mask and 16 != 0) null else mediaId,
        if (mask and 32 != 0) 0 else width,
        if (mask and 64 != 0) 0 else height,
    )

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
