package app.session

/**
 * The names the session holder ([SessionServiceHolder]) and the wish-gift follow check reach the
 * component's [SessionRepository] binding by: the entry point is [SessionHolder], the service the
 * repository it gives.
 */
typealias SessionApi = SessionHolder

typealias SessionService = SessionRepository
