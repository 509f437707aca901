package app.prefs4

/** Who may read a preferences file; DEFAULT is the app's own private file. */
enum class VisibilityMode {
    DEFAULT
}
