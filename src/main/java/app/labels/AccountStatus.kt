package app.labels

/**
 * A user's account status as the user model keeps it (parcelled by name): the local form of the
 * wire status the user mapper converts (none, normal, blocked, deleted, deleted for now).
 */
enum class AccountStatus {
    NONE,
    NORMAL,
    BLOCK,
    DELETE,
    TEMP_DELETE,
}
