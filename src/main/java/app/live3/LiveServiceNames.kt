package app.live3

/**
 * The names the live service holder ([LiveServiceHolder]) reaches the component's
 * [LiveRepository] binding by: the entry point is [LiveComponent], the service the repository it
 * gives (as the session holder reaches its repository).
 */
typealias LiveApiHolder = LiveComponent

typealias LiveService = LiveRepository
