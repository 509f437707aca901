package download

/**
 * The outcome codes an offline-resource load reports to its listener (and the game bridge hands on
 * to the page as "code"). The tree shows no values: 0 for a resource that is ready, then the
 * others in the order the offline helper names them, a guess.
 */
enum class DownloadState(val code: Int) {
    DONE(0),
    WAIT_DOWNLOAD(1),
    INVALID(2),
}
