package app.web

/**
 * The load state of the web controller's page: IDLE before each load, Loading once the page
 * starts, then Success, or Error when a resource error came first (the page client keeps Error).
 */
enum class LoadState { IDLE, Loading, Success, Error }

/** [LoadState] under the name the web controller exposes it by. */
typealias PageState = LoadState

/** [LoadState] under the name the anchor task page reads it by. */
typealias WebState = LoadState

/** The page title callback the web controller hands to its chrome client. */
typealias TitleReceiver = (String) -> Unit
