package state

/** Where a picked medium of a moment stands in its upload. */
enum class UploadState {
    UPLOADING,
    UPLOADED,
    FAILED,
}
