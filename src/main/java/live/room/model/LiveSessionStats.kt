package live.room.model

/**
 * The answer to closing a live (LiveApiService's close-live request), posted to the push room's
 * stopLiveData. Its observers only react to its arrival (the push room releases its main
 * fragment, the highlight holder stops); nothing in the tree reads a field of it, so it keeps
 * none (Gson skips the body's keys).
 */
class LiveSessionStats
