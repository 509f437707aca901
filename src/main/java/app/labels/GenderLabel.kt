package app.labels

/**
 * A user's gender as the user model keeps it (parcelled by name). Unset: not given yet (the
 * intimacy list names it beside None).
 */
enum class GenderLabel {
    None,
    Male,
    Female,
    Unset,
}
