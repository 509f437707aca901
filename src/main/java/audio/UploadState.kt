package audio

/** Where an anchor's recorded audio template stands in its upload. */
enum class UploadState {
    NONE,
    UPLOADING,
    UPLOAD_SUCCESS,
    UPLOAD_FAIL,
}
