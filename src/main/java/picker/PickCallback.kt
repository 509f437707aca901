package picker

/**
 * What a web page's picture pick reports back: the gallery was chosen, the picked files' paths
 * (none on failure), or that the pick was cancelled.
 */
interface PickCallback {

    fun onGallery()

    fun onResult(pathList: List<String?>?)

    fun onCancel()
}
