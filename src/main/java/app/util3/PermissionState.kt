package app.util3

/** What the system answered for an app-op permission: not known (not asked, or the query failed), allowed, or refused. */
enum class PermissionState {
    UnKnown,
    Allowed,
    Ignored
}
